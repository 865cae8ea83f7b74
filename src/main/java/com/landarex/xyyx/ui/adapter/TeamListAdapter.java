/*
 * Binds each UserBean of a team list to a team_item row: the head picture through Picasso, the
 * user name, two counts as text, and a WeChat line whose text depends on the showWx flag. The copy
 * button puts the account on the clipboard only when showWx is 1; for any other value it just
 * shows a toast saying the account is hidden.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.model.HomeBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.selfviews.CircleImageView;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.StringUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;
import java.util.List;

public class TeamListAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {
    public Context context;
    private int mWidth, mHeight;
    private HashMap<Integer, Integer> hashMap = new HashMap<>();
    public HomeBean data;
    public TeamListAdapter() {
        super(R.layout.team_item);
    }

    public TeamListAdapter(Context context) {
        super(R.layout.team_item);
        this.context = context;
    }

    public TeamListAdapter(List<UserBean> data) {
        super(R.layout.team_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean data) {
        CircleImageView imageView = helper.getView(R.id.iv_head);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvSecondFans = helper.getView(R.id.tv_second_fans);
        TextView tvSelfOrder = helper.getView(R.id.tv_self_order);
        TextView tvWechat = helper.getView(R.id.tv_wechat);
        TextView tvCopy = helper.getView(R.id.tv_copy);


        // For an empty head picture, the pending Picasso request on this reused view is cancelled
        // before the launcher icon is set, so an earlier row's load cannot finish into this row.
        if (!StringUtils.isEmpty(data.getHeadPic())) {
            com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(data.getHeadPic());
            requestCreator.placeholder(R.mipmap.ic_launcher);
            requestCreator.into(imageView);
        } else {
            Picasso.get().cancelRequest(imageView);
            imageView.setImageResource(R.mipmap.ic_launcher);
        }
        tvName.setText(data.getUserName());

        // Concatenating with an empty string turns each count into text before it is shown.
        tvSecondFans.setText("" + data.getInviteSecondFansNum());
        tvSelfOrder.setText("" + data.getSelfOrderNum());
        // There are three outcomes: showWx other than 1 gives the hidden-by-friend text; showWx 1
        // with an empty account gives the not-filled-in text; otherwise the account itself is
        // shown.
        tvWechat.setText(data.getShowWx() == 1 ? StringUtils.isEmpty(data.getKefuWechatAccount()) ? "粉丝未填写" : data.getKefuWechatAccount() : "好友设置不可见");

        // The lambda reads showWx from the bean bound at this time, so after a rebind the listener
        // follows the new row's bean.
        tvCopy.setOnClickListener(v -> {
            String result = "好友设置微信号不可见";
            if (data.getShowWx() == 1) {
                //复制微信号
                ClipboardUtil.getInstance().copyText(data.getKefuWechatAccount());
                result = "微信号复制成功";
            }
            ToastUtils.show(result);
        });
    }

}
