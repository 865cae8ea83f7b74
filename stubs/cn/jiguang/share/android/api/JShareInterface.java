/*
 * Stand-in for the JShare SDK (cn.jiguang.share.android.api), written from the app's calls. The
 * share service and the WeChat app are not rebuilt: share() records what was shared (platform,
 * type, text, title, URL, image) in shared(), where a test can read it, and reports onComplete,
 * as the SDK does once the target app has taken the share, on the main thread after the call has
 * returned.
 */
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class JShareInterface {

    private static final String TAG = "JShareInterface";
    private static final int ACTION_SHARE = 9;

    private static final List<ShareParams> SHARED = Collections.synchronizedList(new ArrayList<ShareParams>());
    private static boolean debugMode;

    private JShareInterface() {
    }

    public static void init(Context context, PlatformConfig platformConfig) {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void share(String platformName, ShareParams params, final PlatActionListener listener) {
        final Platform platform = new Platform(platformName);
        params.platform = platformName;
        SHARED.add(params);
        if (debugMode) {
            Log.d(TAG, "share to " + platformName + " type " + params.getShareType());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_SHARE, new HashMap<String, Object>());
            }
        });
    }

    /** Every share so far, oldest first. */
    public static List<ShareParams> shared() {
        return SHARED;
    }
}
