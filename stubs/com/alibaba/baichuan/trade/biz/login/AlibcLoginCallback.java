/*
 * Stand-in for the Alibaba Baichuan login SDK (com.alibaba.baichuan), written from the app's
 * calls: the result of AlibcLogin.showLogin/logout.
 */
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {

    void onSuccess(int loginResult, String openId, String userNick);

    void onFailure(int code, String msg);
}
