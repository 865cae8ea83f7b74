/*
 * Stand-in for the JShare SDK (cn.jiguang.share.android.api), written from the app's calls: what
 * one share sends, kept as it was set, with the platform that JShareInterface.share sent it to.
 */
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

public class ShareParams {

    String platform;
    private int shareType;
    private String text;
    private String title;
    private String url;
    private Bitmap imageData;
    private String imagePath;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getPlatform() {
        return platform;
    }

    public int getShareType() {
        return shareType;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Bitmap getImageData() {
        return imageData;
    }

    public String getImagePath() {
        return imagePath;
    }
}
