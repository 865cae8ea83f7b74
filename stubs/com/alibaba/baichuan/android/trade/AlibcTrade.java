/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), written from the app's
 * calls. The trade service is not rebuilt and there is no Taobao account here: every page the
 * app asks to open is reported through callback.onFailure, on the main thread after the call has
 * returned, as the SDK does when the Taobao app is absent or the open fails. Nothing is opened.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public final class AlibcTrade {

    private static final String TAOBAO_PACKAGE = "com.taobao.taobao";
    private static final int ERROR_NOT_INSTALLED = 1001;
    private static final int ERROR_NOT_AVAILABLE = 1002;

    private AlibcTrade() {
    }

    public static void openByUrl(Activity activity, String identity, String url, WebView webView,
            WebViewClient webViewClient, WebChromeClient webChromeClient, AlibcShowParams showParams,
            AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        fail(activity, callback);
    }

    public static void openByBizCode(Activity activity, AlibcMyCartsPage page, WebView webView,
            WebViewClient webViewClient, WebChromeClient webChromeClient, String bizCode,
            AlibcShowParams showParams, AlibcTaokeParams taokeParams, Map<String, String> trackParams,
            AlibcTradeCallback callback) {
        fail(activity, callback);
    }

    private static void fail(Activity activity, final AlibcTradeCallback callback) {
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo(TAOBAO_PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        final int code = installed ? ERROR_NOT_AVAILABLE : ERROR_NOT_INSTALLED;
        final String message = installed ? "淘宝交易服务在此版本中不可用" : "未安装淘宝客户端";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(code, message);
            }
        });
    }
}
