/*
 * Sends images, text and web links to the Wechat or WechatMoments platform through
 * JShareInterface. Each method builds a fresh ShareParams with a share type and a payload. It then
 * passes the params, the platform name and an anonymous listener to JShareInterface.share. The
 * result comes back only through that listener, which at most shows a toast. Nothing is returned,
 * so callers cannot tell from these methods whether a share succeeded.
 */
package com.landarex.xyyx.utils;

import android.graphics.Bitmap;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.HashMap;

public class ShareUtils {


    /**
     * Sends the bitmap itself as image data, where the file methods send a path instead.
     */
    public static void shareImageToWechat(Bitmap bitmap) {
        ShareParams imageParams = new ShareParams();
        //类型，Image是图片，单分享图片
        imageParams.setShareType(Platform.SHARE_IMAGE);
        //分享位图数据
        imageParams.setImageData(bitmap);
        // Here onComplete also shows a toast, unlike the other methods, whose success callbacks
        // are empty.
        JShareInterface.share(Wechat.Name, imageParams, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.show("1111：");
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                ToastUtils.show("分享失败：" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.show("取消分享：");
            }
        });
    }

    /**
     * file must be non-null, since its absolute path is read before the share starts. Success and
     * cancel are silent here.
     */
    public static void shareFileToWechat(File file) {
        ShareParams imageParams = new ShareParams();
        //类型，Image是图片，单分享图片
        imageParams.setShareType(Platform.SHARE_IMAGE);
        //分享本地图片路径
        imageParams.setImagePath(file.getAbsolutePath());
        JShareInterface.share(Wechat.Name, imageParams, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                ToastUtils.show("分享失败：" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }

        });
    }

    /**
     * Plain text with no image; only failure and cancel show toasts.
     */
    public static void shareTextToWechat(String text) {
        ShareParams textParams = new ShareParams();
        //文本形式分享设置为1
        textParams.setShareType(Platform.SHARE_TEXT);
        textParams.setText(text);
        //设置分享微信聊天界面
        JShareInterface.share(Wechat.Name, textParams, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                ToastUtils.show("分享失败：" + throwable.getMessage() + "code:" + throwable.getStackTrace() + "===" + throwable.getCause());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.show("取消分享：");
            }
        });
    }

    /**
     * Keeps SHARE_IMAGE as the type while also setting text, so WechatMoments gets the bitmap and
     * the text in the same params.
     */
    public static void shareTextImageToMoments(String text, Bitmap bitmap) {
        ShareParams textParams = new ShareParams();
        //类型，Image是图片，单分享图片
        textParams.setShareType(Platform.SHARE_IMAGE);
        textParams.setText(text);
        //分享位图数据
        textParams.setImageData(bitmap);
        //分享到微信朋友圈
        JShareInterface.share(WechatMoments.Name, textParams, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                ToastUtils.show("分享失败：" + throwable.getMessage() + "code:" + throwable.getStackTrace() + "===" + throwable.getCause());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.show("取消分享：");
            }

        });
    }

    /**
     * Works like shareTextImageToMoments, but gives the image as an absolute path, so file must be
     * non-null.
     */
    public static void shareTextFileToMoments(String text, File file) {
        ShareParams textParams = new ShareParams();
        //类型，Image是图片，单分享图片
        textParams.setShareType(Platform.SHARE_IMAGE);
        textParams.setText(text);
        //分享本地图片路径
        textParams.setImagePath(file.getAbsolutePath());
        //分享到微信朋友圈
        JShareInterface.share(WechatMoments.Name, textParams, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                ToastUtils.show("分享失败：" + throwable.getMessage() + "code:" + throwable.getStackTrace() + "===" + throwable.getCause());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.show("取消分享：");
            }

        });
    }

    /**
     * A web-page share: url is the link target, title and desc fill the card, and bitmap is its
     * thumbnail. The error toast shows the platform object instead of the throwable.
     */
    public static void shareWebLinkToWechat(String url, String title, String desc, Bitmap bitmap) {
        ShareParams textParams = new ShareParams();
        //网页形式分享
        textParams.setShareType(Platform.SHARE_WEBPAGE);
        //分享URL
        textParams.setUrl(url);
        textParams.setTitle(title);
        textParams.setText(desc);
        //分享缩略图
        textParams.setImageData(bitmap);

        JShareInterface.share(Wechat.Name, textParams, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                ToastUtils.show("分享失败：" + platform.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });

    }

    /**
     * Sends the same link card as shareWebLinkToWechat, to WechatMoments instead of the chat
     * platform.
     */
    public static void shareWebLinkToMoments(String url, String title, String desc, Bitmap bitmap) {
        ShareParams textParams = new ShareParams();
        //网页形式分享
        textParams.setShareType(Platform.SHARE_WEBPAGE);
        //分享URL
        textParams.setUrl(url);
        textParams.setTitle(title);
        textParams.setText(desc);
        //分享缩略图
        textParams.setImageData(bitmap);

        JShareInterface.share(WechatMoments.Name, textParams, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
                ToastUtils.show("分享失败：" + platform.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
    }
}
