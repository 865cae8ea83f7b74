/*
 * Groups the app's int codes for order status filters, team query settings, task ids and
 * withdrawal statuses; most are taken from StringConstants, so both classes share the same values.
 */
package com.landarex.xyyx.constant;

import com.landarex.xyyx.global.StringConstants;

public class AppConstants {
    //订单状态筛选：全部、已付款、已结算、已失效
    public static final int ORDER_STATUS_BTN0 = 0;
    public static final int ORDER_STATUS_BTN1 = StringConstants.ORDER_FUKUAN;
    public static final int ORDER_STATUS_BTN2 = StringConstants.ORDER_JIESUAN;
    public static final int ORDER_STATUS_BTN3 = StringConstants.ORDER_SHIXIAO;

    //团队查询：二级粉丝，按注册时间排序
    public static int teamQueryType = StringConstants.SECOND_USERS;
    /**
     * teamQueryType and teamQueryOrder are static and not final, so any code can change them, and
     * the change is seen app-wide until the process ends.
     */
    public static int teamQueryOrder = StringConstants.TEAM_USERS_CREATE_TIME;

    //福币任务id
    public static final int TASK_AD_VIDEO = 1;
    public static final int TASK_REWARD = 2;
    public static final int TASK_SHARE = 3;

    //提现状态
    public static final int CRASH_OUT_STATUS_PENDING = StringConstants.CRASH_OUT_READY;
    public static final int CRASH_OUT_STATUS_DONE = StringConstants.CRASH_OUT_FINISH;
    public static final int CRASH_OUT_STATUS_FAILED = StringConstants.CRASH_OUT_FAIL;
    public static final int CRASH_OUT_STATUS_REJECTED = StringConstants.CRASH_OUT_REJECT;
}
