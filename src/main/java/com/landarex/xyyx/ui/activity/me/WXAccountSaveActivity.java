/*
 * Lets the user enter a WeChat account and choose whether it is shown (radio pair `rg_wx`), then
 * saves both through `UserPresenter`. `initView` prefills the text box and radio choice from the
 * inherited `userBean`. The save button checks that the text is not empty before sending the
 * update. When the presenter reports back in `setDate`, any returned `UserBean` is stored in
 * `PrefsStore` under "USER_BEAN", an EventBus `MessageEvent` announces the change, a toast
 * confirms, and the screen closes.
 */
package com.landarex.xyyx.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.event.MessageEvent;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.StringUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.greenrobot.eventbus.EventBus;

public class WXAccountSaveActivity extends BaseActivity implements BaseCallBack {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_save_info)
    TextView tvSaveInfo;
    @BindView(R.id.et_weixinAccount)
    EditText etWeixinAccount;
    public UserPresenter userPresenter;
    @BindView(R.id.rb_kejian)
    RadioButton rb_kejian;
    @BindView(R.id.rb_bukejian)
    RadioButton rb_bukejian;
    @BindView(R.id.rg_wx)
    RadioGroup rg_wx;

    /**
     * Visibility choice sent with the update: 1 for `rb_kejian`, 0 for `rb_bukejian`; it stays 1
     * when there is no user or the stored value is neither 0 nor 1.
     */
    private int showWx = 1;

    @Override
    protected int getResourceId() {
        return R.layout.activity_wx_account_save;
    }

    @Override
    protected void initData() {
        userPresenter = new UserPresenter(this.context, this);
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("微信账号绑定");
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String title) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        // A stored `showWx` other than 0 or 1 leaves both buttons unchecked while `showWx` keeps
        // its default of 1.
        if (userBean != null) {
            etWeixinAccount.setText(userBean.getKefuWechatAccount() == null ? "" : userBean.getKefuWechatAccount());
            if (userBean.getShowWx() == 1) {
                rb_kejian.setChecked(true);
                showWx = 1;
            } else if (userBean.getShowWx() == 0) {
                rb_bukejian.setChecked(true);
                showWx = 0;
            }
        }

        // Keeps `showWx` in step with later taps on the radio group, so the value sent always
        // matches the visible selection.
        rg_wx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_kejian:
                        showWx = 1;
                        break;
                    case R.id.rb_bukejian:
                        showWx = 0;
                        break;
                }
            }
        });

        // Focuses the account field and forces the soft keyboard open, so the user can type at
        // once on entry.
        etWeixinAccount.setFocusable(true);
        etWeixinAccount.setFocusableInTouchMode(true);
        etWeixinAccount.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @OnClick({R.id.tv_save_info})
    public void onClick() {
        if (StringUtils.isEmpty(etWeixinAccount.getText().toString())) {
            ToastUtils.show("请填写微信号");
        } else {
            // Sends the trimmed-nothing raw text, `showWx` as the string "0" or "1", and the user
            // id; 5 and 1 are passed through to the presenter as given.
            userPresenter.updateWXAccount(etWeixinAccount.getText().toString(), String.valueOf(showWx), userBean.getId(), 5, 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before `super.onCreate` so both flags are already in place while the base class's
        // `onCreate` runs.
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setDate(String Uri, Object object) {
        // Every callback is treated as the result of the WeChat update, whatever `Uri` is; this
        // local `userBean` hides the inherited field.
        UserBean userBean = (UserBean) object;
        if (userBean != null) {
            PrefsStore.getInstance(this).putObject("USER_BEAN", userBean);
            EventBus.getDefault().post(new MessageEvent("update user info"));
        }
        // The toast and `finish` run even when the callback delivers null, so the screen closes
        // without updating the stored user.
        com.hjq.toast.ToastUtils.show("微信号更新成功");
        finish();
    }
}
