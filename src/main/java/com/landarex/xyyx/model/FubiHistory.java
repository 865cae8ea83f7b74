/*
 * Serializable record of one coin exchange, with public fields and getters.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

/**
 * 福币兑换记录
 */
public class FubiHistory implements Serializable {
    public int id;
    /**
     * Time, coin, status and fee are all Strings here, not numbers or dates.
     */
    public String createTime;
    public String coin;
    public String status;
    public String fee;

    public int getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCoin() {
        return coin;
    }

    public String getStatus() {
        return status;
    }

    public String getFee() {
        return fee;
    }
}
