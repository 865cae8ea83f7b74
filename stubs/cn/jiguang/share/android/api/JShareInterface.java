/*
 * Stand-in for the JShare SDK (cn.jiguang.share.android.api), written from the app's calls. The
 * share service is not rebuilt and has no link to the WeChat app: share() reports onError, as the
 * SDK does when the target app is not installed, on the main thread after the call has returned.
 * When the WeChat app is installed the error says that sharing is not available in this build.
 */
package cn.jiguang.share.android.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class JShareInterface {

    private static final String TAG = "JShareInterface";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final int ACTION_SHARE = 9;
    private static final int ERROR_NOT_INSTALLED = 40009;
    private static final int ERROR_NOT_AVAILABLE = 40001;

    private static Context appContext;
    private static boolean debugMode;

    private JShareInterface() {
    }

    public static void init(Context context, PlatformConfig platformConfig) {
        appContext = context.getApplicationContext();
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void share(String platformName, ShareParams params, final PlatActionListener listener) {
        final Platform platform = new Platform(platformName);
        final int code;
        final String message;
        if (!isInstalled(WECHAT_PACKAGE)) {
            code = ERROR_NOT_INSTALLED;
            message = "微信客户端未安装";
        } else {
            code = ERROR_NOT_AVAILABLE;
            message = "分享服务在此版本中不可用";
        }
        if (debugMode) {
            Log.d(TAG, "share to " + platformName + " type " + params.getShareType() + ": " + message);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, ACTION_SHARE, code, new Throwable(message));
            }
        });
    }

    private static boolean isInstalled(String packageName) {
        try {
            appContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
