package com.landarex.xyyx.ui.activity.home;

/**
 * The web page with a share button under the name its callers start it by. It reads the same
 * extras, "url", "titleName", "content" and "picUrl", as TencentWebViewActivity, whose screen it
 * is.
 */
public class NormalShareWebViewActivity extends TencentWebViewActivity {
}
