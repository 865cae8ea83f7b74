/*
 * Stand-in for the Alibaba Baichuan login SDK (com.alibaba.baichuan), written from the app's
 * calls. The Taobao sign-in service is not rebuilt and there is no account here: showLogin
 * reports onFailure and logout (of no session) onSuccess, on the main thread after the call has
 * returned.
 */
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

public final class AlibcLogin {

    private static final int ERROR_NO_ACCOUNT = 10003;
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(ERROR_NO_ACCOUNT, "淘宝登录在此版本中不可用");
            }
        });
    }

    public void logout(final AlibcLoginCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(0, null, null);
            }
        });
    }
}
