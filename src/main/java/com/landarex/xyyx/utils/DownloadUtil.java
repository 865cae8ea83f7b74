/*
 * Downloads a video to external storage while a progress dialog tracks bytes received. saveVideo
 * shows the dialog and runs downloadVideo on a new thread. It then announces the file to the media
 * scanner and either hands the path to a callback or shows a completion toast. Any failure
 * dismisses the dialog and shows a failure toast.
 */
package com.landarex.xyyx.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.presenter.callback.DownloadCallBack;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

public class DownloadUtil {

    /**
     * Returns null when external storage is not mounted.
     */
    public static File downloadVideo(String downloadUrl, ProgressDialog progressDialog) throws IOException {
        URL url;
        HttpURLConnection conn;
        InputStream is;
        BufferedInputStream bis;
        FileOutputStream fos;
        File file;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            url = new URL(downloadUrl);
            conn = (HttpURLConnection) url.openConnection();
            // The first request does not follow redirects, so its Location header can be read as
            // the real file address. A response without one leaves realUrl null, and the URL
            // constructor then throws.
            conn.setInstanceFollowRedirects(false);
            conn.setConnectTimeout(5000);
            String realUrl = conn.getHeaderField("Location");
            conn.disconnect();

            url = new URL(realUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            // Content length is -1 when the server sends none; progress is measured in bytes
            // against it.
            progressDialog.setMax(conn.getContentLength());
            is = conn.getInputStream();

            //得到外部存储设备的目录
            String SDCard = Environment.getExternalStorageDirectory().getPath();
            File file2 = new File(SDCard);
            if (!file2.exists()) {
                file2.mkdir();//新建文件夹
            }//以时间毫秒为文件名
            // Named by the current time in milliseconds plus ".mp4", placed at the storage root.
            file = new File(file2, String.valueOf(new Date().getTime()) + ".mp4");

            fos = new FileOutputStream(file);
            bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                // total is the running byte count that the dialog shows against the maximum set
                // above.
                total += len;
                //获取当前下载量
                progressDialog.setProgress(total);
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        }
        return null;
    }

    /**
     * 保存视频
     *
     * @param url
     */
    public static void saveVideo(Context context, String url, DownloadCallBack callBack, Boolean shareAfter) {
        // The dialog is created and shown on the calling thread, so call this from the UI thread;
        // only the download and the steps after it run on the worker thread.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("下载中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        new Thread() {
            public void run() {
                try {
                    File file = downloadVideo(url, progressDialog);
                    if (file == null) {
                        throw new IOException("External storage not mounted");
                    }
                    //保存视频后发送广播通知更新数据库
                    context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + file)));
                    sleep(1000);
                    progressDialog.dismiss();

                    // A null shareAfter throws on unboxing here and ends in the failure toast.
                    if (shareAfter) {
                        ToastUtils.show("视频已保存到本地，快去发送给好友吧~");
                        // The callback runs on the worker thread, not the UI thread.
                        callBack.getVideoPath(file.getAbsolutePath());
                    } else {
                        ToastUtils.show("下载完成");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    ToastUtils.show("下载失败");
                }
            }
        }.start();
    }
}
