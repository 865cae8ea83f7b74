/*
 * Drives a vertical video feed of ProductBean items. Each row sets up a looping JzvdStdTikTok
 * player with the product video, shows the price, coupon and fee, and loads the main picture as
 * both the poster and the round avatar without using Picasso's caches. The buttons open the
 * product detail, save the video through DownloadUtil, or open the share or login screen depending
 * on whether a USER_BEAN is stored. As a BaseCallBack, setDate builds clipboard text from the tag
 * of a finished presenter request. It reads the product at currentPosition in the list given to
 * initDate. login runs the Alibc login and, for an unbound user, opens an OAuth authorization
 * page.
 */
package com.landarex.xyyx.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZDataSource;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.model.AppConfig;
import com.landarex.xyyx.model.GaoYongZhuanLianBean;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.presenter.callback.DownloadCallBack;
import com.landarex.xyyx.selfviews.CircleImageView;
import com.landarex.xyyx.selfviews.JzvdStdTikTok;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.ProductDetailActivity;
import com.landarex.xyyx.ui.activity.home.ShareProductActivity;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.DownloadUtil;
import com.landarex.xyyx.utils.PrefsStore;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;
import java.util.List;

public class TikTokAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder>implements BaseCallBack, DownloadCallBack {
    public Context context;
    public Activity activity;
    private HashMap<Integer, Integer> hashMap = new HashMap<>();
    /**
     * This list is separate from the adapter's own items. Only initDate fills it, and setDate's
     * fallback text indexes it with currentPosition, so callers keep both in step with the page
     * shown.
     */
    public List<ProductBean> data;
    /**
     * Index into data of the product that setDate's fallback text describes; code outside this
     * adapter sets it.
     */
    public int currentPosition;
    public ProductPresenter productPresenter;
    public ProductBean currentProductBean;
    private BaseDialog baseDialog;

    public TikTokAdapter() {
        super(R.layout.tik_tok_item);
    }

    /**
     * The click handlers and PrefsStore reads use context. login passes activity to
     * AlibcTrade.openByUrl. Use this constructor when those are needed.
     */
    public TikTokAdapter(Context context, Activity activity) {
        super(R.layout.tik_tok_item);
        this.context = context;
        this.activity = activity;
    }

    public TikTokAdapter(List<ProductBean> data) {
        super(R.layout.tik_tok_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductBean data) {
        CircleImageView menu = helper.getView(R.id.menu);
        TextView tvTitle = helper.getView(R.id.tv_title);
        LinearLayout layoutProduct = helper.getView(R.id.layout_product);
        TextView tvProductDesc = helper.getView(R.id.tv_product_desc);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvCoupon = helper.getView(R.id.tv_coupon);
        TextView tvFee = helper.getView(R.id.tv_fee);
        TextView btnOpen = helper.getView(R.id.btn_open);
        TextView btnCircle = helper.getView(R.id.btn_circle);
        TextView btnVideos = helper.getView(R.id.btn_video);
        TextView btnShare = helper.getView(R.id.btn_share);
        TextView tv_bottom_fee = helper.getView(R.id.tv_bottom_fee);

        // The price gets a yuan sign in front. The coupon and fee strings are shown as the bean
        // returns them.
        tvPrice.setText("¥" + data.getQuanHouPrice());
        tvCoupon.setText(data.getCouponInfoMoney());
        tvFee.setText(data.getActuallyFee());

        // The whole ProductBean goes in the "product" extra, so it must be a type that
        // Intent.putExtra accepts, such as Serializable or Parcelable.
        layoutProduct.setOnClickListener(view -> {
            Intent intent = new Intent(context, ProductDetailActivity.class);
            intent.putExtra("product", data);
            context.startActivity(intent);
        });

        btnOpen.setOnClickListener(view -> {
            ToastUtils.show("暂未开放");
        });

        // The video and circle buttons make the same saveVideo call and differ only in the last
        // flag: false here, true for the circle button. The adapter itself receives the
        // DownloadCallBack results.
        btnVideos.setOnClickListener(view -> {
            DownloadUtil.saveVideo(context, data.getVideoUrl(), TikTokAdapter.this, false);
        });

        // A stored USER_BEAN decides the target: the share screen, which receives the product, or
        // the login screen with no extras.
        btnShare.setOnClickListener(view -> {
            Intent intent = null;
            UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
            if (userBean == null) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent = new Intent(context, ShareProductActivity.class);
                intent.putExtra("product", data);
            }
            context.startActivity(intent);
        });

        btnCircle.setOnClickListener(view -> {
            DownloadUtil.saveVideo(context, data.getVideoUrl(), TikTokAdapter.this, true);
        });


        tv_bottom_fee.setText("¥" + data.getActuallyFee());
        JzvdStdTikTok jzvdStdTikTok = helper.getView(R.id.videoplayer);
        JZDataSource videoDataSource = new JZDataSource(data.getVideoUrl(), data.getTitle());
        // With looping set, the player replays the video in place instead of stopping at the end.
        videoDataSource.looping = true;
        jzvdStdTikTok.setUp(videoDataSource, 0);
        //显示标题
        tvTitle.setText(data.getTitle());
        tvProductDesc.setText(data.getProductDesc());
        //显示缩略图
       RequestCreator requestCreator = Picasso.get().load(data.getMainPic());
        // The NO_STORE and NO_CACHE policies make each bind fetch the picture again and keep it
        // out of Picasso's memory and disk caches. The avatar request below repeats this.
        requestCreator.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
        requestCreator.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
        requestCreator.placeholder(R.mipmap.icon_default);
        requestCreator.into(jzvdStdTikTok.posterImageView);

        //头像也显示商品主图
        RequestCreator requestCreatorAvater = Picasso.get().load(data.getMainPic());
        requestCreatorAvater.networkPolicy(NetworkPolicy.NO_STORE, NetworkPolicy.NO_CACHE);
        requestCreatorAvater.memoryPolicy(MemoryPolicy.NO_STORE, MemoryPolicy.NO_CACHE);
        requestCreatorAvater.placeholder(R.mipmap.icon_default);
        requestCreatorAvater.into(menu);

    }


    /**
     * Only stores the list reference for setDate; it does not change the rows shown and does not
     * notify the adapter.
     */
    public void initDate(List<ProductBean> data) {
        this.data = data;

    }

    @Override
    public void setDate(String tag, Object object) {
        String content = "";
        if ("service/appplatform/product/v1/gaoYongZhuanLianByProduct".equals(tag)) {
            GaoYongZhuanLianBean gaoYongZhuanLianBean = (GaoYongZhuanLianBean) object;
            AppConfig config = (AppConfig) PrefsStore.getInstance(context).getObject("SYSTEM_INFO");
            if (config != null) {
                UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
                String applyParam = config.getWebsite() + "kdd/appweb/share/share.html?productId=" + gaoYongZhuanLianBean.getProductId() + "&relationId=" + userBean.getRelationId() + "&code=" + userBean.getSelfInviteCode();
                content = "复制这行话6" + gaoYongZhuanLianBean.getTkl() + "打开【🍑寳】即可查看:/";
            } else {
                // The fallback needs initDate to have run and currentPosition to be in range. For
                // example, currentPosition 2 reads the third product's price and after-coupon
                // price.
                content = "6👉\n" +
                        "原价" + data.get(currentPosition).getPrice() + "元\ufe0f\n" +
                        "券后价" + data.get(currentPosition).getQuanHouPrice() + "元\n" +
                        "复制这行话" + "{未获取}" + "打开【Tao宝】即可查看";
            }
            ClipboardUtil.getInstance().copyText(content);
        } else if (tag.equals("service/appplatform/product/v1/jdZhuanLian")) {
            String downloadUrl = (String) object;
            content = "下单链接：" + downloadUrl;

        } else if (tag.equals("service/appplatform/product/v1/pddZhuanLian")) {
            String downloadUrl = (String) object;
            content = "下单链接：" + downloadUrl;

        }

        // This runs after every branch. An unmatched tag copies an empty string and still shows
        // the success toast.
        ClipboardUtil.getInstance().copyText(content);
        ToastUtils.show("评论复制成功，赶快分享给你的好友吧。");

    }

    @Override
    public void getVideoPath(String path) {

    }

    /**
     * 转换view为bitmap
     */

    public Bitmap convertViewToBitmap(View view) {
        // The drawing cache is built, copied into a new Bitmap, and only then destroyed.
        // getDrawingCache can return null for a view that has not been laid out.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.destroyDrawingCache();
        return bitmap;
    }


    /**
     * Shows the Alibc login. On success, if the stored user's getTaobaoIsBind() is 0, a
     * SYSTEM_INFO config is required, or a toast appears and nothing more happens. With the
     * config, an authorize URL is opened natively with empty taoke and track parameters. Both
     * trade callbacks are empty, and users already bound get no further step.
     */
    public void login() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String nickName) {
                UserBean userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
                if (userBean.getTaobaoIsBind() == 0) {
                    AppConfig config = (AppConfig) PrefsStore.getInstance(context).getObject("SYSTEM_INFO");
                    if (config == null) {
                        ToastUtils.show("未获取配置信息，请重新打开app稍后重试。");
                        return;
                    }
                    // State is appended to redirect_uri with "?". For example, app key K, redirect
                    // R and user id 7 give "...client_id=K&redirect_uri=R?state=7&view=wap".
                    String authorUrl = "https://oauth.m.taobao.com/authorize?response_type=code&client_id=" + config.getUnionAppKey() + "&redirect_uri=" + config.getRedrectUrl() + "?state=" + userBean.getId() + "&view=wap";
                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                    alibcShowParams.setOpenType(OpenType.Native);
                    alibcShowParams.setBackUrl("");
                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                    HashMap<String, String> trackParams = new HashMap<>();
                    AlibcTrade.openByUrl(activity, "", authorUrl, null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult tradeResult) {

                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    });

                }


            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed login shows the SDK's message as a toast.
                ToastUtils.show(msg);
            }
        });
    }

}
