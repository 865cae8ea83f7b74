/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), written from the app's
 * calls: the Taobao shopping cart page, passed to AlibcTrade.openByBizCode.
 */
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyCartsPage {
}
