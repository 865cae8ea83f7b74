/*
 * Shows FubiHistory records (create time, coin, id, status, fee) in item_fubi_crash rows, and
 * fills a separate header view with totals from a TaskListBean. initHeader must run before
 * initHeaderDate, because the latter writes through headerHolder and only initHeader sets it. The
 * header's ll_duihuan click reads the stored user object from PrefsStore and hands its id and the
 * total fubi to userPresenter, so context and userPresenter must be non-null. The two-argument
 * constructor sets both; the other constructors leave them null.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landarex.xyyx.R;
import com.landarex.xyyx.model.FubiHistory;
import com.landarex.xyyx.model.TaskListBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.utils.PrefsStore;

import java.util.List;

public class FubiHuanQianAdapter extends BaseQuickAdapter<FubiHistory, BaseViewHolder> {

    public Context context;
    public UserPresenter userPresenter;

    /**
     * Leaves context and userPresenter null, so the header click cannot work until the public
     * fields are assigned.
     */
    public FubiHuanQianAdapter() {
        super(R.layout.item_fubi_crash);
    }



    public FubiHuanQianAdapter(Context context, UserPresenter userPresenter) {
        super(R.layout.item_fubi_crash);
        this.context = context;
        this.userPresenter = userPresenter;
    }

    /**
     * Seeds the adapter's row list; the public field data below is separate and stays null.
     */
    public FubiHuanQianAdapter(List<FubiHistory> data) {
        super(R.layout.item_fubi_crash, data);
    }




    @Override
    protected void convert(BaseViewHolder helper, FubiHistory item) {

        TextView tvCreateTime = helper.getView(R.id.tv_create_time);
        TextView tvCoin = helper.getView(R.id.tv_coin);
        TextView tvId = helper.getView(R.id.tv_id);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvFee = helper.getView(R.id.tv_fee_money);


        tvCreateTime.setText(item.getCreateTime());
        tvCoin.setText(item.getCoin());
        // Concatenating with "" passes a String. A bare int given to setText would go to the
        // resource-id overload instead.
        tvId.setText(item.getId() + "");
        tvStatus.setText(item.getStatus());
        // For a fee of 1.5 the row reads "折合现金:1.5".
        tvFee.setText("折合现金:" +item.getFee());

    }

    public List<FubiHistory> data;
    public FubiHuanQianAdapter.HeaderViewHolder headerHolder;

    /**
     * Each call builds a fresh HeaderViewHolder bound to headerView. If taskListBean is null the
     * holder still exists, but the texts and click listener keep their layout state.
     */
    public void initHeader(View headerView, final TaskListBean taskListBean) {
        headerHolder = new FubiHuanQianAdapter.HeaderViewHolder(headerView);
        if (taskListBean != null) {
            headerHolder.tv_fubi.setText(taskListBean.getTotalFubi());
            // For example, a money total of 12.5 shows "约12.5元", and a coin value of 100 shows
            // "今日汇率：100福币=1元".
            headerHolder.tv_money.setText("约" + taskListBean.getTotalFubiMoney() + "元");
            headerHolder.tv_value.setText("今日汇率：" + taskListBean.getCoinValue()+"福币=1元");
            headerHolder.ll_duihuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The UserBean is read from PrefsStore at click time, not when the header is
                    // built.
                    UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
                    // Sends the total captured from taskListBean when initHeader ran, not the text
                    // currently shown.
                    userPresenter.fubiCrashOut(userBean.getId(),taskListBean.getTotalFubi(),0);
                }
            });
        }

    }

    /**
     * Needs initHeader first, since headerHolder is null before that. Only the total and money
     * texts are zeroed; the rate line and click listener are left alone, so a later click still
     * sends the old captured total.
     */
    public void initHeaderDate() {
        headerHolder.tv_fubi.setText("0");
        headerHolder.tv_money.setText("约0元");
    }

    /**
     * An inner class; ButterKnife.bind fills its package-private fields through the matching
     * _ViewBinding class.
     */
    public class HeaderViewHolder {
        @BindView(R.id.tv_fubi)
        TextView tv_fubi;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_value)
        TextView tv_value;
        @BindView(R.id.ll_duihuan)
        LinearLayout ll_duihuan;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }





}
