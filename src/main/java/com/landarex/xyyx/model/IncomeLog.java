/*
 * Serializable entry of the income detail list, with public fields and getters only.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

/**
 * 收益明细
 */
public class IncomeLog implements Serializable {
    public int id;
    /**
     * A numeric type code, while createTime below is kept as a String.
     */
    public int incomeType;
    public String incomeComment;
    public String createTime;

    public int getId() {
        return id;
    }

    public int getIncomeType() {
        return incomeType;
    }

    public String getIncomeComment() {
        return incomeComment;
    }

    public String getCreateTime() {
        return createTime;
    }
}
