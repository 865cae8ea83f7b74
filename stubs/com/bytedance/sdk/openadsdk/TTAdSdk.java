/*
 * Stand-in for the ByteDance (Pangle/CSJ) ad SDK (com.bytedance.sdk.openadsdk), written from the
 * app's calls. The ad service is not rebuilt and no video is fetched: once init has run, a reward
 * video request loads an ad for the slot (onRewardVideoAdLoad, then onRewardVideoCached), and
 * showing it calls back as the SDK does after a video watched to its end: onAdShow,
 * onVideoComplete, onRewardVerify with the slot's reward, onAdClose. Without init a request
 * reports onError. Every callback comes on the main thread after the call has returned.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    private static final int ERROR_NOT_INITIALISED = 40000;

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
                    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (config == null) {
                                    listener.onError(ERROR_NOT_INITIALISED, "ad sdk not initialised");
                                    return;
                                }
                                listener.onRewardVideoAdLoad(new RewardVideo(adSlot));
                                listener.onRewardVideoCached();
                            }
                        });
                    }
                };
            }
        };
    }

    /** A loaded reward video for one slot; each show plays it to its end. */
    private static final class RewardVideo implements TTRewardVideoAd {

        private final AdSlot adSlot;
        private RewardAdInteractionListener listener;

        RewardVideo(AdSlot adSlot) {
            this.adSlot = adSlot;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) {
                        return;
                    }
                    listener.onAdShow();
                    listener.onVideoComplete();
                    listener.onRewardVerify(true, adSlot.getRewardAmount(), adSlot.getRewardName(), 0, "");
                    listener.onAdClose();
                }
            });
        }
    }
}
