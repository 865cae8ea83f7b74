/*
 * Routes requests that arrive as JSON text to screens or to the callback, using the Activity,
 * WebView, user and callback passed once to the constructor. send reads the action field of the
 * first array element and calls one private handler. buyTljProduct parses the same text again for
 * its coupon link. Each handler catches its own exceptions and only prints them.
 */
package com.landarex.xyyx.global;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.base.WebViewCallBack;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.ui.activity.home.GuideActivity;
import com.landarex.xyyx.ui.activity.home.SearchActivity;
import com.landarex.xyyx.ui.activity.home.ShareHaibaoActivity;
import com.landarex.xyyx.utils.AliBaichuangUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJavaSctiptInterface {
    private Activity mActivity;
    private UserBean userBean;
    private WebView webView;
    private WebViewCallBack callBack;

    public MyJavaSctiptInterface(Activity mActivity, WebView webView, UserBean userBean, WebViewCallBack callBack) {
        this.mActivity = mActivity;
        this.webView = webView;
        this.userBean = userBean;
        this.callBack = callBack;
    }

    /**
     * Parsing comes first, so text that is not a JSON object throws before the toast, and the
     * guide screen is not opened.
     */
    public void test(String data) {
        try {
            JSONObject params = new JSONObject(data);

            ToastUtils.show(params.toString());
            Intent toWeb = new Intent(mActivity, GuideActivity.class);
            mActivity.startActivity(toWeb);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void invokeJavaScript(final String callback, final String param) {

        if (TextUtils.isEmpty(callback)) {
            return;
        }

        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:" + callback + "(" + param + ")");
            }
        });
    }

    /**
     * Only data[0] is read, and an empty array throws ArrayIndexOutOfBoundsException, which the
     * JSONException catch does not cover. A missing action gives an empty string from optString
     * and returns at once. An unknown action matches no branch and does nothing.
     */
    public void send(String[] data) {
        String jsonData = data[0];
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            String action = jsonObject.optString("action");
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (action.equals("buyTljProduct")) {
                buyTljProduct(jsonData);
            } else if (action.equals("searchProduct")) {
                searchProduct();
            } else if (action.equals("shareToFrends")) {
                shareToFrends();
            } else if (action.equals("jumpHaiBaoShare")) {
                jumpHaiBaoShare();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing couponUrl makes getString throw, which is caught, so nothing is opened.
     */
    private void buyTljProduct(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String url = jsonObject.getString("couponUrl");
            // The ampersand assumes couponUrl already has a query string: a link ending in ?id=5
            // with relation id 42 becomes ?id=5&relationId=42.
            url += "&relationId=" + userBean.getRelationId();
            AliBaichuangUtil.openTaobaoUrl(url, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void searchProduct() {
        try {
            Intent i2 = new Intent(mActivity, SearchActivity.class);
            mActivity.startActivity(i2);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void jumpHaiBaoShare() {
        try {
            Intent share = new Intent(mActivity, ShareHaibaoActivity.class);
            mActivity.startActivity(share);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void shareToFrends() {
        try {
            // A null callBack raises NullPointerException here, which is caught and printed.
            callBack.shareToFriend();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
