/*
 * Keeps the running Application in a static field set in onCreate, which all four getters return,
 * and starts the toast library and Picasso's context at launch.
 */
package com.landarex.xyyx;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.squareup.picasso.PicassoProvider;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // The getters return null until this line runs.
        instance = this;
        ToastUtils.init(this);
        // Picasso.get() 的 context 来自其 AAR 清单里的 PicassoProvider；本构建不合并清单，在此安装它
        new PicassoProvider().attachInfo(this, null);
    }

    public static App getContext() {
        return instance;
    }

    public static App getApp() {
        return instance;
    }

    public static App getInstance() {
        return instance;
    }

    public static App getAppContext() {
        return instance;
    }
}
