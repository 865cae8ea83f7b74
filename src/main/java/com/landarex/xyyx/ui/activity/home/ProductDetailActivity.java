/*
 * Shows one product passed in the launching Intent as a serialized ProductBean: a looping image
 * carousel, price, coupon and rebate figures, a vertical list of detail images, and a title bar
 * that fades in as the page scrolls. Buying, sharing and copying a share code all check the user
 * first: with no user the login screen opens, with no Taobao binding an authorization dialog
 * opens, and otherwise a presenter request is sent. Presenter results come back through setDate,
 * keyed by request url, and either copy a share text to the clipboard, open the coupon link
 * through AliBaichuangUtil, or update user info. initView, initData and initTtitleBar all read
 * bean, which onCreate assigns before calling super.onCreate. While the screen is started,
 * EventBus delivers MessageEvent, which reloads the stored user and closes the authorization
 * dialog.
 */
package com.landarex.xyyx.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.landarex.xyyx.model.GaoYongZhuanLianBean;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.event.MessageEvent;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.SlideHolderScrollView;
import com.landarex.xyyx.selfviews.ViewPagerAdapter;
import com.landarex.xyyx.ui.adapter.ImageRecyclerViewAdapter;
import com.landarex.xyyx.utils.AliBaichuangUtil;
import com.landarex.xyyx.utils.StringUtils;
import com.landarex.xyyx.utils.ImageSpanUtil;
import com.landarex.xyyx.utils.BigDecimalUtil;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.PrefsStore;
import com.squareup.picasso.Picasso;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BaseCallBack so that the ProductPresenter and UserPresenter built with this as their
 * callback deliver their results to setDate.
 */
public class ProductDetailActivity extends BaseActivity implements BaseCallBack {

    /**
     * Read from the Intent extra "product" in onCreate and passed on under the same key when
     * ShareProductActivity is opened.
     */
    public ProductBean bean;
    @BindView(R.id.sc_product)
    SlideHolderScrollView scProduct;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * 绑定顶部标题栏
     */
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    /**
     * 轮播
     */
    @BindView(R.id.home_viewPager)
    ViewPager homeViewPager;
    /**
     * 绑定标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 绑定现价
     */
    @BindView(R.id.tv_new_price)
    TextView tvNewPrice;
    /**
     * 绑定原价，并设置中划线
     */
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_main2)
    TextView tvMain2;
    /**
     * 绑定优惠券的金额
     */
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    /**
     * 绑定优惠券的有效时间
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_total_quan)
    TextView tvTotalQuan;
    /**
     * 绑定券后返
     */
    @BindView(R.id.tv_quanhoufan)
    TextView tvQuanhoufan;


    //预计返利
    @BindView(R.id.tv_upfan)
    TextView tvUpfan;
    @BindView(2131296271)
    TextView tvLabel;
    @BindView(2131296393)
    TextView tvHint;
    @BindView(R.id.ll_goup)
    LinearLayout llGoup;
    @BindView(R.id.tv_goup)
    TextView tvGoup;
    //绑定商品的图片
    @BindView(R.id.iv_pic)
    RecyclerView ivPic;
    @BindView(R.id.tv_shouhuoyujifan)
    TextView tvShouhuoyujifan;
    @BindView(R.id.tv_fengxiangzhuang)
    TextView tv_fengxiangzhuang;
    @BindView(R.id.tv_quanhou)
    TextView tv_quanhou;
    @BindView(R.id.tv_fanli)
    TextView tv_fanli;
    @BindView(2131297300)
    TextView tvTuijian;
    @BindView(R.id.ll_linquan)
    LinearLayout ll_linquan;
    @BindView(R.id.ll_buy)
    LinearLayout ll_buy;
    @BindView(R.id.ll_copy_tkl)
    LinearLayout ll_copy_tkl;
    /**
     * Holds the most recent authorization dialog; showTbaAuthDialog replaces it on every call, and
     * onMessageEvent cancels it if it is showing.
     */
    private BaseDialog baseDialog;
    /**
     * Created in buy() just before the coupon request; the LIN_QUAN_GOU_MAI branch of setDate
     * cancels it when the response arrives.
     */
    private BaseDialog jumpTBDialog;
    /**
     * 绑定分享
     */
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_guize)
    ImageView ivGuize;
    @BindView(R.id.ll_how_to_lingfanli)
    LinearLayout llHowToLingfanli;
    @BindView(R.id.rl_level)
    RelativeLayout rl_level;
    private ProductPresenter productPresenter;
    private UserPresenter userPresenter;
    /**
     * Each message advances the carousel by one page and posts message 291 again after 4000 ms, so
     * one post from initBanner keeps it cycling until onStop removes message 291.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // With no bound pager, the handler returns without reposting, which ends the loop.
            if (null == homeViewPager) return;
            homeViewPager.setCurrentItem(homeViewPager.getCurrentItem() + 1);
            handler.sendEmptyMessageDelayed(291, 4000);
        }
    };

    /**
     * Each double is passed through Double.toString so that BigDecimal gets its short decimal form
     * rather than the full binary expansion. The result is rounded half up to scale digits:
     * div(250, 500, 3) gives 0.5, and div(500, 3, 3) gives 166.667. A negative scale throws, and a
     * zero v2 makes BigDecimal.divide throw ArithmeticException.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        } else {
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
    }

    /**
     * The main picture is placed first, followed by the small pictures in their given order, so
     * the carousel opens on the main image.
     */
    private void initBanner() {
        List<String> mList = new ArrayList<>();
        mList.add(bean.getMainPic());
        mList.addAll(bean.getSmallPic());
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(mList);
        homeViewPager.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // The adapter callback is set to an empty body, so page selections reported by the adapter
        // cause no action here.
        mAdapter.setmCallback(new ViewPagerAdapter.MyCallback() {
            @Override
            public void setCurrentItem(int position) {
            }
        });
        // Starts the auto-advance loop in handler; each further call would post one more message.
        handler.sendEmptyMessageDelayed(291, 4000);
    }

    /**
     * 购买
     */
    public void buy() {
        // With no user known, a tap only opens the login screen.
        if (userBean == null) { //用户信息未知，提示先登录
            startActivity(new Intent(context, LoginActivity.class));
        } else {
            // Accepts any non-zero binding flag together with a non-empty relation id text; any
            // other case shows the authorization dialog instead.
            if (userBean.getTaobaoIsBind() != 0 && !StringUtils.isEmpty(String.valueOf(userBean.getRelationId()))) {
                //已淘宝授权可以通用的
                jumpTBDialog = new BaseDialog(context, R.style.MyDialog, R.layout.dialog_jumptb);
                // The dialog's text views are looked up in the dialog's own layout, so the ids
                // refer to dialog_jumptb and not to the activity layout.
                TextView tvyongjin = jumpTBDialog.findViewById(R.id.tv_fanli);
                TextView tvjuan = jumpTBDialog.findViewById(2131297426);
                TextView tvzonghe = jumpTBDialog.findViewById(2131297443);
                TextView tvyouhui = jumpTBDialog.findViewById(R.id.tv_youhuijianmian);
                tvyongjin.setText(bean.getFee());
                tvjuan.setText(bean.getCouponInfoMoney());
                // Shows fee and coupon amount combined through BigDecimalUtil.addRounded with
                // scale 2.
                tvzonghe.setText(BigDecimalUtil.addRounded(bean.getFee(), bean.getCouponInfoMoney(), 2));
                tvyouhui.setText(bean.getActuallyFee());
                jumpTBDialog.setCanceledOnTouchOutside(true);
                jumpTBDialog.show();
                // The request is sent while the dialog is visible; setDate receives the reply
                // under "LIN_QUAN_GOU_MAI", closes this dialog and opens the coupon link.
                productPresenter = new ProductPresenter(context, this);
                productPresenter.linQuanGouMai(bean.getProductId(), String.valueOf(userBean.getRelationId()), 0);
            } else {
                showTbaAuthDialog();
            }
        }
    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initData() {
        // The same fee value fills several labels on the page (here and in the shouhuoyujifan,
        // fengxiangzhuang and fanli views below).
        tvQuanhoufan.setText(bean.getFee());
        tvUpfan.setText(bean.getActuallyFee());

        tvTitle.setText(ImageSpanUtil.buildIconSpan(context, String.valueOf(bean.getProductSrc()), bean.getTitle()));
        tvNewPrice.setText(bean.getQuanHouPrice());
        // The strike-through flag is ORed into the existing paint flags so that the flags already
        // set on the view are kept.
        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.setText(bean.getPrice());
        tvCouponPrice.setText(bean.getCouponInfoMoney());
        // Joins the coupon start and end times with a hyphen, exactly as the bean returns them.
        tv_time.setText(bean.getCouponStartTime() + "-" + bean.getCouponEndTime());
        tvTotalQuan.setText(bean.getCouponRemainCount());
        //文本重新赋值
        tvShouhuoyujifan.setText(bean.getFee());
        tv_fengxiangzhuang.setText(bean.getFee());
        tv_quanhou.setText(bean.getQuanHouPrice());
        tv_fanli.setText(bean.getFee());
        tvTuijian.setText(bean.getProductDesc());
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText(bean.getLongTitle());
        ImageView ivRight = titlebar.getRightCustomView().findViewById(2131297063);
        // Only action code 2 from the title bar finishes the activity; every other action is
        // ignored.
        titlebar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        // The right-hand title icon uses the same checks as the ll_share button: login if there is
        // no user, authorization if not bound, otherwise ShareProductActivity.
        ivRight.setOnClickListener(v -> {
            if (userBean == null) {
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
            } else {
                if (userBean.getTaobaoIsBind() == 0) {
                    showTbaAuthDialog();
                } else {
                    Intent intent = new Intent(context, ShareProductActivity.class);
                    intent.putExtra("product", bean);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initView() {
        initBanner();
        ivPic.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ImageRecyclerViewAdapter iadapter = new ImageRecyclerViewAdapter();
        ivPic.setAdapter(iadapter);
        iadapter.setNewData(bean.getProductPics());
        // The two views fade in opposite directions around a 500 px scroll offset. At y = 250 the
        // title bar alpha is 0.5 and rlTitle is 2.0; at y = 1000 the values are 2.0 and 0.5; they
        // meet at 1 when y = 500.
        scProduct.setScrollViewListener(new SlideHolderScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(SlideHolderScrollView scrollView, int x, int y, int oldx, int oldy) {
                float alpha = 0;
                float alpha2 = 0;
                // A zero or negative offset skips the division, which would otherwise divide 500
                // by zero, and sets the title bar transparent and rlTitle opaque.
                if (y <= 0) {
                    alpha = 0;
                    alpha2 = 1;
                } else {
                    alpha = (float) div(y, 500, 3);//保留3位小数 四舍五入
                    alpha2 = (float) div(500, y, 3);//保留3位小数 四舍五入
                }
                titlebar.setAlpha(alpha);
                rlTitle.setAlpha(alpha2);
            }
        });

    }

    public void login() {
        // Requests the user's relation id first; the reply arrives in setDate under
        // "getRealtionIdForClient" and is passed to AliBaichuangUtil.updateUserInfo.
        userPresenter = new UserPresenter(context, this);
        userPresenter.getRelationIdByLong(userBean.getId() + "", 0);
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                // After a successful Baichuan login, the authorization page opens only while the
                // stored user is still unbound.
                if (userBean.getTaobaoIsBind() == 0) {
                    PrefsStore prefsStore_SYSTEM_INFO = PrefsStore.getInstance(context);
                    AppConfig appConfig = (AppConfig) prefsStore_SYSTEM_INFO.getObject("SYSTEM_INFO");
                    // With no AppConfig stored under "SYSTEM_INFO", the user gets a toast and no
                    // page opens.
                    if (null == appConfig) {
                        ToastUtils.show("未获取配置信息，请重新打开app稍后重试。");
                        return;
                    } else {
                        // Builds the Taobao OAuth authorize URL from the stored union app key and
                        // redirect URL, and passes the user id as the state parameter.
                        String url = "https://oauth.m.taobao.com/authorize?response_type=code&client_id=" + appConfig.getUnionAppKey()
                                + "&redirect_uri=" + appConfig.getRedrectUrl() + "&state=" + userBean.getId() + "&view=wap";
                        LogUtils.debug("url====" + url);
                        AlibcShowParams showParams = new AlibcShowParams();
                        showParams.setOpenType(OpenType.Native);
                        showParams.setBackUrl("");
                        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                        HashMap<String, String> exParams = new HashMap<String, String>();
                        // Opens the URL through the Baichuan trade SDK with native open type. Both
                        // trade callbacks are empty, so nothing here reacts to the page's outcome.
                        AlibcTrade.openByUrl(ProductDetailActivity.this, "", url, null, new WebViewClient(), new WebChromeClient(), showParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                            }

                            @Override
                            public void onFailure(int code, String msg) {
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed login only shows the SDK's message text.
                ToastUtils.show(msg);
            }
        });
    }

    @OnClick({R.id.iv_guize, R.id.ll_share, R.id.ll_buy, R.id.ll_copy_tkl, R.id.ll_linquan, R.id.rl_level, R.id.ll_how_to_lingfanli})
    public void onClick(View view) {
        // Views in the OnClick list that match no case fall through to the empty default and are
        // ignored.
        switch (view.getId()) {
            case R.id.rl_level:
            case R.id.ll_How_to_lingfanli:
                // Both the level row and the how-to row open LevelActivity for a known user, and
                // the login screen otherwise.
                Intent intent1;
                if (userBean == null) {
                    intent1 = new Intent(context, LoginActivity.class);
                } else {
                    intent1 = new Intent(context, LevelActivity.class);
                }
                context.startActivity(intent1);
                break;
            case R.id.ll_share:
                Intent intent;
                if (userBean == null) {
                    //用户信息未知，提示先登录
                    intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (userBean.getTaobaoIsBind() == 0) {
                        //未绑定
                        showTbaAuthDialog();
                    } else {
                        intent = new Intent(context, ShareProductActivity.class);
                        intent.putExtra("product", bean);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_copy_tkl:
                // intent is declared in the ll_share case and reused here, since all cases of a
                // switch share one scope.
                if (userBean == null) {
                    //用户信息未知，提示先登录
                    intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (userBean.getTaobaoIsBind() == 0) {
                        //未绑定
                        showTbaAuthDialog();
                    } else {
                        // Asks for the product's share code; setDate builds the clipboard text
                        // from the reply.
                        productPresenter = new ProductPresenter(context, this);
                        productPresenter.gaoYongZhuanLianByProduct(bean.getProductId(), String.valueOf(userBean.getRelationId()), 1);
                    }
                }
                break;
            case R.id.ll_linquan:
            // The coupon and buy buttons both go through buy(), so both show the same dialog and
            // send the same request.
            case R.id.ll_buy:
                buy();
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate, together with bean, which the setup methods
        // read.
        setShowTitle(false);
        setShowStatusBar(false);
        bean = (ProductBean) getIntent().getSerializableExtra("product");
        // A missing product extra shows a toast and closes the screen.
        if (null == bean) {
            ToastUtils.show("商品信息为空");
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * 收到消息后刷新用户信息，并关闭授权弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent messageEvent) {
        PrefsStore prefsStore_USER_BEAN = PrefsStore.getInstance(context);
        UserBean userBean = (UserBean) prefsStore_USER_BEAN.getObject("USER_BEAN");
        super.setUserBean(userBean);
        if (null != baseDialog && baseDialog.isShowing()) {
            baseDialog.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Removing message 291 breaks the carousel's self-posting loop while the screen is not
        // visible.
        handler.removeMessages(291);
        super.onStop();
        // 取消注册订阅者
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setDate(String url, Object object) {
        // Results are dispatched by the request url string that each presenter call reports back
        // with.
        if ("service/appplatform/product/v1/gaoYongZhuanLianByProduct".equals(url)) {
            GaoYongZhuanLianBean ggb = (GaoYongZhuanLianBean) object;
            // The clipboard text combines the long title, price, price after coupon, coupon
            // amount, the returned share code and the product description, as separate lines.
            String str = bean.getLongTitle() + "\n【在售价】" + bean.getPrice()
                    + "元\n【券后价】" + bean.getQuanHouPrice() + "元\n【优惠券】" + bean.getCouponInfoMoney()
                    + "元\n复制这条信息," + ggb.getTkl() + ",打开【Tao宝】即可领券下单\n---------------------------\n【推荐理由】" + bean.getProductDesc() + "\n";
            ClipboardUtil clipboardUtil = ClipboardUtil.getInstance();
            clipboardUtil.copyText(str);
            ToastUtils.show("口令复制成功，赶快分享给你的好友吧。");
        } else if ("LIN_QUAN_GOU_MAI".equals(url)) {
            GaoYongZhuanLianBean ggb = (GaoYongZhuanLianBean) object;
            // Here the binding flag must equal 1, while buy() accepted any non-zero value; in any
            // other case the authorization dialog appears.
            if (userBean.getTaobaoIsBind() == 1 && !StringUtils.isEmpty(String.valueOf(userBean.getRelationId()))) {
                jumpTBDialog.cancel();
                AliBaichuangUtil.openTaobaoUrl(ggb.getCouponClickurl(), this);
            } else {
                showTbaAuthDialog();
            }
        } else if ("service/appplatform/user/getRealtionIdForClient".equals(url)) {
            // The relation-id reply is passed unchanged to AliBaichuangUtil.updateUserInfo.
            AliBaichuangUtil.updateUserInfo(object);
        }
    }

    public void showTbaAuthDialog() {
        // A new dialog is built on every call and stored in baseDialog, so onMessageEvent and the
        // cancel button act on the latest one.
        baseDialog = new BaseDialog(context, R.style.MyDialog, R.layout.dialog_common);
        ImageView ivIcon = baseDialog.findViewById(R.id.iv_icon);
        TextView title = baseDialog.findViewById(R.id.title);
        TextView content = baseDialog.findViewById(R.id.content);
        TextView btnRegister = baseDialog.findViewById(2131297324);
        TextView btnOk = baseDialog.findViewById(2131297451);
        Picasso.get().load(R.mipmap.taobao_icon).into(ivIcon);
        title.setText("- 淘宝授权 -");
        content.setText("应淘宝官方要求，获取返利收益前需要进行官方授权，自买省钱、分享赚钱，更安全更实惠。");
        btnOk.setText("去授权");
        // The confirm button starts login(); the dialog stays open until a MessageEvent or the
        // other button closes it.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        // The btnRegister button only closes the dialog.
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.cancel();
            }
        });
        // Tapping outside the dialog also cancels it.
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.show();
    }

}
