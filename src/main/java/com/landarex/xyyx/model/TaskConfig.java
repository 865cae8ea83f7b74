/*
 * Serializable coin task entry with public fields and getters only.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

/**
 * 福币任务
 */
public class TaskConfig implements Serializable {
    /**
     * AppConstants defines TASK_AD_VIDEO, TASK_REWARD and TASK_SHARE as the ids 1 to 3 for
     * comparison with this id.
     */
    public int id;
    /**
     * num and doneNum are ints, while fee further down is a String.
     */
    public int num;
    public int doneNum;
    /**
     * showButton is an int flag rather than a boolean.
     */
    public int showButton;
    public String buttonText;
    public String icon;
    public String title;
    public String fee;
    public String titleDesc;

    public int getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public int getShowButton() {
        return showButton;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getFee() {
        return fee;
    }

    public String getTitleDesc() {
        return titleDesc;
    }
}
