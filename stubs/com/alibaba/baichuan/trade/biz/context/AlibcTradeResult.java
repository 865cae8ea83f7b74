/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), written from the app's
 * calls: the result of a finished trade. The stand-in makes no trade, so it never hands one on.
 */
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
