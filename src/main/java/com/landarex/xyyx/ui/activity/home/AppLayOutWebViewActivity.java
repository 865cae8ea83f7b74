/*
 * Shows a web page in a bridge-enabled WebView and lets the activity act as the page's share
 * callback. onCreate reads the page url, title, share url and share image url from the intent
 * extras, starts a background download of the share image, and on Android P and later gives the
 * WebView a process-specific data directory, all before super.onCreate. initView registers the
 * JavaScript interface, adds user query parameters to the url and loads it only when the network
 * is up. shareToFriend builds a link from shareUrl and opens a share sheet with the downloaded or
 * bundled bitmap.
 */
package com.landarex.xyyx.ui.activity.home;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.base.WebViewCallBack;
import com.landarex.xyyx.selfviews.BridgeWebView;
import com.landarex.xyyx.global.MyJavaSctiptInterface;
import com.landarex.xyyx.utils.DialogHelper;
import com.landarex.xyyx.utils.ImageSaver;
import com.landarex.xyyx.utils.NetworkUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

public class AppLayOutWebViewActivity extends BaseActivity implements WebViewCallBack {

    @BindView(R.id.bdwebview)
    BridgeWebView bdwebview;

    /**
     * Empty until onCreate copies the "url" extra; a missing key leaves it null rather than empty.
     */
    String url = "";
    String titleName = "";

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    String shareUrl = "";
    String picUrl = "";

    /**
     * Scans the running app processes for the one whose pid matches this process and returns its
     * name; gives null for a null context or when no entry matches.
     */
    private String getProcessName(Context cxt) {
        if (cxt == null) {
            return null;
        }
        ActivityManager am = (ActivityManager)cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == android.os.Process.myPid()) {
                return procInfo.processName;
            }
        }
        return null;
    }
    @Override
    protected int getResourceId() {
        return R.layout.activity_app_layout_webview;
    }

    @Override
    public void initView() {
        // Mixed content mode exists only from API 21; compatibility mode lets an HTTPS page load
        // some HTTP subresources.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            bdwebview.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            );
        }

        // The bridge is registered before loadUrl so the page can reach it as soon as it loads;
        // the activity is passed in as the WebViewCallBack.
        bdwebview.addBridgeInterface(new MyJavaSctiptInterface(this, bdwebview, userBean, this));

        // Query parameters are added only for a logged-in user, for example user id 5 gives
        // "...?userId=5&relationId=...&code=..."; without a user the url loads unchanged.
        if (userBean != null) {
            url = url + "?userId=" + userBean.getId() + "&relationId=" + userBean.getRelationId() + "&code=" + userBean.getSelfInviteCode();
        }
        // With no network only a toast is shown and the page is not loaded; nothing in this class
        // retries later.
        if (!NetworkUtils.isNetworkAvailable(AppLayOutWebViewActivity.this)) {
            ToastUtils.show("网络连接异常,请检查手机网络");
        } else {
            bdwebview.loadUrl(url);
        }
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        // Extras replace the empty defaults; any key that is absent becomes null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
            titleName = bundle.getString("titleName");
            shareUrl = bundle.getString("shareUrl");
            picUrl = bundle.getString("picUrl");
        }
        // The download runs on its own thread to keep network I/O off the main thread; bitmap
        // stays null until it finishes, which shareToFriend handles with a fallback.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ImageSaver imageSaver = new ImageSaver(context);
                bitmap = imageSaver.downloadBitmap(picUrl);
            }
        };
        new Thread(runnable).start();
        // From Android P a WebView data directory cannot be shared between processes, so a
        // non-main process gets its own suffix; this must happen before any WebView is created,
        // hence before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);//获取进程的名字
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText(titleName);
        ImageView right_view = (ImageView) titlebar.getRightCustomView().findViewById(R.id.iv_title_right);
        //设置右侧按钮的点击事件
        right_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 2 is handled, and it closes the page.
                if (action == 2) {
                    finish();
                }
            }
        });
        // INVISIBLE hides the right button but keeps its space in the title bar.
        right_view.setVisibility(View.INVISIBLE);
    }

    /**
     * Written by the download thread started in onCreate and read by shareToFriend.
     */
    Bitmap bitmap;

    /**
     * 分享给好友
     */
    @Override
    public void shareToFriend() {
        // Falls back to the bundled share_logo image when the download has not finished or
        // produced nothing.
        if (bitmap == null) {
            bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.share_logo)).getBitmap();
        }
        if (userBean != null) {
            // The share link overwrites url, the field that held the loaded page address; with no
            // user the current url is shared as is.
            url = shareUrl + "?userId=" + userBean.getId() + "&relationId=" + userBean.getRelationId() + "&code=" + userBean.getSelfInviteCode();

        }
        DialogHelper.showWebShareSheet(AppLayOutWebViewActivity.this, url, titleName, titleName, bitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the window background drawable once the activity is destroyed.
        getWindow().setBackgroundDrawable(null);
    }
}
