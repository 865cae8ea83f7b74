/*
 * Shows a web page through AgentWeb with a title bar but no share button, using the "url" and
 * "titleName" extras. If the intent has no extras, both keep their empty defaults. The back key
 * and the title bar's left action step back through the page history before closing. On Android P
 * and newer, any process other than the main one gets its own WebView data directory.
 */
package com.landarex.xyyx.ui.activity.home;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.base.WebViewCallBack;
import com.landarex.xyyx.utils.NetworkUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TencentWebViewActivityNoShare extends BaseActivity implements WebViewCallBack {
    public AgentWeb mAgentWeb;
    String url = "";
    String titleName = "";
    String content = "";
    Bitmap bitmap;

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    /**
     * Returns the current process's name by matching its pid against the running processes.
     * Returns null if the context is null or nothing matches.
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

    @BindView(R.id.test)
    LinearLayout test;

    @Override
    protected int getResourceId() {
        return R.layout.webview_tencent_noshare;
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText(titleName);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    // The screen closes only when AgentWeb has no earlier page to go back to, or
                    // when AgentWeb was never created because there was no network.
                    if (mAgentWeb == null || !mAgentWeb.back()) {
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        Bundle bundle = getIntent().getExtras();
        // Unlike the sharing variant, this one checks the bundle for null, so an intent without
        // extras reaches the load step with an empty URL.
        if (bundle!=null){
            url = bundle.getString("url");
            titleName = bundle.getString("titleName");
        }

        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!getPackageName().equals(processName)) {
                // A process other than the main one gets a WebView data directory suffix, because
                // Android P and newer won't share one directory between processes.
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // Without a network only a toast is shown, and mAgentWeb stays null, which the back
        // handlers allow for.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show("网络连接异常,请检查手机网络");
        } else {
            // Uses the same AgentWeb setup as the sharing variant: it fills the test container
            // with strict security, page_error_layout as the error view, no opening of other
            // pages, and interception of unknown URLs.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(test, -1, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator(-1, 3)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setMainFrameErrorView(R.layout.page_error_layout,-1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go(url);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it goes back in the web history when it can, and
        // otherwise closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAgentWeb == null || !mAgentWeb.back()) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void shareToFriend() {

    }
}
