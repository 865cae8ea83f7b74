/*
 * Base screen class that applies the title and full-screen choices, registers itself with
 * ActivityCollector when created, and leaves the collector again in onDestroy.
 */
package com.landarex.xyyx.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.utils.ActivityCollector;
import com.landarex.xyyx.utils.PrefsStore;

/**
 * Template of the app's screens. A subclass may call setShowTitle/setShowStatusBar before
 * super.onCreate; onCreate then sets the layout from getResourceId, binds the views, loads the
 * saved user and calls initTtitleBar, initView and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected UserBean userBean;
    private boolean isShowTitle = true;
    private boolean isShowStatusBar = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and flags must be set before super.onCreate and setContentView, so
        // setShowTitle and setShowStatusBar only take effect if called before this method runs.
        if (!isShowTitle) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (!isShowStatusBar) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        setContentView(getResourceId());
        ButterKnife.bind(this);
        context = this;
        // Reads the user saved under the key USER_BEAN; the cast assumes the stored object is a
        // UserBean, and userBean is null if getObject returns null.
        userBean = (UserBean) PrefsStore.getInstance(this).getObject("USER_BEAN");
        ActivityCollector.addActivity(this);
        // The hooks run after context and userBean are set, so subclasses may use both inside
        // them.
        initTtitleBar();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public void setShowStatusBar(boolean showStatusBar) {
        isShowStatusBar = showStatusBar;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    protected abstract int getResourceId();

    protected abstract void initTtitleBar();

    protected abstract void initView();

    protected abstract void initData();
}
