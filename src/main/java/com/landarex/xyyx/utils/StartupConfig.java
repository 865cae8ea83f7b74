/*
 * Interface fields initialize in order on first use: AppUtils.getFlag runs first, then
 * AppUtils.init.
 */
package com.landarex.xyyx.utils;

public interface StartupConfig {
    int startupFlag = AppUtils.getFlag();
    boolean startupStarted = beginStartup();

    static boolean beginStartup() {
        AppUtils.init();
        return true;
    }
}
