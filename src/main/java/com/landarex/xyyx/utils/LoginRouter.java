/*
 * Routes straight to a target when a stored user object exists, and otherwise opens the login
 * screen with the target attached.
 */
package com.landarex.xyyx.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.ui.activity.home.LoginActivity;

public class LoginRouter {
    public static Context appContext;

    /**
     * Also stores the context in appContext, which isLoggedIn reads. A direct routeOrLogin call
     * made before this has ever run sees a null appContext.
     */
    public static void routeWithLogin(Context appCon, String router, Bundle extt) {
        appContext = appCon;
        routeOrLogin(appCon, router, extt, null);
    }

    public static void routeOrLogin(Context appcon, String router, Bundle ext, Intent intent) {
        if (router == null || router.length() <= 0)
            return;
        LoginCarrier loginCarrier = new LoginCarrier(router, ext);
        if (isLoggedIn()) {
            loginCarrier.routeTo(appcon);
        } else {
            // A caller-supplied intent is started as given, without the LOGIN_JUMP extra.
            // CLEAR_TOP with SINGLE_TOP reuses a login screen already on the back stack instead of
            // stacking a new one.
            if (intent == null) {
                intent = new Intent(appcon, LoginActivity.class);
                intent.putExtra("LOGIN_JUMP", loginCarrier);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            appcon.startActivity(intent);
        }
    }

    private static boolean isLoggedIn() {
        UserBean userBean = (UserBean) PrefsStore.getInstance(appContext).getObject("USER_BEAN");
        if (userBean == null) {
            return false;
        }
        return true;
    }
}
