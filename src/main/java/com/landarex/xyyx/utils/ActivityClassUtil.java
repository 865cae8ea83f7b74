/*
 * Maps a short screen name to the fully qualified activity class name that LoginCarrier.routeTo
 * passes to Intent.setClassName. The lookup is a chain of exact, case-sensitive string
 * comparisons. A name with no branch yields the empty string, which routeTo treats as unconfigured
 * and answers with a toast instead of starting anything. Targets live in the home, me and school
 * activity subpackages, so a new screen needs both its short name and its real package added here.
 */
package com.landarex.xyyx.utils;

public class ActivityClassUtil {
    /**
     * The argument is dereferenced with equals, so a null name throws NullPointerException rather
     * than returning the empty result. Callers such as AppLayoutJumpUtil pass literal names like
     * "ThemeProductShowActivity", which resolves into the home subpackage.
     */
    public static String getActivityClassName(String activityPackageName) {
        // Starts empty so an unmatched name returns "", which routeTo detects with
        // TextUtils.isEmpty.
        String className = "";
        // Each comparison is whole-string, so a name with extra spaces or a package prefix falls
        // through to the empty result.
        if (activityPackageName.equals("GuideActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.GuideActivity";
        } else if (activityPackageName.equals("MainActivity")) {
            className = "com.landarex.xyyx.ui.activity.MainActivity";
        } else if (activityPackageName.equals("JSWebViewActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.JSWebViewActivity";
        } else if (activityPackageName.equals("ProductDetailActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.ProductDetailActivity";
        } else if (activityPackageName.equals("ShareHaibaoActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.ShareHaibaoActivity";
        } else if (activityPackageName.equals("SearchActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.SearchActivity";
        } else if (activityPackageName.equals("SearchProductActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.SearchProductActivity";
        } else if (activityPackageName.equals("ShareProductActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.ShareProductActivity";
        } else if (activityPackageName.equals("MyOrderActivity")) {
            // From here the order and account screens resolve into the me subpackage, while names
            // further down such as "DefaultWebViewActivity" go back to home; the package is set
            // per name, not by position in the chain.
            className = "com.landarex.xyyx.ui.activity.me.MyOrderActivity";
        } else if (activityPackageName.equals("CrashOutActivity")) {
            className = "com.landarex.xyyx.ui.activity.me.CrashOutActivity";
        } else if (activityPackageName.equals("ConfigActivity")) {
            className = "com.landarex.xyyx.ui.activity.me.ConfigActivity";
        } else if (activityPackageName.equals("PersonInfoActivity")) {
            className = "com.landarex.xyyx.ui.activity.me.PersonInfoActivity";
        } else if (activityPackageName.equals("AlipayAccountSaveActivity")) {
            className = "com.landarex.xyyx.ui.activity.me.AlipayAccountSaveActivity";
        } else if (activityPackageName.equals("WXAccountSaveActivity")) {
            className = "com.landarex.xyyx.ui.activity.me.WXAccountSaveActivity";
        } else if (activityPackageName.equals("PhoneChangeActivity")) {
            className = "com.landarex.xyyx.ui.activity.me.PhoneChangeActivity";
        } else if (activityPackageName.equals("NoticeActivity")) {
            className = "com.landarex.xyyx.ui.activity.me.NoticeActivity";
        } else if (activityPackageName.equals("NoticeDetailActivity")) {
            className = "com.landarex.xyyx.ui.activity.me.NoticeDetailActivity";
        } else if (activityPackageName.equals("FuBiActivity")) {
            className = "com.landarex.xyyx.ui.activity.me.FuBiActivity";
        } else if (activityPackageName.equals("DefaultWebViewActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.DefaultWebViewActivity";
        } else if (activityPackageName.equals("LoginActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.LoginActivity";
        } else if (activityPackageName.equals("PhoneLoginActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.PhoneLoginActivity";
        } else if (activityPackageName.equals("ProductImageViewActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.ProductImageViewActivity";
        } else if (activityPackageName.equals("ThemeProductShowActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.ThemeProductShowActivity";
        } else if (activityPackageName.equals("BindInvitedCodeActivity")) {
            className = "com.landarex.xyyx.ui.activity.me.BindInvitedCodeActivity";
        } else if (activityPackageName.equals("AppLayOutWebViewActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.AppLayOutWebViewActivity";
        } else if (activityPackageName.equals("LiveZhuanActivity")) {
            // These two live screens are the only names that resolve into the school subpackage.
            className = "com.landarex.xyyx.ui.activity.school.LiveZhuanActivity";
        } else if (activityPackageName.equals("LiveZhuanShareActivity")) {
            className = "com.landarex.xyyx.ui.activity.school.LiveZhuanShareActivity";
        } else if (activityPackageName.equals("OrderFindActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.OrderFindActivity";
        } else if (activityPackageName.equals("ProductListActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.ProductListActivity";
        } else if (activityPackageName.equals("ActivityHaibaoActivity")) {
            className = "com.landarex.xyyx.ui.activity.home.ActivityHaibaoActivity";
        }

        // Example: "MyOrderActivity" returns "com.landarex.xyyx.ui.activity.me.MyOrderActivity",
        // while "myorderactivity" matches no branch and returns "".
        return className;
    }
}
