/*
 * Stand-in for the ByteDance (Pangle/CSJ) ad SDK (com.bytedance.sdk.openadsdk), written from the
 * app's calls. The ad service is not rebuilt: no ad is ever fetched or shown. Every ad request
 * reports onError with the SDK's "no ad" code, on the main thread after the call has returned.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    private static final int ERROR_NO_AD = 20001;

    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager() {
            @Override
            public TTAdNative createAdNative(Context context) {
                return new TTAdNative() {
                    @Override
                    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
                        final String message = config == null
                                ? "ad sdk not initialised"
                                : "no ad for app " + config.getAppId() + " code " + adSlot.getCodeId()
                                        + ": ad service not available";
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(ERROR_NO_AD, message);
                            }
                        });
                    }
                };
            }
        };
    }
}
