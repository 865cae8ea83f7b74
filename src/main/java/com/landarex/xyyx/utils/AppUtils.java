package com.landarex.xyyx.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.landarex.xyyx.App;

public class AppUtils {

    /**
     * The versionCode of the installed app, or 0 if the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth() {
        return App.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * StartupConfig.startupFlag: the screen width in px, which MenuFragment splits 1:3.
     */
    public static int getFlag() {
        return getScreenWidth();
    }

    /**
     * Called once by StartupConfig when it is first read. Nothing in the app needs more started
     * at that point.
     */
    public static void init() {
    }
}
