/*
 * Base screen with no user and no window options: it sets the subclass layout, binds views,
 * registers in ActivityCollector and runs the hooks, then leaves the collector on destroy.
 */
package com.landarex.xyyx.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.landarex.xyyx.utils.ActivityCollector;

/**
 * The same template as BaseActivity, for screens that need no user: layout, view binding, then
 * initTtitleBar, initView and initData.
 */
public abstract class BaseNormalActivity extends AppCompatActivity {

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike BaseActivity, super.onCreate can run first because no window feature or flag is
        // requested beforehand.
        super.onCreate(savedInstanceState);
        setContentView(getResourceId());
        ButterKnife.bind(this);
        context = this;
        ActivityCollector.addActivity(this);
        initTtitleBar();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    protected abstract int getResourceId();

    protected abstract void initTtitleBar();

    protected abstract void initView();

    protected abstract void initData();
}
