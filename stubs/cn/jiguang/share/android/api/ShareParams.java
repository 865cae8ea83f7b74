/*
 * Stand-in for the JShare SDK (cn.jiguang.share.android.api), written from the app's calls: what
 * one share sends. Nothing is sent here, so it keeps only the share type.
 */
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

public class ShareParams {

    private int shareType;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    int getShareType() {
        return shareType;
    }

    public void setText(String text) {
    }

    public void setTitle(String title) {
    }

    public void setUrl(String url) {
    }

    public void setImageData(Bitmap imageData) {
    }

    public void setImagePath(String imagePath) {
    }
}
