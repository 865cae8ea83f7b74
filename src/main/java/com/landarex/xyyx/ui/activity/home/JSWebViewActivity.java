/*
 * Shows a web page in a BridgeWebView. onCreate takes the url and title from the intent extras, or
 * uses a fixed 404 page when there are no extras. On Android P and later, when running outside the
 * main process, it also gives WebView a data-directory suffix. initView adds a bridge interface,
 * appends the user's id, relation id and invite code as query parameters, and loads the page only
 * if a network is available.
 */
package com.landarex.xyyx.ui.activity.home;

import android.app.ActivityManager;
import android.content.Context;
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

public class JSWebViewActivity extends BaseActivity implements WebViewCallBack {

    String url = "";
    @BindView(R.id.bdwebview)
    BridgeWebView bdwebview;

    /**
     * Finds this process's name by matching the running app processes against our own pid. It
     * returns null for a null context or when no entry matches.
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    @Override
    protected int getResourceId() {
        return R.layout.jswebview;
    }

    String titleName = "";

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @Override
    protected void initTtitleBar() {
        // titleName is set in onCreate from the intent before this runs, or is "404" on the
        // fallback path.
        titlebar.getCenterTextView().setText(titleName);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2)
                    finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        // 允许
        bdwebview.getSettings().setBlockNetworkImage(false);

        bdwebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting exists only from Lollipop on, hence the version check.
            bdwebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        bdwebview.addBridgeInterface(new MyJavaSctiptInterface(this, bdwebview, userBean, this));
        if (userBean != null){
            // The query is joined with "?", so the incoming url is expected to have no query of
            // its own. For example, "page.html" becomes "page.html?userId=7&relationId=…&code=…".
            // Without a logged-in user the url loads unchanged.
            url = url + "?userId=" + userBean.getId() + "&relationId=" + userBean.getRelationId() + "&code=" + userBean.getSelfInviteCode();
        }
        // With no network the page is never loaded and only a toast is shown.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show("网络连接异常,请检查手机网络");
        } else {
            bdwebview.loadUrl(url);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
            titleName = bundle.getString("titleName");
        } else {
            url = "https://www.app-host.example/app/appweb/others/fourzerofour.html";
            titleName = "404";
        }
        // WebView.setDataDirectorySuffix has to run before the first WebView in the process is
        // created, so it comes ahead of super.onCreate. It is skipped in the main process, whose
        // name equals the package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void shareToFriend() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().setBackgroundDrawable(null);
    }
}
