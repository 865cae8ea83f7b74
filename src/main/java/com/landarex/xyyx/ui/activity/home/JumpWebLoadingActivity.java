/*
 * Shows the activity_jump_web_loading layout with empty title-bar, view and data setup; onCreate
 * only binds views via Butter Knife after super.onCreate.
 */
package com.landarex.xyyx.ui.activity.home;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;

public class JumpWebLoadingActivity extends BaseActivity {
    @Override
    protected int getResourceId() {
        return R.layout.activity_jump_web_loading;
    }

    @Override
    protected void initTtitleBar() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
