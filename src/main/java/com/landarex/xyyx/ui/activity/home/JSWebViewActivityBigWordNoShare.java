/*
 * Shows a web page in a bridge-enabled WebView with its text drawn at double size, under a title
 * bar naming the page. onCreate reads the URL and title from the launching intent's extras, all
 * before super.onCreate runs. When the intent has no extras it falls back to a fixed error page
 * titled "404". On Android P and later it also gives a secondary process its own WebView data
 * directory. initView then tunes the WebView settings, registers a JavaScript bridge object and
 * loads the URL only when a network is available, while the WebViewCallBack share hook does
 * nothing.
 */
package com.landarex.xyyx.ui.activity.home;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.base.WebViewCallBack;
import com.landarex.xyyx.selfviews.BridgeWebView;
import com.landarex.xyyx.global.MyJavaSctiptInterface;
import com.landarex.xyyx.utils.NetworkUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class JSWebViewActivityBigWordNoShare extends BaseActivity implements WebViewCallBack {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    String url = "";
    String titleName = "";
    @BindView(R.id.bdwebview)
    BridgeWebView bdwebview;


    @Override
    protected int getResourceId() {
        return R.layout.framgent_listnormal_nobottomline;
    }


    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText(titleName);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                switch (action) {
                    // Only action 2 is handled, and it closes the activity; every other title-bar
                    // action is ignored.
                    case 2:
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * Finds this process's name by matching the current pid against the running app processes;
     * returns null for a null context or when no entry matches.
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void initView() {
        bdwebview.getSettings().setUseWideViewPort(true);
        bdwebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        bdwebview.getSettings().setLoadWithOverviewMode(true);
        // 200 renders page text at twice its normal size, and this line is all that sets this
        // screen apart from JSWebViewActivityNoShare.
        bdwebview.getSettings().setTextZoom(200);
        bdwebview.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            bdwebview.getSettings().setMixedContentMode(0);
        }

        bdwebview.addBridgeInterface(new MyJavaSctiptInterface(this, bdwebview, userBean, this));

        // Without a network the page is never loaded and only a toast is shown; nothing retries
        // later.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show("网络连接异常,请检查手机网络");
        } else {

            bdwebview.loadUrl(this.url);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            this.url = bundle.getString("url");
            this.titleName = bundle.getString("titleName");
        } else {
            this.url = "https://www.shop-site.example/app/appweb/others/fourzerofour.html";
            this.titleName = "404";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void shareToFriend() {

    }
}
