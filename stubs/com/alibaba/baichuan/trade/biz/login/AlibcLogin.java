/*
 * Stand-in for the Alibaba Baichuan login SDK (com.alibaba.baichuan), written from the app's
 * calls. The Taobao sign-in service is not rebuilt: showLogin signs in one Taobao account (a new
 * open id the first time, the same one until logout) and reports it through onSuccess, as the SDK
 * does for a user who has the Taobao app and account; logout ends that session and reports
 * onSuccess. With no sign-in page to wait for, both answer before they return.
 */
package com.alibaba.baichuan.trade.biz.login;

import java.util.UUID;

public final class AlibcLogin {

    private static final int LOGIN_SUCCESS = 0;
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private String openId;

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(LOGIN_SUCCESS, openId, "tb_" + openId.substring(0, 6));
    }

    public void logout(AlibcLoginCallback callback) {
        openId = null;
        callback.onSuccess(LOGIN_SUCCESS, null, null);
    }
}
