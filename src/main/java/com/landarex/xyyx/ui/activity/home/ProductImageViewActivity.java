/*
 * Shows one product's small pictures in a paging ViewPager next to its price, coupon and fee
 * figures, and offers save, buy and share actions. The product arrives as the intent extra
 * "product" and is read in onCreate before the base class is created. Page changes update
 * currentPosition, which the save action reads to choose the image. Sharing depends on the
 * inherited userBean: with no user it opens the login screen, with an unbound Taobao account it
 * shows an auth dialog whose button starts the Baichuan login and OAuth flow, and otherwise it
 * opens the share screen. A sticky MessageEvent, received between onStart and onStop, reloads the
 * user from PrefsStore and closes that dialog.
 */
package com.landarex.xyyx.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.model.AppConfig;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.event.MessageEvent;
import com.landarex.xyyx.ui.adapter.MyAdapter;
import com.landarex.xyyx.ui.adapter.ZoomOutPageTransformer;
import com.landarex.xyyx.utils.BigDecimalUtil;
import com.landarex.xyyx.utils.ImageSaver;
import com.landarex.xyyx.utils.PrefsStore;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductImageViewActivity extends BaseActivity {

    private ArrayList<Integer> list;
    private MyAdapter adater;
    private int margin;
    private int screenWidth;
    /**
     * Latest auth dialog created by showTbaAuthDialog; kept so the close button and the event
     * handler can cancel it.
     */
    private BaseDialog baseDialog;
    /**
     * Index of the page currently shown. It is set after setCurrentItem and by onPageSelected, and
     * it indexes getSmallPic() when a picture is saved.
     */
    private int currentPosition;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_quanhou)
    TextView tvQuanhou;
    @BindView(R.id.tvQuanPrice)
    TextView tvQuanPrice;
    @BindView(R.id.tv_fanli1)
    TextView tvFanli1;
    @BindView(R.id.tv_fanli)
    TextView tvFanli;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_goumaisheng)
    TextView tv_goumaisheng;
    @BindView(R.id.llSavePic)
    LinearLayout llSavePic;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.tvFenxiangzhuang)
    TextView tvFenxiangzhuang;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    private ProductBean productBean;

    @Override
    protected void initTtitleBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // If the "product" extra was missing, nothing here runs: the text views keep their layout
        // defaults and the pager gets no adapter or listener.
        if (productBean != null) {
            tvTitle.setText(productBean.getTitle());
            tvQuanhou.setText(productBean.getQuanHouPrice());
            // OR-ing the strike-through flag into the existing flags keeps the other paint
            // settings and draws a line through the original price.
            tv_old_price.setPaintFlags(tv_old_price.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
            tv_old_price.setText(productBean.getPrice());

            // The same fee string is shown in three separate views.
            tvFanli.setText(productBean.getFee());
            tvFanli1.setText(productBean.getFee());
            tvFenxiangzhuang.setText(productBean.getFee());
            tvQuanPrice.setText(productBean.getCouponInfoMoney());
            // Passes the coupon money and the fee to BigDecimalUtil.addRounded with 2 as the last
            // argument and shows the result in tv_goumaisheng.
            tv_goumaisheng.setText(BigDecimalUtil.addRounded(productBean.getCouponInfoMoney(), productBean.getFee(), 2));

            viewpager.setAdapter(new MyAdapter(this, productBean.getSmallPic()));
            viewpager.setPageMargin(20);
            // Sets the offscreen limit to the picture count so every page stays alive while
            // swiping. ViewPager raises any value below 1 to its default of 1, which covers an
            // empty list.
            viewpager.setOffscreenPageLimit(productBean.getSmallPic().size());
            viewpager.setPageTransformer(true, new ZoomOutPageTransformer());
            // Asks for the second page. ViewPager clamps the index to the adapter size, so with
            // one picture it stays on index 0. Reading getCurrentItem afterwards keeps
            // currentPosition equal to the page actually shown.
            viewpager.setCurrentItem(1);
            currentPosition = viewpager.getCurrentItem();

            // Only onPageSelected matters here; it keeps currentPosition in step with swipes. The
            // other two callbacks are intentionally empty.
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_image_product_view;
    }

    /**
     * Opens the Baichuan login. On success, and only when the user's Taobao bind flag is 0, it
     * builds an OAuth authorize URL from the stored app config and opens it through AlibcTrade.
     */
    public void login() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                if (userBean.getTaobaoIsBind() == 0) {
                    // The app config comes from PrefsStore under "SYSTEM_INFO". If it is absent, a
                    // toast asks the user to reopen the app and retry later, and the flow stops.
                    AppConfig appConfig = (AppConfig) PrefsStore.getInstance(context).getObject("SYSTEM_INFO");
                    if (appConfig == null) {
                        ToastUtils.show("未获取配置信息，请重新打开app稍后重试。");
                        return;
                    }
                    // The URL combines the config's app key and redirect URL, and puts the user's
                    // id after "?state=" so the id travels with the authorization round trip.
                    String auth_URL = "https://oauth.m.taobao.com/authorize?response_type=code&client_id=" + appConfig.getUnionAppKey() + "&redirect_uri=" + appConfig.getRedrectUrl() + "?state=" + userBean.getId() + "&view=wap";
                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                    // The page opens with the Native open type, an empty back URL and empty taoke
                    // and tracking params. Both trade callbacks are empty, so the result is not
                    // handled here.
                    alibcShowParams.setOpenType(OpenType.Native);
                    alibcShowParams.setBackUrl("");
                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                    HashMap<String, String> trackParams = new HashMap<>();
                    AlibcTrade.openByUrl(ProductImageViewActivity.this, "", auth_URL, null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                        }

                        @Override
                        public void onFailure(int i, String s) {

                        }
                    });
                }
            }

            @Override
            public void onFailure(int loginResult, String err_msg) {
                // A failed login shows the SDK's error message as a toast.
                ToastUtils.show(err_msg);
            }
        });
    }

    /**
     * One handler serves the four ids listed in the annotation, which the binding class also wires
     * with debounced listeners.
     */
    @OnClick({R.id.ivBack, R.id.llSavePic, R.id.ll_buy, R.id.ll_share})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llSavePic:
                // The download runs on a new thread, off the main thread. The image URL is read
                // from currentPosition when the thread runs, and the "saved successfully" toast
                // follows the saveImageFromUrl call.
                new Thread(new Runnable() {
                    public void run() {
                        ImageSaver saver = new ImageSaver(context);
                        String imageUrl = productBean.getSmallPic().get(currentPosition);
                        saver.saveImageFromUrl(imageUrl);
                        ToastUtils.show("保存成功");
                    }
                }).start();
                break;
            case R.id.ll_buy:
                // Buying forwards the same ProductBean under the "product" key to
                // ProductDetailActivity.
                intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("product", productBean);
                startActivity(intent);
                break;
            // Share has three branches: no user opens LoginActivity, a Taobao bind flag of 0 shows
            // the auth dialog, and anything else opens ShareProductActivity with the product.
            case R.id.ll_share:
                //分享
                if (userBean == null) {
                    intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (userBean.getTaobaoIsBind() == 0) {
                        showTbaAuthDialog();
                    } else {
                        intent = new Intent(context, ShareProductActivity.class);
                        intent.putExtra("product", productBean);
                        startActivity(intent);
                    }
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so productBean is already set for anything the base class
        // runs during creation.
        productBean = (ProductBean) getIntent().getSerializableExtra("product");
        super.onCreate(savedInstanceState);
    }

    /**
     * Because the subscription is sticky, registering in onStart delivers the last posted
     * MessageEvent at once. The user is then refreshed even if the event was posted while this
     * screen was stopped. The dialog is cancelled only if it exists and is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent cn) {
        setUserBean((UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN"));
        Dialog dialog = baseDialog;
        if (dialog != null && dialog.isShowing()) {
            baseDialog.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistration in onStop, so events are handled
        // only while the activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a fresh dialog on each call and replaces baseDialog. Its auth image starts login(),
     * while the close image and a touch outside both cancel it.
     */
    public void showTbaAuthDialog() {
        baseDialog = new BaseDialog(context, R.style.loadingDialogTheme, R.layout.dialog_tba_auth);
        ImageView ivClose = baseDialog.findViewById(R.id.ivClose);
        ImageView ivDialogAuth = baseDialog.findViewById(R.id.ivDialogAuth);
        ivDialogAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseDialog.cancel();
            }
        });
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.show();
    }
}
