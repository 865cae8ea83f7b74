/*
 * Binds a friend's invitation code, together with an optional WeChat account, to the current user
 * through UserPresenter. The title bar shows a fixed heading and closes the screen on one action.
 * initView focuses the code field with the keyboard open, and initData creates the presenter used
 * by onClick. On success, setDate caches the returned user in PrefsStore under USER_BEAN, posts a
 * sticky update event, shows a toast and finishes.
 */
package com.landarex.xyyx.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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

public class BindInvitedCodeActivity extends BaseActivity implements BaseCallBack {

    @BindView(R.id.et_invited_code)
    EditText et_invited_code;//邀请码
    @BindView(R.id.et_weixin_account)
    EditText et_weixin_account;//微信账号
    @BindView(R.id.tvSaveInfo)
    TextView tvSaveInfo;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    public UserPresenter userPresenter;

    @Override
    protected int getResourceId() {
        return R.layout.activity_bing_invitedcode;
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("好友邀请码绑定");
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action value 2 closes the screen. Any other title bar action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These flags are set before super.onCreate, so they are in place during the base class's
        // setup in that call.
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        et_invited_code.setFocusable(true);
        et_invited_code.setFocusableInTouchMode(true);
        et_invited_code.requestFocus();
        // Keeps the soft keyboard showing for the focused code field when the window opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void initData() {
        userPresenter = new UserPresenter(context, this);
    }


    @OnClick(R.id.tvSaveInfo)
    public void onClick() {
        // Only the invitation code is required. The WeChat field may be empty and is sent exactly
        // as typed.
        if (StringUtils.isEmpty(et_invited_code.getText().toString())) {
            ToastUtils.show("请填写邀请码");
            return;
        }
        // userBean is the inherited current user, and its id picks whose code is bound. The reply
        // comes back through setDate.
        userPresenter.bindInvitedCode(userBean.getId(), et_invited_code.getText().toString(),et_weixin_account.getText().toString(),1);
    }

    @Override
    public void setDate(String code, Object response) {
        // The cast is unchecked, so the presenter must pass a UserBean or null. With null, nothing
        // is cached or posted, yet the success toast still shows and the screen still closes.
        UserBean userInfo = ((UserBean) response);
        if(userInfo!=null){
            PrefsStore.getInstance(this).putObject("USER_BEAN", userInfo);
            // The event is sticky, so screens that subscribe later still see that the user
            // changed.
            EventBus.getDefault().postSticky(new MessageEvent("update user info"));
        }
        ToastUtils.show("邀请码绑定成功");
        finish();
    }
}
