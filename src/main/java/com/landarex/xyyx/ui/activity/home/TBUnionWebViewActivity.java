/*
 * Shows a page in a BridgeWebView. The URL and title come from the "url" and "title" intent
 * extras, and the left title-bar action closes the screen. On Android P and newer, any process
 * other than the main one gets its own WebView data directory.
 */
package com.landarex.xyyx.ui.activity.home;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.selfviews.BridgeWebView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TBUnionWebViewActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.bdwebview)
    BridgeWebView bdwebview;
    public String title;

    /**
     * Finds the current process's name by matching its pid against the running app processes.
     * Returns null if the context is null or no entry matches.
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
        return R.layout.webview_tb_layout;
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText(title);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title-bar action code 2 is handled, and it finishes the activity. Every
                // other action is ignored.
                if (action == 2) {
                    finish();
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
        // The extras and display flags are set before super.onCreate, so they are in place before
        // the base class's creation logic runs.
        String url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            // Android P and newer won't share one WebView data directory between processes, so a
            // process whose name differs from the package name gets a suffix. The main process
            // keeps the default directory.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        bdwebview.loadUrl(url);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().setBackgroundDrawable(null);
    }
}
