/*
 * Formats a Date with a pattern, building a new SimpleDateFormat on each call in the default
 * locale.
 */
package com.landarex.xyyx.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /**  格式化日期 */
    public static String formatDate(Date time, String pattern) {
        return new SimpleDateFormat(pattern).format(time);
    }
}
