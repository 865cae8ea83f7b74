/*
 * Sends log lines to android.util.Log with a tag naming the calling class, method and line, and
 * each level is switched by its own static flag.
 */
package com.landarex.xyyx.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {

    /**
     * 日志TAG的前缀
     */
    public static String tagPrefix = "";
    /**
     * 是否可以打印debug等级的log,如果为false,则不打印
     */
    public static boolean debugEnabled = true;
    /**
     * 是否可以打印info等级的log,如果为false,则不打印
     */
    public static boolean infoEnabled = true;
    /**
     * 是否可以打印error等级的log,如果为false,则不打印
     */
    public static boolean errorEnabled = true;

    /**
     * 生成由调用者的类名+方法名+行号组成的TAG
     */
    private static String buildCallerTag() {
        // 下标4为调用日志方法的栈帧
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String className = caller.getClassName();
        className = className.substring(className.lastIndexOf(".") + 1);
        String methodName = caller.getMethodName();
        int lineNumber = caller.getLineNumber();
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("%s.%s(L:%d)", className, methodName, lineNumber));
        if (!TextUtils.isEmpty(tagPrefix)) {
            sb.insert(0, tagPrefix + ":");
        }
        return sb.toString();
    }


    /**
     * The flag is checked first, so a disabled level skips the stack walk entirely.
     */
    public static void debug(String msg) {
        if (debugEnabled) {
            Log.d(buildCallerTag(), msg);
        }
    }

    public static void errorWithThrowable(String msg, Throwable tr) {
        if (errorEnabled) {
            Log.e(buildCallerTag(), msg, tr);
        }
    }

    public static void error(String msg) {
        if (errorEnabled) {
            Log.e(buildCallerTag(), msg);
        }
    }

    public static void info(String msg) {
        if (infoEnabled) {
            Log.i(buildCallerTag(), msg);
        }
    }

}
