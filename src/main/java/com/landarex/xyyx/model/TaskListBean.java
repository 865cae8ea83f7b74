/*
 * Bundles totals and today's values, all kept as text, with a list of TaskConfig entries. The
 * accessors store and return values without computing anything, so totalFubiMoney is never derived
 * from totalFubi or coinValue here.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;
import java.util.List;

/**
 * 任务列表
 */
public class TaskListBean implements Serializable {
    public String todayFensiFubi;
    public String todayFubi;
    public String coinValue;
    public String totalFubiMoney;
    public String totalFubi;
    /**
     * Null until set. getTaskConfig returns this same list object, so changes made through it
     * alter this bean's list.
     */
    public List<TaskConfig> taskConfig;

    public String getCoinValue() {
        return coinValue;
    }

    public List<TaskConfig> getTaskConfig() {
        return taskConfig;
    }

    public String getTodayFensiFubi() {
        return todayFensiFubi;
    }

    public String getTodayFubi() {
        return todayFubi;
    }

    public String getTotalFubi() {
        return totalFubi;
    }

    public String getTotalFubiMoney() {
        return totalFubiMoney;
    }

    public void setCoinValue(String coinValue) {
        this.coinValue = coinValue;
    }

    public void setTaskConfig(List<TaskConfig> taskConfig) {
        this.taskConfig = taskConfig;
    }

    public void setTodayFensiFubi(String todayFensiFubi) {
        this.todayFensiFubi = todayFensiFubi;
    }

    public void setTodayFubi(String todayFubi) {
        this.todayFubi = todayFubi;
    }

    public void setTotalFubi(String totalFubi) {
        this.totalFubi = totalFubi;
    }

    public void setTotalFubiMoney(String totalFubiMoney) {
        this.totalFubiMoney = totalFubiMoney;
    }



}
