/*
 * Callback interface that delivers an arbitrary object together with a string tag.
 */
package com.landarex.xyyx.presenter.callback;

public interface BaseCallBack {
    void setDate(String TAG,Object  object);
}
