/*
 * Callbacks for a paged view: initial load done, page released, page selected.
 */
package com.landarex.xyyx.ui.adapter;

public interface OnViewPagerListener {
    /**
     * 初始化加载数据
     */
    void onInitComplete();

    /**
     * 释放的时候回调
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中的时候回调
     */
    void onPageSelected(int position, boolean isBottom);
}
