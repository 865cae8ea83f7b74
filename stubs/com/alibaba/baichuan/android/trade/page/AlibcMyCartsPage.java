/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), written from the app's
 * calls: the Taobao shopping cart page, passed to AlibcTrade.openByBizCode, which opens its URL.
 */
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyCartsPage {

    public String getUrl() {
        return "https://h5.m.taobao.com/mlapp/cart.html";
    }
}
