/*
 * Each call reads the current display metrics of the stored context; nothing is cached.
 */
package com.landarex.xyyx.selfviews.nightimage;

import android.content.Context;

/**
 * Screen width and dp conversion for the grid layouts.
 */
public class ScreenTools {
    private final Context context;

    private ScreenTools(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int dip2px(int dp) {
        // The +0.5 rounds to nearest: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
