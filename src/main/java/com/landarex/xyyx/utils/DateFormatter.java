package com.landarex.xyyx.utils;

import java.util.Date;

/**
 * Date and time as shown in the app, e.g. "2021-03-05 14:07:00".
 */
public class DateFormatter {
    public static String format(Date date) {
        return DateUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss");
    }
}
