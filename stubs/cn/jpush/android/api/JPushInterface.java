/*
 * Stand-in for the JPush SDK (cn.jpush.android.api), written from the app's calls. The push
 * service is not rebuilt: nothing connects to a push server and no message arrives. init starts
 * the app's service that extends JCommonService, found by the action that the SDK asks apps to
 * declare it with, and logs an error when there is none. The alias that setAlias/deleteAlias set
 * or clear is kept in the "jpush" shared preferences, so the rest of the app (and a test) can see
 * it.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.util.List;

public final class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush";
    private static final String KEY_ALIAS = "alias";
    private static final String USER_SERVICE_ACTION = "cn.jiguang.user.service.action";

    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        Intent action = new Intent(USER_SERVICE_ACTION).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(action, 0);
        if (services.isEmpty()) {
            Log.e(TAG, "init: no service with the action " + USER_SERVICE_ACTION + " extends JCommonService");
            return;
        }
        ServiceInfo service = services.get(0).serviceInfo;
        context.startService(new Intent().setClassName(service.packageName, service.name));
        if (debugMode) {
            Log.d(TAG, "init: started " + service.name + "; push server not available in this build");
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        if (debugMode) {
            Log.d(TAG, "setAlias seq=" + sequence + " alias=" + alias);
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
        if (debugMode) {
            Log.d(TAG, "deleteAlias seq=" + sequence);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
