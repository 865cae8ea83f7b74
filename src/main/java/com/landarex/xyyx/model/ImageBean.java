/*
 * Pairs an int resource value and a type string with an optional LiveZhuanBean. Unlike
 * LiveZhuanBean it is not Serializable, and its public fields can be set directly as well as
 * through the setters.
 */
package com.landarex.xyyx.model;

public class ImageBean {
    public int resImage;
    public String type;
    public LiveZhuanBean liveZhuanBean;

    public LiveZhuanBean getLiveZhuanBean() {
        return liveZhuanBean;
    }

    public int getResImage() {
        return resImage;
    }

    public String getType() {
        return type;
    }

    public void setLiveZhuanBean(LiveZhuanBean liveZhuanBean) {
        this.liveZhuanBean = liveZhuanBean;
    }

    public void setResImage(int resImage) {
        this.resImage = resImage;
    }

    public void setType(String type) {
        this.type = type;
    }
}
