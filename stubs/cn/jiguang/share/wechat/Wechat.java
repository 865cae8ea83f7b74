/*
 * Stand-in for the JShare WeChat platform (cn.jiguang.share.wechat), written from the app's
 * calls: the name of the WeChat chat platform, passed to JShareInterface.share.
 */
package cn.jiguang.share.wechat;

public final class Wechat {

    public static final String Name = "Wechat";

    private Wechat() {
    }
}
