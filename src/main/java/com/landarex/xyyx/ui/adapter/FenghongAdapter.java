/*
 * Lists dividend history, one row per HehuorenHistory item. Each row shows the month, status, team
 * income, second- and third-level fan counts, and dividend income. Both money fields are shown
 * with a "￥" prefix. The header is a separate ButterKnife-bound holder. initHeader must be called
 * first to create headerHolder. initHeaderDate then copies two title and amount pairs and a status
 * from a HehuorenDateBean.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.model.HehuorenDateBean;
import com.landarex.xyyx.model.HehuorenHistory;
import com.landarex.xyyx.model.HomeBean;
import com.landarex.xyyx.presenter.UserPresenter;

import java.util.List;

public class FenghongAdapter extends BaseQuickAdapter<HehuorenHistory, BaseViewHolder> {

    public HomeBean data;
    public Context context;
    public com.landarex.xyyx.presenter.UserPresenter userPresenter;

    public FenghongAdapter() {
        super(2131493037);
    }

    public FenghongAdapter(Context context, UserPresenter userPresenter) {
        super(2131493037);
        this.context = context;
        this.userPresenter = userPresenter;
    }

    public FenghongAdapter(List<HehuorenHistory> data) {
        super(2131493037, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HehuorenHistory item) {
        TextView tv_month = holder.getView(2131297457);
        TextView tv_status = holder.getView(2131297449);
        TextView tv_income_total = holder.getView(2131297380);
        TextView tv_two_fans_num = holder.getView(2131297491);
        TextView tv_three_fans_num = holder.getView(2131297377);
        TextView tv_fenhong_income = holder.getView(2131297348);

        tv_month.setText(item.getMonth());
        tv_status.setText(item.getStatus());
        // The currency sign is joined to the value as text, so the amount appears exactly as the
        // bean gives it, with no rounding or formatting.
        tv_income_total.setText("￥" + item.getTeamIncome());
        tv_two_fans_num.setText(item.getInviteSecondFansNum());
        tv_three_fans_num.setText(item.getInviteThirdFansNum());
        tv_fenhong_income.setText("￥" + item.getFenhongIncome());
    }

    /**
     * Holds the five header TextViews; ButterKnife fills them in the constructor through the
     * generated binding.
     */
    public class HeaderOtherViewHolder {
        @BindView(2131297407)
        TextView tv_onetitle;
        @BindView(2131297406)
        TextView tv_oneIncome;
        @BindView(2131297476)
        TextView tv_twoTtile;
        @BindView(2131297475)
        TextView tv_twoIncome;
        @BindView(2131297449)
        TextView tv_status;

        public HeaderOtherViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public HeaderOtherViewHolder headerHolder;

    public void initHeader(View header) {
        headerHolder = new HeaderOtherViewHolder(header);
    }

    /**
     * headerHolder must already exist, which needs initHeader first, and entity must be non-null.
     * Both amounts get the "￥" prefix; the titles and status are shown as given.
     */
    public void initHeaderDate(HehuorenDateBean entity) {
        headerHolder.tv_onetitle.setText(entity.getOneTtile());
        headerHolder.tv_oneIncome.setText("￥" + entity.getOneFenghong());
        headerHolder.tv_twoTtile.setText(entity.getTwoTtile());
        headerHolder.tv_twoIncome.setText("￥" + entity.getTwoFenghong());
        headerHolder.tv_status.setText(entity.getStatus());

    }
}
