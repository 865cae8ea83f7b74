/*
 * Presents the activity_jump_taobao_auth layout with two images, both routed to one click handler,
 * and binds its views after super.onCreate.
 */
package com.landarex.xyyx.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;

public class JumpTaoBaoAuthActivity extends BaseActivity {
    @BindView(R.id.iv_jump_taobao)
    ImageView ivJumpTaobao;
    @BindView(R.id.iv_exit)
    ImageView ivExit;

    @OnClick({R.id.iv_jump_taobao, R.id.iv_exit})
    public void onClick(View view) {
        // Only the exit image has a case, so it finishes the activity; a click on the jump image
        // reaches this method but does nothing.
        switch (view.getId()) {
            case R.id.iv_exit:
                finish();
                break;
        }
    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_jump_taobao_auth;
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
