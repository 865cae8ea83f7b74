/*
 * Event carrying a code String, fixed at construction and read through getCode.
 */
package com.landarex.xyyx.model.event;

/**
 * 微信授权登录返回的code
 */
public class WXLoginEvent {
    private String code;

    public WXLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
