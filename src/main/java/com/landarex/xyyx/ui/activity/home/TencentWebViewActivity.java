/*
 * Shows a web page through AgentWeb, with a share button on the title bar. The URL, title, share
 * text and picture URL come from intent extras. For a logged-in user, the user's ids are added to
 * the URL. The share picture is downloaded on a background thread, and the button falls back to
 * the app icon if no bitmap has arrived yet. The back key and the title bar's left action step
 * back through the page history before closing.
 */
package com.landarex.xyyx.ui.activity.home;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.base.WebViewCallBack;
import com.landarex.xyyx.utils.DialogHelper;
import com.landarex.xyyx.utils.ImageSaver;
import com.landarex.xyyx.utils.NetworkUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class TencentWebViewActivity extends BaseActivity implements WebViewCallBack {
    public AgentWeb mAgentWeb;
    String url = "";
    String titleName = "";
    String content = "";
    /**
     * Share picture. It stays null until the download thread sets it or the share button loads the
     * app icon.
     */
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
        return R.layout.webview_tencent_layout;
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText(titleName);
        ImageView share = titlebar.getRightCustomView().findViewById(R.id.iv_right_2);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the download has not finished or gave no bitmap, the app icon is decoded once
                // and kept for later shares.
                if (bitmap==null){
                    BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.app_ic);
                    bitmap = drawable.getBitmap();
                }
                DialogHelper.showWebShareSheet(TencentWebViewActivity.this, url, titleName, content, bitmap);
            }
        });
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    // AgentWeb's back() returns false when there is no earlier page, and only then
                    // does the screen close. mAgentWeb is null when the network check failed.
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
        // The extras are read before super.onCreate, so the title and URL are set before the base
        // class's creation logic runs.
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        titleName = bundle.getString("titleName");
        content = bundle.getString("content");
        String picUrl = bundle.getString("picUrl");
        // The picture is downloaded off the main thread, so this method does not block while it
        // loads.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String str = picUrl;
                 bitmap = new ImageSaver(context).downloadBitmap(str);

            }
        }).start();
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            // Android P and newer won't share one WebView data directory between processes, so any
            // process other than the main one gets a suffix.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        if (userBean !=null){
            // Adds the user's details as query parameters. For example, "/act" with id 7, relation
            // id 9 and code AB becomes "/act?userId=7&relationId=9&code=AB".
            url=url+"?userId="+userBean.getId()+"&relationId="+userBean.getRelationId()+"&code="+userBean.getSelfInviteCode();
        }

        // Without a network the page is never created, so only the toast appears and the back
        // actions just finish the screen.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show("网络连接异常,请检查手机网络");
        } else {
            // Builds AgentWeb inside the test container with strict security checks and
            // page_error_layout as the error view. It does not allow opening other pages and
            // intercepts unknown URLs, then loads url.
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
        // The back key is always consumed here: it first goes back in the web history, and closes
        // the screen only when there is nothing to go back to.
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
