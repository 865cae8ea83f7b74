/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), written from the app's
 * calls. The trade service is not rebuilt: the page the app asks for opens in a plain viewer (an
 * ACTION_VIEW of its URL), as the SDK does when the Taobao app is absent. As with the SDK, an
 * opened page reports nothing to the callback until a trade is made there, which the stand-in
 * never does; a page that no viewer can open is reported through callback.onFailure.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public final class AlibcTrade {

    private static final int ERROR_NO_VIEWER = 1001;

    private AlibcTrade() {
    }

    public static void openByUrl(Activity activity, String identity, String url, WebView webView,
            WebViewClient webViewClient, WebChromeClient webChromeClient, AlibcShowParams showParams,
            AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        open(activity, url, callback);
    }

    public static void openByBizCode(Activity activity, AlibcMyCartsPage page, WebView webView,
            WebViewClient webViewClient, WebChromeClient webChromeClient, String bizCode,
            AlibcShowParams showParams, AlibcTaokeParams taokeParams, Map<String, String> trackParams,
            AlibcTradeCallback callback) {
        open(activity, page.getUrl(), callback);
    }

    private static void open(Activity activity, String url, AlibcTradeCallback callback) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            callback.onFailure(ERROR_NO_VIEWER, "无法打开页面: " + url);
        }
    }
}
