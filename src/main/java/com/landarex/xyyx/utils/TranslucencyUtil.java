/*
 * Calls Activity's non-public convertFromTranslucent on the given activity through reflection. Any
 * failure, including the method not being found, is printed and ignored.
 */
package com.landarex.xyyx.utils;

import android.app.Activity;

import java.lang.reflect.Method;

public class TranslucencyUtil {
    public static void revokeTranslucent(Activity activity) {
        try {
            Method convertFromTranslucent =
                    Activity.class.getDeclaredMethod("convertFromTranslucent");
            convertFromTranslucent.setAccessible(true);
            convertFromTranslucent.invoke(activity);
        } catch (Throwable t) {
            t.printStackTrace();
        }


    }
}
