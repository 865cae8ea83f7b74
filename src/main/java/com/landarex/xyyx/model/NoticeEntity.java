/*
 * Wraps an IncomeLog as a row for a multi-type list adapter from the BaseRecyclerViewAdapterHelper
 * library, which calls getItemType to choose the row layout.
 */
package com.landarex.xyyx.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NoticeEntity implements MultiItemEntity {
    public IncomeLog incomeLog;
    public int itemType;

    /**
     * The item type is set only here and has no setter. incomeLog stays null until setIncomeLog is
     * called.
     */
    public NoticeEntity(int itemType) {
        this.itemType = itemType;
    }

    public IncomeLog getIncomeLog() {
        return incomeLog;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setIncomeLog(IncomeLog incomeLog) {
        this.incomeLog = incomeLog;
    }
}
