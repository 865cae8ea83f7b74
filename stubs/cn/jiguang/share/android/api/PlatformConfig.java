/*
 * Stand-in for the JShare SDK (cn.jiguang.share.android.api), written from the app's calls: the
 * app keys handed to JShareInterface.init. No platform is linked here, so no key is used.
 */
package cn.jiguang.share.android.api;

public class PlatformConfig {

    public PlatformConfig setWechat(String appId, String appSecret) {
        return this;
    }

    public PlatformConfig setQQ(String appId, String appKey) {
        return this;
    }
}
