/*
 * Shows each LiveConfig entry as a card with a background image, a logo and three titles, all
 * looked up in LiveZhuanData by the entry's name. Each card has two click targets, one for the
 * detail screen and one for the share screen. Both clicks first go through check, which reads the
 * stored user from PrefsStore and can stop navigation. The context field is set only by the
 * two-argument constructor, and check, the click routes and the dialog all use it.
 */
package com.landarex.xyyx.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.model.HomeBean;
import com.landarex.xyyx.model.LiveConfig;
import com.landarex.xyyx.model.LiveZhuanData;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.XianBaoBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.utils.LoginRouter;
import com.landarex.xyyx.utils.PrefsStore;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class LiveZhuan1Adapter extends BaseQuickAdapter<LiveConfig, BaseViewHolder> implements BaseCallBack {
    public Context context;
    public HomeBean data;
    public XianBaoBean currentXianBaoBean;
    public ProductPresenter productPresenter;
    public Activity activity;

    public LiveZhuan1Adapter(Context context, Activity activity) {
        super(R.layout.item_live_zhuan1);
        this.context = context;
        this.activity = activity;
    }

    public LiveZhuan1Adapter(List<LiveConfig> data) {
        super(R.layout.item_live_zhuan1, data);
    }

    public LiveZhuan1Adapter() {
        super(R.layout.item_live_zhuan1);
    }

    /**
     * 是否拦截
     */
    public boolean check(LiveConfig data) {
        // Returns true when the click must stop. The gates run in order and the first one that
        // fails wins: login, then Taobao binding, then whether the feature is on. For example, an
        // entry with isLogin 0 and isTbAuth 1, and a stored user whose taobaoIsBind is 0, opens
        // the authorization dialog and returns true without reaching the isUsed test.
        UserBean user =
            (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
        if (data.getIsLogin() == 1) {
            if (user == null) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                return true;
            }
        }
        if (data.getIsTbAuth() == 1) {
            // A null user also fails this gate, so a logged-out user still sees the dialog for an
            // entry that needs binding but not login.
            if (user == null || user.getTaobaoIsBind() == 0) {
                showTbaAuthDialog();
                return true;
            }
        }
        // isUsed 0 blocks the click even for a logged-in, bound user, and only a maintenance toast
        // is shown.
        if (data.getIsUsed() == 0) {
            ToastUtils.show("功能维护中，请稍后再试~");
            return true;
        }
        return false;
    }

    /**
     * Every text and image comes from LiveZhuanData keyed by data.getName(), so two configs with
     * the same name look the same.
     */
    @Override
    protected void convert(BaseViewHolder helper, LiveConfig data) {
        RoundImageView iv_img = helper.getView(R.id.iv_img);
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_title_two = helper.getView(R.id.tv_title_two);
        TextView tv_title_three = helper.getView(R.id.tv_title_three);
        RelativeLayout rl_jgd = helper.getView(R.id.rl_jgd);
        RelativeLayout rl_share = helper.getView(R.id.rl_share);
        RequestCreator s = com.squareup.picasso.Picasso.get()
            .load(LiveZhuanData.getBg(data.getName()));
        // Both caches are skipped for reads and writes, so the image is fetched again on every
        // bind; ic_error shows while it loads.
        s.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
        s.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
        s.placeholder(R.mipmap.ic_error);
        s.into(iv_img);

        RequestCreator s1 = com.squareup.picasso.Picasso.get()
            .load(LiveZhuanData.getLogo(data.getName()));
        s1.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
        s1.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
        s1.placeholder(R.mipmap.ic_error);
        s1.into(iv_icon);

        tv_title.setText(LiveZhuanData.getTitle(data.getName()));
        tv_title_two.setText(LiveZhuanData.getSecondTitle(data.getName()));
        tv_title_three.setText(LiveZhuanData.getThirdTitle(data.getName()));
        // The lambda captures this row's data, so each card routes with its own name; a true
        // result from check leaves the user on the list.
        rl_jgd.setOnClickListener(view -> {
            if (check(data)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", data.getName());
            // The name is passed under the key type, and the target screen is named by a string.
            LoginRouter.routeWithLogin(context, "LiveZhuanActivity", bundle);
        });
        rl_share.setOnClickListener(view -> {
            if (check(data)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", data.getName());
            LoginRouter.routeWithLogin(context, "LiveZhuanShareActivity", bundle);
        });
    }

    @Override
    public void setDate(String type, Object object) {

    }

    /**
     * The OK button closes the dialog and opens ConfigActivity with no extras; the cancel button
     * and a touch outside only close it.
     */
    public void showTbaAuthDialog() {
        BaseDialog baseDialog = new BaseDialog(context, R.style.full_screen_diaog,
            R.layout.alextwo_dialog_cancel_layout);
        ImageView iv_bg_pic = baseDialog.findViewById(R.id.iv_bg_pic);
        TextView tv_title = baseDialog.findViewById(R.id.title);
        TextView tv_content = baseDialog.findViewById(R.id.content);
        TextView buttonCancel = baseDialog.findViewById(R.id.tv_cancel);
        TextView buttonOK = baseDialog.findViewById(R.id.tv_ok);
        Picasso.get().load(R.mipmap.ic_bg_tba_auth).into(iv_bg_pic);

        tv_title.setText("- 淘宝授权 -");
        tv_content.setText("应淘宝官方要求，获取返利收益前需要进行官方授权，请前往个人中心进行淘宝授权。");
        buttonOK.setText("去授权");
        buttonOK.setOnClickListener(v -> {
            baseDialog.dismiss();
            LoginRouter.routeWithLogin(context, "ConfigActivity", null);
        });
        buttonCancel.setOnClickListener(v -> baseDialog.cancel());
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.show();
    }
}
