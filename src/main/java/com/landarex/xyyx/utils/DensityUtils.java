package com.landarex.xyyx.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to px, rounded to the nearest pixel. The float form reads the system display metrics, for
 * callers that hold no Context.
 */
public class DensityUtils {
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
