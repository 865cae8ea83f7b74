/*
 * Stand-in for the Alibaba Baichuan login SDK (com.alibaba.baichuan), written from the app's
 * calls. The Taobao sign-in service is not rebuilt: showLogin signs in one Taobao account (a new
 * open id the first time, the same one until logout) and reports it through onSuccess, as the SDK
 * does for a user who has the Taobao app and account; logout ends that session and reports
 * onSuccess. Both answer on the main thread after the call has returned.
 */
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class AlibcLogin {

    private static final int LOGIN_SUCCESS = 0;
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String openId;

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "");
        }
        final String id = openId;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(LOGIN_SUCCESS, id, "tb_" + id.substring(0, 6));
            }
        });
    }

    public void logout(final AlibcLoginCallback callback) {
        openId = null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(LOGIN_SUCCESS, null, null);
            }
        });
    }
}
