/*
 * Turns bitmaps into quality-100 JPEG files on external storage and sends a media scanner
 * broadcast for each new file. The static methods take the bitmap and context as arguments.
 * captureView grabs a view's pixels, and saveBitmap or saveBitmapForShare writes a bitmap into one
 * of two folders with a different naming scheme. The instance methods use the context and URL list
 * given to a constructor, fetch each image with downloadBitmap, and save it as saveBitmap does.
 * Failures are printed and become a null return or a skipped image, not an exception.
 */
package com.landarex.xyyx.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ImageSaver {
    /**
     * Only the instance methods read this, for the scan broadcast. The no-arg constructor leaves
     * it null; then the file is still written, but the broadcast throws, and the method's catch
     * prints it.
     */
    public Context context;
    /**
     * Only saveAllImages reads this. It must be non-null there, because the loop calls size() on
     * it outside any try.
     */
    public List<String> imageUrls;

    public ImageSaver() {
    }

    public ImageSaver(Context context) {
        this.context = context;
    }

    public ImageSaver(List<String> imageUrls, Context context) {
        this.context = context;
        this.imageUrls = imageUrls;
    }


    //截屏
    public static Bitmap captureView(View view) {
        //打开图片缓存
        view.setDrawingCacheEnabled(true);
        //必须调用方法下面这个方法
        view.buildDrawingCache();    //必须调用此方法
        //获取缓存中的图片（Bitmap）
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        //释放内存
        view.destroyDrawingCache();
        // The copy made by createBitmap outlives destroyDrawingCache, which frees the cache. The
        // view must already be laid out for getDrawingCache to hold pixels.
        return bitmap;
    }

    /**
     * Returns the written file, or null on any exception. The name is the current time formatted
     * to the second, followed by a Math.random() double, so two saves in the same second still get
     * different names.
     */
    public static File saveBitmap(Bitmap bitmap, Context context) {
        try {
            long timeStamp = System.currentTimeMillis();

            //设置时间格式
            SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //new Date()为获取当前系统时间
            String date = myFmt2.format(new Date(timeStamp)) + Math.random();

            String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/样例商城/";
            File file = new File(dir);
            if (!file.exists()) {

                // mkdir creates only the last folder and its result is not checked, so a failure
                // surfaces as an exception from FileOutputStream below.
                file.mkdir();
            }
            File fileName = new File(file, date + ".jpg");

            FileOutputStream fos = new FileOutputStream(fileName);
            //压缩图片
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush();
                fos.close();
            }
            // The broadcast asks the media scanner to index the file so that galleries list it.
            Uri localUri = Uri.fromFile(fileName);
            Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri);
            context.sendBroadcast(localIntent);
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null after a toast when external storage is not mounted. Unlike saveBitmap, it
     * creates every missing folder with mkdirs. The name uses milliseconds only, so two saves in
     * the same millisecond share a name and the second overwrites the first.
     */
    public static File saveBitmapForShare(Bitmap bitmap, String fileName, Context context) {
        try {
            // 文件名固定使用时间戳，不使用传入的fileName
            String name = System.currentTimeMillis() + ".JPEG";
            LogUtils.error(Environment.getExternalStorageState() + "=====4444=" + Environment.getExternalStorageDirectory());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String path = Environment.getExternalStorageDirectory().getPath() + "/ylsc/";
                File file = new File(path + name);
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(file);
                //压缩图片
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    fos.flush();
                    fos.close();
                }
                Uri localUri = Uri.fromFile(file);
                Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri);
                context.sendBroadcast(localIntent);
                return file;

            } else {
                ToastUtils.show("该手机型号暂时不支持分享，请联系客服人员处理，尽快适配该机型~");
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This is a blocking network call, and Android throws on network use from the main thread, so
     * call it from a worker. It returns null for a malformed URL, an I/O error, or data
     * BitmapFactory cannot decode. Once the stream is open, the finally closes it and the
     * connection.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            URL urll = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) urll.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            try {
                Bitmap mBitmap = BitmapFactory.decodeStream(is);
                return mBitmap;
            } finally {
                is.close();
                conn.disconnect();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 保存所有图片
    public void saveAllImages() {
        // Each URL has its own try, so one failure is printed and the loop goes on to the next
        // URL. A null bitmap skips that URL before any file is opened.
        for (int i = 0; i < imageUrls.size(); i++) {
            try {
                Bitmap bitmap = downloadBitmap(imageUrls.get(i));
                if (bitmap == null) {
                    continue;
                }
                // Naming, folder and writing match saveBitmap.
                long timeStamp = System.currentTimeMillis();

                //设置时间格式
                SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                //new Date()为获取当前系统时间
                String date = myFmt2.format(new Date(timeStamp)) + Math.random();

                String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/样例商城/";
                File file = new File(dir);
                if (!file.exists()) {

                    file.mkdir();
                }
                File fileName = new File(file, date + ".jpg");

                FileOutputStream fos = new FileOutputStream(fileName);
                //压缩图片
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    fos.flush();
                    fos.close();
                }
                Uri localUri = Uri.fromFile(fileName);
                Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri);
                context.sendBroadcast(localIntent);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }


    /**
     * Saves one image the same way as a single pass of saveAllImages and logs the saved name. A
     * failed download returns quietly, and the caller gets no sign of success.
     */
    public void saveImageFromUrl(String url) {
        try {
            Bitmap bitmap = downloadBitmap(url);
            if (bitmap == null) {
                return;
            }
            long timeStamp = System.currentTimeMillis();

            //设置时间格式
            SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //new Date()为获取当前系统时间
            String date = myFmt2.format(new Date(timeStamp)) + Math.random();

            String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/样例商城/";
            File file = new File(dir);
            if (!file.exists()) {

                file.mkdir();
            }
            File fileName = new File(file, date + ".jpg");

            FileOutputStream fos = new FileOutputStream(fileName);
            //压缩图片
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush();
                fos.close();
            }
            Uri localUri = Uri.fromFile(fileName);
            LogUtils.error("save:" + fileName.getName());
            Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri);
            context.sendBroadcast(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
