/*
 * Login screen driven by a presenter whose results come back through setDate, keyed by request
 * path. The results form a chain. The code request only shows a toast. The login result stores the
 * user and asks for its figures. The figures result stores them, posts an update on EventBus and
 * leaves the screen.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.event.MessageEvent;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.utils.LoginCarrier;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Phone login: an SMS code is sent to the number, and the number with its code logs in or
 * registers, with the invite code kept under "INVINTED_CODE" as the inviter. The user is stored
 * as "USER_BEAN" and its figures (getUserOtherInfo) as "USER_OTHER_BEAN", as the splash does; then
 * the screen asked for by the "LOGIN_JUMP" extra is opened.
 */
public class LoginActivity extends BaseActivity implements BaseCallBack {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    private UserPresenter userPresenter;

    @Override
    protected int getResourceId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initTtitleBar() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The presenter is built with this activity as its callback, so its results reach setDate.
        userPresenter = new UserPresenter(context, this);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onClick(View view) {
        // The phone check runs for both buttons, so a malformed number sends neither request.
        String phone = etPhone.getText().toString().trim();
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                userPresenter.sendSMSCode(phone, 0);
                break;
            case R.id.tv_login:
                String code = etCode.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.show("验证码不能为空");
                } else {
                    String invitedCode = PrefsStore.getInstance(context).getString("INVINTED_CODE", "");
                    // When no invite code was saved, an empty string goes as the inviter.
                    userPresenter.loginAndRegister(invitedCode, code, phone, "", "", "", "", 1);
                }
                break;
        }
    }

    @Override
    public void setDate(String TAG, Object object) {
        if (TAG.equals("service/appplatform/user/v1/getSMSCode")) {
            ToastUtils.show("验证码已发送");
        } else if (TAG.equals("service/appplatform/user/v1/loginAndRegisterByPone")) {
            UserBean bean = (UserBean) object;
            // A null result ends the chain, so no user is stored and no figures are requested.
            if (bean == null) {
                return;
            }
            PrefsStore.getInstance(context).putObject("USER_BEAN", bean);
            setUserBean(bean);
            // The figures are requested with the id of the user that was just stored.
            userPresenter.getUserOtherInfo(bean.getId(), 0);
        } else if (TAG.equals("service/appplatform/user/v1/getUserOtherInfo")) {
            // The cast expects a fastjson JSONObject as the result for this path.
            PrefsStore.getInstance(context).putObject("USER_OTHER_BEAN", (JSONObject) object);
            EventBus.getDefault().post(new MessageEvent("update user info"));
            LoginCarrier loginCarrier = getIntent().getParcelableExtra("LOGIN_JUMP");
            // With no LOGIN_JUMP extra, the screen just closes.
            if (loginCarrier != null) {
                loginCarrier.routeTo(this);
            }
            // finish runs after the route call, so the target screen starts before this one
            // closes.
            finish();
        }
    }
}
