/*
 * Carries a set of alternative link strings for one item: a normal web URL, a tkl value, short and
 * long tb URLs, a duoMai URL, and a wxXiaoChengXu QR code and path. The getters and setters only
 * store and return these values. All fields are public Strings, so the object serializes with Java
 * serialization, and any field left unset stays null.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

public class LiveZhuanBean implements Serializable {
    public String normalWebUrl;
    public String tkl;
    public String tbShortUrl;
    public String tbLongUrl;
    public String duoMaiUrl;
    public String wxXiaoChengXuQrCode;
    public String wxXiaoChengXuPath;

    public String getDuoMaiUrl() {
        return duoMaiUrl;
    }

    public String getNormalWebUrl() {
        return normalWebUrl;
    }

    public String getTbLongUrl() {
        return tbLongUrl;
    }

    public String getTbShortUrl() {
        return tbShortUrl;
    }

    public String getTkl() {
        return tkl;
    }

    public String getWxXiaoChengXuPath() {
        return wxXiaoChengXuPath;
    }

    public String getWxXiaoChengXuQrCode() {
        return wxXiaoChengXuQrCode;
    }

    public void setDuoMaiUrl(String duoMaiUrl) {
        this.duoMaiUrl = duoMaiUrl;
    }

    public void setNormalWebUrl(String normalWebUrl) {
        this.normalWebUrl = normalWebUrl;
    }

    public void setTbLongUrl(String tbLongUrl) {
        this.tbLongUrl = tbLongUrl;
    }

    public void setTbShortUrl(String tbShortUrl) {
        this.tbShortUrl = tbShortUrl;
    }

    public void setTkl(String tkl) {
        this.tkl = tkl;
    }

    public void setWxXiaoChengXuPath(String wxXiaoChengXuPath) {
        this.wxXiaoChengXuPath = wxXiaoChengXuPath;
    }

    public void setWxXiaoChengXuQrCode(String wxXiaoChengXuQrCode) {
        this.wxXiaoChengXuQrCode = wxXiaoChengXuQrCode;
    }


}
