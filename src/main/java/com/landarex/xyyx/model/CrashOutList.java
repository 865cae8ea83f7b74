/*
 * Serializable record of one withdrawal request, with public fields and getters only.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 提现记录
 */
public class CrashOutList implements Serializable {
    public int id;
    public Date applyTime;
    public String alipayAccount;
    public String alipayName;
    /**
     * An int code; AppConstants names its values CRASH_OUT_STATUS_PENDING, DONE, FAILED and
     * REJECTED.
     */
    public int status;
    public String ext;
    /**
     * The amount is a String, so any sums need it parsed first.
     */
    public String crashOutMoney;

    public int getId() {
        return id;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public int getStatus() {
        return status;
    }

    public String getExt() {
        return ext;
    }

    public String getCrashOutMoney() {
        return crashOutMoney;
    }
}
