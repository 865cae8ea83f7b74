/*
 * Turns a layout configuration entry into navigation. Its jump type picks a target screen, config
 * fields are copied into a Bundle under the keys that screen reads, and LoginRouter.routeWithLogin
 * performs the jump by short screen name.
 */
package com.landarex.xyyx.utils;

import android.content.Context;
import android.os.Bundle;

import com.landarex.xyyx.model.AppLayoutConfig;

public class AppLayoutJumpUtil {
    public static void jumpByConfig(Context context, AppLayoutConfig config) {
        String activityName;
        Bundle bundle = new Bundle();
        // Types 0 and 3 and any unlisted value do nothing; a null config throws here.
        switch (config.getJumpType()) {
            case 0:
                break;
            case 1:
                activityName = "AppLayOutWebViewActivity";
                bundle.putString("titleName", config.getContent());
                bundle.putString("url", config.getUrl());
                bundle.putString("shareUrl", config.getShareUrl());
                bundle.putString("picUrl", config.getMainPic());
                LoginRouter.routeWithLogin(context, activityName, bundle);
                break;
            case 2:
                activityName = "ThemeProductShowActivity";
                bundle.putString("keyword", config.getContent());
                bundle.putString("mainPic", config.getMainPic());
                LoginRouter.routeWithLogin(context, activityName, bundle);
                break;
            case 3:
                break;
            case 4:
                activityName = "ActivityHaibaoActivity";
                bundle.putString("url", config.getUrl());
                // Key names differ per type: type 4 puts the share URL under "pic" and the content
                // under "title", where type 1 uses "shareUrl" and "titleName".
                bundle.putString("pic", config.getShareUrl());
                bundle.putString("title", config.getContent());
                LoginRouter.routeWithLogin(context, activityName, bundle);
                break;
        }
    }
}
