/*
 * Stand-in for the JShare WeChat platform (cn.jiguang.share.wechat), written from the app's
 * calls: the name of the WeChat Moments platform, passed to JShareInterface.share.
 */
package cn.jiguang.share.wechat;

public final class WechatMoments {

    public static final String Name = "WechatMoments";

    private WechatMoments() {
    }
}
