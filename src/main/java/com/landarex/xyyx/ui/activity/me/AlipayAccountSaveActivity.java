/*
 * Lets the user enter or edit an Alipay account and the matching name, then saves both through
 * UserPresenter. initView pre-fills the fields from the inherited userBean and opens the keyboard
 * on the account field, and initData creates the presenter that onClick uses later. When the
 * presenter answers through setDate, the returned user is cached in PrefsStore under USER_BEAN, a
 * sticky update event is posted, and the screen closes.
 */
package com.landarex.xyyx.ui.activity.me;

import android.os.Bundle;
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

import org.greenrobot.eventbus.EventBus;

public class AlipayAccountSaveActivity extends BaseActivity implements BaseCallBack {

    @BindView(R.id.et_alipay_account)
    EditText etAlipayAccount;
    @BindView(R.id.et_alipay_name)
    EditText etAlipayName;
    @BindView(R.id.tvSaveInfo)
    TextView tvSaveInfo;
    public UserPresenter userPresenter;

    @Override
    protected int getResourceId() {
        return R.layout.activity_alipay_save;
    }

    @Override
    protected void initTtitleBar() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These flags are set before super.onCreate rather than after it, so they are already in
        // place during the base class's setup in that call.
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        // A null userBean leaves both fields as the layout gives them, and a null account or name
        // is shown as empty text.
        if(userBean != null){
            etAlipayAccount.setText(userBean.getAlipayAccount()==null?"":userBean.getAlipayAccount());
            etAlipayName.setText(userBean.getAlipayName() ==null? "" : userBean.getAlipayName());
        }
        etAlipayAccount.setFocusable(true);
        etAlipayAccount.setFocusableInTouchMode(true);
        etAlipayAccount.requestFocus();
        // Keeps the soft keyboard open for the focused account field when the window appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void initData() {
        userPresenter = new UserPresenter(context, this);
    }


    @OnClick(R.id.tvSaveInfo)
    public void onClick() {
        // Both fields are required. The first empty one shows a toast and stops the save, so the
        // account is checked before the name.
        if (StringUtils.isEmpty(etAlipayAccount.getText().toString())) {
            ToastUtils.show("请填写支付宝账号");
            return;
        }
        if (StringUtils.isEmpty(etAlipayName.getText().toString())) {
            ToastUtils.show("请填写支付宝对应的姓名");
            return;
        }
        // The save uses the current user's id, and the reply arrives later in setDate.
        userPresenter.updateAlipay(etAlipayAccount.getText().toString(),etAlipayName.getText().toString(),userBean.getId(), 6,1);
    }

    @Override
    public void setDate(String code, Object response) {
        // The cast is unchecked, so the presenter must pass a UserBean or null. With null, nothing
        // is cached or posted, but the success toast and finish still run. The code argument is
        // not read.
        UserBean userInfo = ((UserBean) response);
        if(userInfo!=null){
            PrefsStore.getInstance(this).putObject("USER_BEAN", userInfo);
            // The event is sticky, so a subscriber that registers after this post still receives
            // it.
            EventBus.getDefault().postSticky(new MessageEvent("update user info"));
        }
        ToastUtils.show("支付宝绑定成功");
        finish();
    }
}
