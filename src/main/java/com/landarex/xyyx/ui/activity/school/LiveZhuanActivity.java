/*
 * Shows a promotion page for a type taken from the launching intent: the "type" query parameter of
 * its data URI, or else the "type" extra. The type fills the title, and `LiveZhuanData` supplies
 * the flow image, button text, rule text, guide image, guide link and poster for that type.
 * Tapping promote opens `LiveZhuanShareActivity` with the type. Tapping buy asks `SystemPresenter`
 * for a link, and `setDate` then opens a no-share web view or the Taobao route, chosen by the type
 * string.
 */
package com.landarex.xyyx.ui.activity.school;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.LiveZhuanBean;
import com.landarex.xyyx.model.LiveZhuanData;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.ui.activity.home.JSWebViewActivityNoShare;
import com.landarex.xyyx.ui.activity.home.TencentWebViewActivityNoShare;
import com.landarex.xyyx.utils.AliBaichuangUtil;
import com.landarex.xyyx.utils.LoginRouter;
import com.landarex.xyyx.utils.StringUtils;
import com.landarex.xyyx.utils.ViewAnimUtil;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LiveZhuanActivity extends BaseActivity implements BaseCallBack {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_liucheng)
    ImageView iv_liucheng;
    @BindView(R.id.tv_buy_text)
    TextView tv_buy_text;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.iv_guide)
    ImageView iv_guide;
    @BindView(R.id.ll_guide)
    LinearLayout ll_guide;

    public SystemPresenter systemPresenter;
    /**
     * Read in `initTtitleBar` and then used by `initView`, both click handlers and `setDate`; it
     * is null when neither the URI nor the extra supplies it.
     */
    public String type;

    @Override
    protected int getResourceId() {
        return R.layout.activity_live_zhuan;
    }

    @Override
    protected void initData() {
        systemPresenter = new SystemPresenter(context, this);
    }

    @Override
    protected void initTtitleBar() {
        // A data URI takes precedence, so a deep link's query parameter wins over any "type"
        // extra.
        Uri data = this.getIntent().getData();
        if (data == null) {
            type = getIntent().getStringExtra("type");
        } else {
            type = data.getQueryParameter("type");
        }
        titlebar.getCenterTextView().setText(type);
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
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // With an empty type no images or texts are loaded, but the guide listener and buy
        // animation are still set up below.
        if (!StringUtils.isEmpty(type)) {
            // The placeholder is shown until the flow image loads; this image, unlike the two
            // below, uses Picasso's default caching.
            RequestCreator picassoHttp = Picasso.get().load(LiveZhuanData.getLiucheng(type));
            picassoHttp.placeholder(R.mipmap.message_feedback_default);
            picassoHttp.into(iv_liucheng);

            tv_buy_text.setText(LiveZhuanData.getButtonText(type));

            tv_notice.setText(LiveZhuanData.getRule(type));

            // guide and poster images skip the network and memory caches
            RequestCreator pictuGuide = Picasso.get().load(LiveZhuanData.getGuide(type));
            pictuGuide.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
            pictuGuide.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
            pictuGuide.placeholder(R.mipmap.message_feedback_default);
            pictuGuide.into(iv_guide);

            RequestCreator pictuHaibao = Picasso.get().load(LiveZhuanData.getBgHaibao(type));
            pictuHaibao.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
            pictuHaibao.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
            pictuHaibao.placeholder(R.mipmap.message_feedback_default);
            pictuHaibao.into(iv_bg);
        }

        // Opens the guide for the current type in the page registered as "JSWebViewActivity",
        // going through `LoginRouter` with a fixed title and the type's guide URL.
        ll_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("titleName", "攻略");
                bundle.putString("url", LiveZhuanData.getGuideUrl(type));
                LoginRouter.routeWithLogin(context, "JSWebViewActivity", bundle);
            }
        });
        // Animates the buy button, which is bound through the `ll_buy` field declared further
        // down.
        ViewAnimUtil.playAnimation(context, ll_buy);
    }

    @OnClick({R.id.ll_tuiguang, R.id.ll_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tuiguang:
                Intent i = new Intent(context, LiveZhuanShareActivity.class);
                i.putExtra("type", type);
                startActivity(i);
                break;
            case R.id.ll_buy:
                // Buying needs a logged-in user; it sends the user id and type, and the presenter
                // answers in `setDate`. The 1 is passed as given.
                if (userBean != null) {
                    systemPresenter.getLiveZhuan(userBean.getId(), type, 1);
                } else {
                    ToastUtils.show("请先登录！");
                }
                break;
        }

    }

    /**
     * Declared after the methods but bound in the same way as the fields above.
     */
    @BindView(R.id.ll_tuiguang)
    LinearLayout ll_tuiguang;
    @BindView(R.id.ll_buy)
    LinearLayout ll_buy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setDate(String Uri, Object object) {
        // Only the live-zhuan response is handled; other callback URIs are ignored.
        if (Uri.equals("service/appplatform/product/getLiveZhuan")) {
            LiveZhuanBean data = (LiveZhuanBean) object;
            Intent i = null;
            // Chooses the target by exact type string: 美团外卖 opens `JSWebViewActivityNoShare`; 肯德基,
            // 特权 and 电影 open `TencentWebViewActivityNoShare`; 饿了么外卖 opens the Taobao long URL
            // directly. Any other type does nothing.
            if ("美团外卖".equals(type)) {
                i = new Intent(context, JSWebViewActivityNoShare.class);
            } else if ("肯德基".equals(type) || "特权".equals(type) || "电影".equals(type)) {
                i = new Intent(context, TencentWebViewActivityNoShare.class);
            } else if ("饿了么外卖".equals(type)) {
                AliBaichuangUtil.openTaobaoUrl(data.getTbLongUrl(), this);
            }
            // The intent stays null for the Taobao route and for unmatched types, so only web-view
            // types reach this branch. It passes the `duoMaiUrl` link and the type as title.
            if (i != null) {
                i.putExtra("url", data.getDuoMaiUrl());
                i.putExtra("titleName", type);
                startActivity(i);
            }
        }
    }
}
