/*
 * Lists cash-out records and drives the withdrawal form shown as the list header. convert shows
 * each record's formatted apply time, account, name, id, status label, extra note and amount.
 * initHeader must run before initHeaderDate or resetEtMoney, since both use headerHolder.
 * initHeaderDate fills the form from the stored "USER_BEAN". The holder's onClick opens the
 * account-binding screen, copies the balance into the amount field, or validates the input and
 * calls UserPresenter.applyCrashOut.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.constant.AppConstants;
import com.landarex.xyyx.model.CrashOutList;
import com.landarex.xyyx.model.HomeBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.ui.activity.me.AlipayAccountSaveActivity;
import com.landarex.xyyx.utils.DateFormatter;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.StringUtils;

import java.util.List;

public class CrashOutAdapter extends BaseQuickAdapter<CrashOutList, BaseViewHolder> {
    public HomeBean data;
    public Context context;
    public UserPresenter userPresenter;

    public CrashOutAdapter() {
        super(2131493028);
    }

    /**
     * The only constructor that sets context and userPresenter, which the header's onClick and
     * initHeaderDate need.
     */
    public CrashOutAdapter(Context context, UserPresenter userPresenter) {
        super(2131493028);
        this.context = context;
        this.userPresenter = userPresenter;
    }

    public CrashOutAdapter(List<CrashOutList> data) {
        super(2131493028, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CrashOutList item) {
        TextView tv_zfb_time = holder.getView(2131297311);
        TextView tv_zfb_account = holder.getView(2131297305);
        TextView tv_zfb_name = holder.getView(2131297396);
        TextView tv_orderCode = holder.getView(2131297370);
        TextView tv_status = holder.getView(2131297449);
        TextView tv_status_info = holder.getView(2131297315);
        TextView tv_money = holder.getView(2131297388);

        tv_zfb_time.setText(DateFormatter.format(item.getApplyTime()));
        tv_zfb_account.setText(item.getAlipayAccount());
        tv_zfb_name.setText(item.getAlipayName());
        // Appending "" turns the id into a String, so the CharSequence overload of setText is used
        // and the number is never treated as a resource ID.
        tv_orderCode.setText(item.getId() + "");
        // Each of the four status constants maps to its own label: pending, done, failed and
        // rejected withdrawal.
        if (item.getStatus() == AppConstants.CRASH_OUT_STATUS_PENDING) {
            tv_status.setText("待提现");
        } else if (item.getStatus() == AppConstants.CRASH_OUT_STATUS_DONE) {
            tv_status.setText("已提现");
        } else if (item.getStatus() == AppConstants.CRASH_OUT_STATUS_FAILED) {
            tv_status.setText("提现失败");
        } else if (item.getStatus() == AppConstants.CRASH_OUT_STATUS_REJECTED) {
            tv_status.setText("提现驳回");
        }
        tv_status_info.setText(item.getExt());
        tv_money.setText(item.getCrashOutMoney());
    }


    /**
     * Declared as an inner, non-static class so onClick can reach the adapter's context and
     * userPresenter.
     */
    public class HeaderOtherViewHolder {
        @BindView(2131296923)
        RelativeLayout rv_bangding;
        @BindView(2131297305)
        TextView tv_account;
        @BindView(2131297396)
        TextView tv_name;
        @BindView(2131296593)
        ImageView iv_edit;
        @BindView(2131296475)
        EditText et_money;
        @BindView(2131297489)
        TextView tv_yue;
        @BindView(2131297427)
        TextView tv_quanbutixian;
        @BindView(2131297465)
        TextView tv_tixian;

        public HeaderOtherViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        /**
         * The four IDs here are the views the generated binding hooks up, so each one reaches this
         * method.
         */
        @OnClick({2131296923, 2131296593, 2131297427, 2131297465})
        public void onClick(View view) {
            // The user is read from preferences on every click, so the balance and id used below
            // reflect the latest saved state.
            UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
            switch (view.getId()) {
                case 2131296923:
                case 2131296593:
                    Intent intent = new Intent(context, AlipayAccountSaveActivity.class);
                    context.startActivity(intent);
                    break;
                case 2131297427:
                    // The "withdraw all" action writes the stored balance into the amount field;
                    // it does not submit.
                    et_money.setText(userBean.getReadyToCashOut());
                    break;
                case 2131297465:
                    // An empty field fails here. Text parseAmount cannot read comes back as -1 and
                    // fails the same check: "abc" gives -1 and is rejected, and "-5" gives -5 and
                    // is rejected. "0" gives 0, which is not below zero, so it passes this check.
                    if (StringUtils.isEmpty(et_money.getText().toString()) || parseAmount(et_money.getText().toString()) < 0) {
                        ToastUtils.show("请输入正确的提现金额");
                    } else if (StringUtils.isEmpty(tv_account.getText().toString()) || StringUtils.isEmpty(tv_name.getText().toString())) {
                        ToastUtils.show("请先绑定支付宝账户");
                    } else {
                        // The amount is sent as the raw field text, not the parsed double, so
                        // "12.50" reaches the presenter exactly as typed.
                        userPresenter.applyCrashOut(userBean.getId(), et_money.getText().toString(), tv_account.getText().toString(), tv_name.getText().toString(), 1);
                    }
                    break;
            }
        }
    }

    public HeaderOtherViewHolder headerHolder;

    /**
     * Binds the header view once; headerHolder stays null until this runs.
     */
    public void initHeader(View header) {
        headerHolder = new HeaderOtherViewHolder(header);
    }

    /**
     * Moves focus to the amount field every time. The binding prompt shows when either the account
     * or the name is empty. When no user is stored, the labels keep their previous text.
     */
    public void initHeaderDate() {
        UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
        headerHolder.et_money.setFocusable(true);
        headerHolder.et_money.setFocusableInTouchMode(true);
        headerHolder.et_money.requestFocus();
        if (userBean != null) {
            if (StringUtils.isEmpty(userBean.getAlipayAccount()) || StringUtils.isEmpty(userBean.getAlipayName())) {
                headerHolder.rv_bangding.setVisibility(View.VISIBLE);
            } else {
                headerHolder.rv_bangding.setVisibility(View.INVISIBLE);
            }
            headerHolder.tv_account.setText(userBean.getAlipayAccount());
            headerHolder.tv_name.setText(userBean.getAlipayName());
            headerHolder.tv_yue.setText(userBean.getReadyToCashOut());
        }
    }


    /**
     * Double.valueOf trims surrounding whitespace, so " 12.5 " gives 12.5. Any text it cannot
     * parse gives -1, which the submit check treats as invalid along with every other negative
     * value.
     */
    private static double parseAmount(String text) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Clears only the amount input; the balance and account labels are left as they are.
     */
    public void resetEtMoney(){
        headerHolder.et_money.setText("");
    }
}
