package com.landarex.xyyx;

import android.app.Application;

import com.hjq.toast.ToastUtils;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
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
