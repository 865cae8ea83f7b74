/*
 * Callback interface that hands a single string path to its listener.
 */
package com.landarex.xyyx.presenter.callback;

public interface DownloadCallBack {
    void getVideoPath(String path);

}
