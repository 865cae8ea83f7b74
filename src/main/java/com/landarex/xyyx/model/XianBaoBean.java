/*
 * Holds one post item: an int type, original text, tkl, pdd and jd link lists, single suning,
 * normal and image URLs, an add time and a comment. Accessors store and return these values, and a
 * toString prints every field.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;
import java.util.List;

public class XianBaoBean implements Serializable {

    public int type;
    public String original;
    public List<String> tkl; // 淘宝
    public String addTime;
    /**
     * tkl, pddUrl and jdUrl hold lists, while suningUrl and normalUrl hold one string each. The
     * getters return the stored lists themselves, so changes made through them alter this bean.
     */
    public List<String> pddUrl;
    public List<String> jdUrl;
    public String suningUrl;
    public String normalUrl;
    public String imgUrl;
    public String comment;

    /**
     * Leaves type at 0 and every reference field null.
     */
    public XianBaoBean() {
    }

    /**
     * Sets only type, and all other fields stay null until their setters run.
     */
    public XianBaoBean(int type) {
        this.type = type;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getComment() {
        return comment;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<String> getJdUrl() {
        return jdUrl;
    }

    public String getNormalUrl() {
        return normalUrl;
    }

    public String getOriginal() {
        return original;
    }

    public List<String> getPddUrl() {
        return pddUrl;
    }

    public String getSuningUrl() {
        return suningUrl;
    }

    public List<String> getTkl() {
        return tkl;
    }

    public int getType() {
        return type;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJdUrl(List<String> jdUrl) {
        this.jdUrl = jdUrl;
    }

    public void setNormalUrl(String normalUrl) {
        this.normalUrl = normalUrl;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setPddUrl(List<String> pddUrl) {
        this.pddUrl = pddUrl;
    }

    public void setSuningUrl(String suningUrl) {
        this.suningUrl = suningUrl;
    }

    public void setTkl(List<String> tkl) {
        this.tkl = tkl;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Wraps String fields in single quotes and prints lists with List.toString, with nulls
        // shown as the word null. For example, new XianBaoBean(2).toString() starts with
        // XianBaoBean{type=2, original='null', tkl=null.
        return "XianBaoBean{" +
                "type=" + type +
                ", original='" + original + '\'' +
                ", tkl=" + tkl +
                ", addTime='" + addTime + '\'' +
                ", pddUrl=" + pddUrl +
                ", jdUrl=" + jdUrl +
                ", suningUrl='" + suningUrl + '\'' +
                ", normalUrl='" + normalUrl + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", comment='" + comment + '\'' +
                '}';
    }

}
