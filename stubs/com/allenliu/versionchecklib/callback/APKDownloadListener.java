/*
 * Stand-in for the versionchecklib library (com.allenliu.versionchecklib), written from the
 * app's calls: the progress and result of the APK download.
 */
package com.allenliu.versionchecklib.callback;

import java.io.File;

public interface APKDownloadListener {

    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}
