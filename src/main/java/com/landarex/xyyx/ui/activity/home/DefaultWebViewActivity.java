/*
 * Opens the page named by the "url" extra in a BridgeWebView under a title bar that shows the
 * "title" extra. onCreate reads both extras before calling super.onCreate, then loads the page
 * only when NetworkUtils reports a network, and otherwise shows a toast. On Android P and newer,
 * in any process other than the main one, the WebView data directory gets the process name as its
 * suffix.
 */
package com.landarex.xyyx.ui.activity.home;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.selfviews.BridgeWebView;
import com.landarex.xyyx.utils.NetworkUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 自定义Webview
 */

public class DefaultWebViewActivity extends BaseActivity {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.bdwebview)
    BridgeWebView bdwebview;

    /**
     * Read from the intent in onCreate and may be null, and initTtitleBar puts it in the center
     * text.
     */
    public String title;

    @Override
    protected int getResourceId() {
        return R.layout.activity_default_web_view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTtitleBar() {

        titlebar.getCenterTextView().setText(title);
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 2 closes the screen.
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
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);//不显示原来的标题Title
        setShowStatusBar(false);

        String url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        //非主进程时为 Webview 设置单独的数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            // The main process carries the package name, so only other processes get a suffix.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        super.onCreate(savedInstanceState);

        if(!NetworkUtils.isNetworkAvailable(this)){
            ToastUtils.show("网络连接异常,请检查手机网络");
        }else{
            // The page loads only when a network is available, and nothing reloads it later if the
            // network comes back.
            bdwebview.loadUrl(url);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在Activity中让主题背景为空
        getWindow().setBackgroundDrawable(null);
    }
    /**
     * 获取当前进程名
     */
    private String getProcessName(Context context) {
        // Scans the running processes for this process's pid and returns its name. It returns null
        // for a null context or when no entry matches.
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
