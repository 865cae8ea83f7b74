/*
 * Serializable home menu entry, with public fields and getters only.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

/**
 * 首页菜单配置
 */
public class MenuConfig implements Serializable {
    public int status;
    public String ext;
    /**
     * isLogin and isTbAuth are int flags, as in LiveConfig; type and path are plain values whose
     * use is decided by the code that reads the menu.
     */
    public int isLogin;
    public int isTbAuth;
    public int type;
    public String path;
    public String name;

    public int getStatus() {
        return status;
    }

    public String getExt() {
        return ext;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public int getIsTbAuth() {
        return isTbAuth;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
