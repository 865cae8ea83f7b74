/*
 * Serializable entry for a life-service shortcut; isLogin, isTbAuth and isUsed are int flags
 * rather than booleans, read through getters.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

/**
 * 生活服务入口配置
 */
public class LiveConfig implements Serializable {
    public String name;
    public int isLogin;
    public int isTbAuth;
    public int isUsed;

    public String getName() {
        return name;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public int getIsTbAuth() {
        return isTbAuth;
    }

    public int getIsUsed() {
        return isUsed;
    }
}
