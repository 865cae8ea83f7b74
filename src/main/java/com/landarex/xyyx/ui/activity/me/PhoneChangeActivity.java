/*
 * Changes the account's phone number in two steps shown in two layouts. First the user requests a
 * code for the stored phone and submits it through checkSMSCode. When setDate receives that reply,
 * it hides the old-phone section, shows the new-phone section and starts watching the new number.
 * Next, a code is requested for the new number and submitted with it through
 * checkSMSCodeAndChangePhone. That reply is saved locally, posted as a sticky event, and closes
 * the screen. Both steps read the inherited userBean, so it must be non-null before any button is
 * tapped.
 */
package com.landarex.xyyx.ui.activity.me;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.landarex.xyyx.utils.VerifyCodeTimer;
import com.landarex.xyyx.utils.StringUtils;
import com.landarex.xyyx.utils.PrefsStore;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.greenrobot.eventbus.EventBus;

public class PhoneChangeActivity extends BaseActivity implements BaseCallBack {

    @BindView(R.id.ll_old_phone)
    LinearLayout ll_old_phone;
    @BindView(R.id.ll_new_phone)
    LinearLayout ll_new_phone;
    @BindView(R.id.tv_old_phone)
    TextView tv_old_phone;

    @BindView(R.id.et_old_code)
    EditText etOldCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_save_info)
    TextView tvSaveInfo;

    @BindView(R.id.et_new_code)
    EditText etNewCode;
    @BindView(R.id.tv_new_code)
    TextView tvNewCode;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.tv_save_new_phone_info)
    TextView tvSaveNewPhoneInfo;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    /**
     * Created in initData with this activity as the callback, so every reply lands in setDate,
     * told apart by its apiType path.
     */
    public UserPresenter userPresenter;

    @Override
    protected int getResourceId() {
        return R.layout.activity_phone_change_user;
    }

    @Override
    protected void initData() {
        userPresenter = new UserPresenter(context, this);
        // A null userBean leaves the old-number label empty.
        if (userBean != null) {
            tv_old_phone.setText(userBean.getPhone());
        }
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("修改手机号");
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 closes the screen.
                if (action == 2) {
                    finish();
                }
            }
        });

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so they are in place when the base class's onCreate runs.
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.tv_code, R.id.tv_save_info, R.id.tv_new_code, R.id.tv_save_new_phone_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // The code is sent and the countdown started only when no countdown is running
                // (checkCountdown returns false and starts one).
                if (!VerifyCodeTimer.checkCountdown(1, false)) {
                    userPresenter.sendSMSCode(userBean.getPhone(), 0);
                    // Focusing the code box and forcing the soft keyboard to stay visible lets the
                    // user type the code straight away.
                    etOldCode.setFocusable(true);
                    etOldCode.setFocusableInTouchMode(true);
                    etOldCode.requestFocus();
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    VerifyCodeTimer.startCountdown(tvCode);
                    ToastUtils.show("验证码已发送");
                }
                break;
            case R.id.tv_save_info:
                // The code is sent exactly as typed, even when empty, with no check made here.
                userPresenter.checkSMSCode(etOldCode.getText().toString(), userBean.getPhone(), 1);
                break;
            case R.id.tv_new_code:
                // The bound listener keeps tvNewCode clickable, so the number is checked here
                // before a code is requested.
                if (!StringUtils.isPhoneNumber(etNewPhone.getText())) {
                    ToastUtils.show("请输入正确的手机号");
                } else if (!VerifyCodeTimer.checkCountdown(2, false)) {
                    userPresenter.sendSMSCode(etNewPhone.getText().toString(), 0);
                    VerifyCodeTimer.startCountdown(tvNewCode);
                    ToastUtils.show("验证码已发送");
                }
                break;
            case R.id.tv_save_new_phone_info:
                // Both the number and the code are checked locally before the change request,
                // which also carries the user id from userBean.
                if (!StringUtils.isPhoneNumber(etNewPhone.getText())) {
                    ToastUtils.show("请输入正确的手机号");
                } else {
                    if (StringUtils.isEmpty(etNewCode.getText().toString())) {
                        ToastUtils.show("验证码不能为空");
                    } else {
                        userPresenter.checkSMSCodeAndChangePhone(etNewCode.getText().toString(), etNewPhone.getText().toString(), userBean.getId(), 1);
                    }
                }
                break;
        }
    }

    /**
     * The binding calls this before onClick(View) on every tv_save_info tap. Because its body is
     * empty, it changes nothing.
     */
    @OnClick(R.id.tv_save_info)
    public void onClick() {
    }

    @Override
    public void setDate(String apiType, Object object) {
        // apiType is compared with exact path strings, so a reply with any other apiType is
        // ignored.
        if (apiType.equals("service/appplatform/user/v1/checkSMSCode")) {
            ll_old_phone.setVisibility(View.GONE);
            ll_new_phone.setVisibility(View.VISIBLE);
            // The watcher is attached only after the old number has been verified. Until the first
            // keystroke after that, tvNewCode keeps the look and clickability the layout gives it.
            etNewPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The field's current text is checked instead of s; both hold the same text
                    // here. A valid number gets the active colour and background and makes the
                    // button clickable, and anything else greys it out and disables it.
                    if (StringUtils.isPhoneNumber(etNewPhone.getText())) {
                        tvNewCode.setTextColor(Color.parseColor("#743E02"));
                        tvNewCode.setBackground(getResources().getDrawable(R.drawable.login_ico_zhuce_2));
                        tvNewCode.setClickable(true);
                    } else {
                        tvNewCode.setTextColor(Color.parseColor("#AAAAAA"));
                        tvNewCode.setBackground(getResources().getDrawable(R.drawable.login_ico_zhuce_1));
                        tvNewCode.setClickable(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else if (apiType.equals("service/appplatform/user/v1/checkSMSCodeAndChangePhone")) {

            // A non-null result is stored under USER_BEAN and posted as a sticky MessageEvent for
            // later subscribers. The toast and finish run either way.
            UserBean userBean = (UserBean) object;
            if (userBean!=null){
                PrefsStore.getInstance(this).putObject("USER_BEAN",userBean);
                EventBus.getDefault().postSticky(new MessageEvent("update user info"));
            }

            ToastUtils.show("手机号修改成功");
            finish();
        }
    }
}
