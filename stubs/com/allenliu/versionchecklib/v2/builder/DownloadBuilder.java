/*
 * Stand-in for the versionchecklib library (com.allenliu.versionchecklib), written from the
 * app's calls. executeMission shows the app's custom version dialog. Its commit view (the view
 * with id "versionchecklib_version_dialog_commit" in the dialog's layout) starts the download of
 * UIData's url into the cache dir, reporting progress and the result to the APKDownloadListener
 * (and to the custom downloading dialog when setShowDownloadingDialog(true)). Cancelling the
 * dialog tells the ForceUpdateListener. No notification, foreground service, version check,
 * silent download or APK install.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The dialogs come only from the app's listeners: with no CustomVersionDialogListener set,
 * executeMission fails on a null listener, unlike the library, which then shows its own default
 * version dialog.
 */
public class DownloadBuilder {

    private final UIData uiData;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CustomVersionDialogListener versionDialogListener;
    private CustomDownloadingDialogListener downloadingDialogListener;
    private ForceUpdateListener forceUpdateListener;
    private APKDownloadListener apkDownloadListener;
    private boolean showDownloadingDialog = true;
    private Dialog versionDialog;
    private Dialog downloadingDialog;
    private volatile boolean cancelled;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        versionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        downloadingDialogListener = listener;
        return this;
    }

    public DownloadBuilder setNewestVersionCode(Integer versionCode) {
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        showDownloadingDialog = show;
        return this;
    }

    public DownloadBuilder setSilentDownload(boolean silent) {
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean force) {
        return this;
    }

    public DownloadBuilder setRunOnForegroundService(boolean foreground) {
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener listener) {
        apkDownloadListener = listener;
        return this;
    }

    public void executeMission(final Context context) {
        versionDialog = versionDialogListener.getCustomVersionDialog(context, uiData);
        versionDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (forceUpdateListener != null) {
                    forceUpdateListener.onShouldForceUpdate();
                }
            }
        });
        int commitId = context.getResources().getIdentifier("versionchecklib_version_dialog_commit", "id",
                context.getPackageName());
        View commit = commitId == 0 ? null : versionDialog.findViewById(commitId);
        if (commit != null) {
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    versionDialog.dismiss();
                    startDownload(context);
                }
            });
        }
        versionDialog.show();
    }

    /** Stops a running download without a result and closes the dialogs. */
    public void cancel() {
        cancelled = true;
        if (versionDialog != null) {
            versionDialog.dismiss();
        }
        if (downloadingDialog != null) {
            downloadingDialog.dismiss();
        }
    }

    private void startDownload(Context context) {
        if (showDownloadingDialog && downloadingDialogListener != null) {
            downloadingDialog = downloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData);
            downloadingDialog.show();
        }
        // The APK always goes to update.apk in the cache dir in this stub, while the library lets
        // the app choose the folder with setDownloadAPKPath.
        final File file = new File(context.getCacheDir(), "update.apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                File result = null;
                try {
                    download(file);
                    result = file;
                } catch (IOException e) {
                    // reported below as a failed download
                }
                if (!cancelled) {
                    finish(result);
                }
            }
        }).start();
    }

    private void download(File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uiData.getDownloadUrl()).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLength();
            long done = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while (!cancelled && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        progress(progress);
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void progress(final int progress) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (apkDownloadListener != null) {
                    apkDownloadListener.onDownloading(progress);
                }
                if (downloadingDialog != null) {
                    downloadingDialogListener.updateUI(downloadingDialog, progress, uiData);
                }
            }
        });
    }

    /** Reports the downloaded file, or the failure when file is null, on the main thread. */
    private void finish(final File file) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (downloadingDialog != null) {
                    downloadingDialog.dismiss();
                }
                if (apkDownloadListener == null) {
                    return;
                }
                if (file != null) {
                    apkDownloadListener.onDownloadSuccess(file);
                } else {
                    apkDownloadListener.onDownloadFail();
                }
            }
        });
    }
}
