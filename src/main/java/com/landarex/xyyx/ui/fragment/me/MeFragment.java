/*
 * Shows the user's profile and earnings page and sends its entries to other screens, web pages,
 * Taobao, WeChat or the update flow. Login state drives the header: setUpView fills name, avatar,
 * invite code and fee fields from the inherited user object and the stored USER_OTHER_BEAN JSON,
 * or sets them to zero when logged out, and the EventBus login and message events re-run it.
 * Banner pages come from APP_BANNER_THEME JSON in prefs, which is fetched through SystemPresenter
 * when it is absent. Presenter responses come back through setDate, switched on the API path. The
 * update entry compares the local version code with the stored SYSTEM_INFO and drives
 * AllenVersionChecker with custom dialogs.
 */
package com.landarex.xyyx.ui.fragment.me;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.fastjson.JSONObject;
import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.base.BaseFragment;
import com.landarex.xyyx.model.AppConfig;
import com.landarex.xyyx.model.AppLayoutConfig;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.event.LoginOutEvent;
import com.landarex.xyyx.model.event.MessageEvent;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.BannerEntry;
import com.landarex.xyyx.selfviews.BannerView;
import com.landarex.xyyx.selfviews.CircleImageView;
import com.landarex.xyyx.selfviews.ImageBannerEntry;
import com.landarex.xyyx.selfviews.ScrollPaintingPageTransformer;
import com.landarex.xyyx.ui.activity.home.JSWebViewActivity;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.TencentWebViewActivity;
import com.landarex.xyyx.ui.activity.home.TencentWebViewActivityNoShare;
import com.landarex.xyyx.utils.AliBaichuangUtil;
import com.landarex.xyyx.utils.AppLayoutJumpUtil;
import com.landarex.xyyx.utils.AppUtils;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.GsonUtil;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.LoginRouter;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.StringUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BaseCallBack so that each presenter built with this fragment as its callback returns
 * its result to setDate, keyed by the request path.
 */
public class MeFragment extends BaseFragment implements BaseCallBack {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.ll_chaihongbao)
    LinearLayout ll_chaihongbao;
    @BindView(R.id.ll_copy)
    LinearLayout ll_copy;
    @BindView(R.id.ll_income)
    LinearLayout ll_income;
    @BindView(R.id.ci_head)
    CircleImageView ci_head;  // 头像
    @BindView(R.id.tv_name)
    TextView tv_name;  // 名字
    @BindView(R.id.tv_invited_num)
    TextView tv_invited_num;  // 邀请码
    @BindView(R.id.tv_month_fee)
    TextView tv_month_fee;
    @BindView(R.id.tv_today_fee)
    TextView tv_today_fee;  // 今日预估
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.tvPreFee)
    TextView tvPreFee;
    @BindView(R.id.tvProtectdFee)
    TextView tvProtectdFee;
    @BindView(R.id.schoolBanner)
    BannerView schoolBanner;
    @BindView(R.id.llIslogin)
    LinearLayout llIslogin;
    @BindView(R.id.llMyorder)
    LinearLayout llMyorder;  // 我的订单
    @BindView(R.id.llTeamorder)
    LinearLayout llTeamorder;  // 团队订单
    @BindView(R.id.llFindorder)
    LinearLayout llFindorder;
    @BindView(R.id.llTixian)
    LinearLayout llTixian;
    @BindView(R.id.llTabaoGouwuche)
    LinearLayout llTabaoGouwuche;  // 淘宝购物车
    @BindView(R.id.llTaobaoshoucang)
    LinearLayout llTaobaoshoucang;
    @BindView(R.id.llXinshoujieyi)
    LinearLayout llXinshoujieyi;
    @BindView(R.id.llInvite)
    LinearLayout llInvite;
    @BindView(R.id.llNotLogin)
    LinearLayout llNotLogin;
    @BindView(R.id.llBangding)
    LinearLayout llBangding;
    @BindView(R.id.llFeeDetail)
    LinearLayout llFeeDetail;

    @BindView(R.id.ll_mini)
    LinearLayout ll_mini;
    @BindView(R.id.ll_jiaoliu)
    LinearLayout ll_jiaoliu;
    @BindView(R.id.iv_qiandao)
    ImageView iv_qiandao;
    @BindView(R.id.llAddKefu)
    LinearLayout llAddKefu;
    @BindView(R.id.llShangjiabaoming)
    LinearLayout llShangjiabaoming;
    @BindView(R.id.iv_wenhao)
    ImageView iv_wenhao;
    @BindView(R.id.llJumpTaobaoorder)
    LinearLayout llJumpTaobaoorder;  // 淘宝订单
    @BindView(R.id.llUpdate)
    LinearLayout llUpdate;  // 检查更新


    /**
     * Banner entries with positionId 5, built in initBanner; it stays null until a stored config
     * has been parsed, which is why onHiddenChanged checks it before starting or stopping the
     * banner.
     */
    List<ImageBannerEntry> items;
    /**
     * Held in a field once checkUpdate has built it; it is replaced on each update check that
     * finds a newer server version.
     */
    private DownloadBuilder builder;

    /**
     * ButterKnife binds every listed view to this one handler, so a view added here also needs a
     * case in the switch, or its clicks fall through and do nothing.
     */
    @OnClick({R.id.iv_wenhao, R.id.iv_qiandao, R.id.ll_chaihongbao, R.id.ll_mini, R.id.ll_copy, R.id.ll_income, R.id.llFeeDetail,
            R.id.llNotLogin, R.id.tvTotalMoney, R.id.llTixian, R.id.llMyorder, R.id.llTeamorder,
            R.id.llFindorder, R.id.llJumpTaobaoorder, R.id.llTabaoGouwuche, R.id.llTaobaoshoucang, R.id.llXinshoujieyi,
            R.id.llInvite, R.id.llAddKefu, R.id.llShangjiabaoming, R.id.llBangding, R.id.ll_jiaoliu, R.id.llUpdate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llUpdate:
                // Bugly's manual check, then the app's own check against SYSTEM_INFO, as
                // MainActivity does on start.
                Beta.checkUpgrade(true, false);
                checkUpdate();
                break;
            case R.id.ll_jiaoliu: // 交流
                Intent intent = new Intent(getContext(), TencentWebViewActivityNoShare.class);
                intent.putExtra("url", "https://www.mall.example/shop/appweb/others/jiaqun.html");
                intent.putExtra("titleName", "经验交流/问题反馈");
                startActivity(intent);
                break;
            case R.id.llBangding: //绑定邀请码
                // Several entries go through LoginRouter by activity name rather than by class,
                // with an optional Bundle of extras; a null bundle means no extras.
                LoginRouter.routeWithLogin(getMContext(), "BindInvitedCodeActivity", null);

                break;
            case R.id.llTixian:  //  立即提现
                LoginRouter.routeWithLogin(getMContext(), "CrashOutActivity", null);

                break;
            case R.id.llFindorder: //补单
                // An empty Bundle is passed here, where other routed entries pass null.
                LoginRouter.routeWithLogin(getMContext(), "OrderFindActivity", new Bundle());

                break;
            case R.id.llAddKefu:
                //加客服vx
                Intent intent1 = new Intent(getContext(), JSWebViewActivity.class);
                intent1.putExtra("url", "https://www.mall.example/shop/appweb/others/kefu.html");
                intent1.putExtra("titleName", "官方客服/导师");
                intent1.putExtra("content", "平台常见问题");
                startActivity(intent1);
                break;
            case R.id.llInvite:
                // 邀请
                LoginRouter.routeWithLogin(getMContext(), "ShareHaibaoActivity", null);
                break;
            case R.id.llXinshoujieyi:
                Intent introduceIntent = new Intent(getContext(), JSWebViewActivity.class);
                introduceIntent.putExtra("url", "https://www.mall.example/shop/appweb/help/index.html");
                introduceIntent.putExtra("titleName", "新手解疑");
                introduceIntent.putExtra("content", "平台常见问题");
                startActivity(introduceIntent);
                break;
            case R.id.llShangjiabaoming:
                ToastUtils.show("暂未开放，敬请期待");
                break;
            case R.id.llTabaoGouwuche:
                // 打开淘宝购物车
                AlibcMyCartsPage myCartPage = new AlibcMyCartsPage();

                AlibcShowParams alibcMyCartsShowParams = new AlibcShowParams();
                alibcMyCartsShowParams.setOpenType(OpenType.Auto);
                alibcMyCartsShowParams.setBackUrl("alisdk://");

                alibcMyCartsShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
                // The Taoke parameters are built from three empty strings.
                String taobaoUserId = "";
                String pid = "";
                String unionId = "";
                AlibcTaokeParams alibcMyCartsTaokeParams = new AlibcTaokeParams(pid, unionId, taobaoUserId);
                Map<String, String> alibcMyCartsTrackParams = new HashMap<>();

                // Fresh WebViewClient and WebChromeClient instances are handed to the SDK for the
                // case where it shows the page in a web view.
                AlibcTrade.openByBizCode(getActivity(), myCartPage, null,
                        new WebViewClient(), new WebChromeClient(), "cart", alibcMyCartsShowParams,
                        alibcMyCartsTaokeParams, alibcMyCartsTrackParams, new AlibcTradeCallback() {

                            @Override
                            public void onTradeSuccess(AlibcTradeResult result) {
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                ToastUtils.show(msg);

                            }
                        });
                break;
            case R.id.llTaobaoshoucang:
                // 打开淘宝
                AliBaichuangUtil.openTaobaoUrl("https://m.taobao.com", getActivity());
                break;
            case R.id.ll_chaihongbao:
                //拆红包
                Intent RedpacketIntent = new Intent(getContext(), TencentWebViewActivity.class);
                RedpacketIntent.putExtra("url", "https://www.mall.example/shop/appweb/others/zhifubaohongbao.html");
                RedpacketIntent.putExtra("titleName", "每天领红包");
                RedpacketIntent.putExtra("content", "每日可领取，最高可领取99元！");
                RedpacketIntent.putExtra("picUrl", "https://www.mall.example/views/shop/appweb/image/hongbao.png");
                startActivity(RedpacketIntent);
                break;
            case R.id.ll_mini:
                // Reads the cached SYSTEM_INFO object. Hard-coded ids are used when that object is
                // missing or has an empty WeChat app id.
                AppConfig systemInfo = (AppConfig) (PrefsStore.getInstance(getActivity()).getObject("SYSTEM_INFO"));
                String appid = "YOUR_WX_APP_ID";
                String originid = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
                if (systemInfo != null && !StringUtils.isEmpty(systemInfo.getWxAppId())) {
                    // Although the guard checks getWxAppId, the ids actually used come from the
                    // ext JSON keys "appid" and "originalid"; if a key is absent, fastjson's
                    // getString returns null.
                    JSONObject jsonpObject = systemInfo.getExt();
                    appid = jsonpObject.getString("appid");
                    originid = jsonpObject.getString("originalid");
                }
                //微信
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), appid);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = originid; // 填小程序原始id
                req.path = "pages/index/index";                  // 小程序首页路径
                // 打开正式版
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
                break;
            case R.id.ll_copy:
                //复制
                ClipboardUtil.getInstance().copyText(tv_invited_num.getText().toString());
                ToastUtils.show("复制成功");
                break;
            case R.id.ll_income:
                LoginRouter.routeWithLogin(getMContext(), "NoticeActivity", null);
                break;
            case R.id.llNotLogin:
                //登录界面
                Intent loginIntent = new Intent(getMContext(), LoginActivity.class);
                getMContext().startActivity(loginIntent);
                break;
            case R.id.iv_qiandao:
                LoginRouter.routeWithLogin(getMContext(), "FuBiActivity", null);
                break;
            case R.id.llMyorder:
                //我的订单
                Bundle bundle = new Bundle();
                // The same order activity is opened with orderAssign 1 here and with orderAssign 2
                // for the team-order entry.
                bundle.putInt("orderAssign", 1);
                LoginRouter.routeWithLogin(getMContext(), "MyOrderActivity", bundle);
                break;
            case R.id.llJumpTaobaoorder:  //跳转到淘宝订单
                AliBaichuangUtil.openTaobaoUrl("https://m.taobao.com/mlapp/olist.html", getActivity());
                break;
            case R.id.iv_wenhao:
                //说明
                Intent instructionsIntent = new Intent(getContext(), JSWebViewActivity.class);
                instructionsIntent.putExtra("url", "https://www.mall.example/shop/appweb/others/guide1.html");
                instructionsIntent.putExtra("titleName", "收益名词");
                instructionsIntent.putExtra("content", "平台常见问题");
                startActivity(instructionsIntent);

                break;
            case R.id.llTeamorder:
                //团队订单
                Bundle bundle2 = new Bundle();
                bundle2.putInt("orderAssign", 2);
                LoginRouter.routeWithLogin(getMContext(), "MyOrderActivity", bundle2);

                break;
        }
    }


    /**
     * Sticky subscription: on register, EventBus also delivers the last LoginOutEvent posted
     * before this fragment existed. Clearing the user and re-running setUpView switches the page
     * to the logged-out layout with zeroed amounts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(LoginOutEvent event) {
        //退出登录
        setUserBean(null);
        setUpView();

    }

    /**
     * Any MessageEvent reloads USER_BEAN from prefs and redraws the page. setDate posts one after
     * it saves an updated user, so the new data shows at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent event) {
        setUserBean((UserBean) PrefsStore.getInstance(getContext()).getObject("USER_BEAN"));
        setUpView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int setLayoutResourceID() {
        return 2131493007;
    }

    @Override
    protected void init() {
        // Registering here pairs with the unregister in onDestroy; without that unregister,
        // EventBus would keep a reference to a destroyed fragment and keep calling its handlers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void setUpView() {

        // Branches on the inherited user object. INVISIBLE rather than GONE keeps the hidden
        // block's space in the layout while the other block is shown.
        if (getUserBean() != null) {
            llIslogin.setVisibility(View.VISIBLE);
            llNotLogin.setVisibility(View.INVISIBLE);
            Picasso picasso = Picasso.get();
            // Picasso loads the head picture into the circular view asynchronously and shows the
            // placeholder until it arrives.
            RequestCreator request = picasso.load(userBean.getHeadPic());
            request.placeholder(2131623982);
            request.into(ci_head);
            tv_name.setText(userBean.getUserName());  // 昵 称
            tv_invited_num.setText(userBean.getSelfInviteCode());

            tvTotalMoney.setText(userBean.getSelfTotalCommission());
            tvFee.setText(userBean.getReadyToCashOut());

            // Fee figures come from a separate JSON object, USER_OTHER_BEAN, not from UserBean. If
            // it is missing, these four fields keep whatever they showed before.
            JSONObject jsonObject = (JSONObject) PrefsStore.getInstance(getMContext()).getObject("USER_OTHER_BEAN");
            if (jsonObject != null) {
                // The keys map to the views as written: lastDayFee goes to tv_month_fee, todayFee
                // to tv_today_fee, monthFee to tvPreFee and lastMonthFee to tvProtectdFee.
                tv_month_fee.setText(jsonObject.getString("lastDayFee"));
                tv_today_fee.setText(jsonObject.getString("todayFee"));
                tvPreFee.setText(jsonObject.getString("monthFee"));
                tvProtectdFee.setText(jsonObject.getString("lastMonthFee"));
            }

        } else {
            // Logged out, every amount field is set to "0" so that figures from a previous user
            // are not left on screen.
            llNotLogin.setVisibility(View.VISIBLE);
            llIslogin.setVisibility(View.INVISIBLE);
            tvTotalMoney.setText("0");
            tvFee.setText("0");

            tvPreFee.setText("0");
            tvProtectdFee.setText("0");

            tv_month_fee.setText("0");
            tv_today_fee.setText("0");
            tvPreFee.setText("0");
            tvProtectdFee.setText("0");
        }
        // Runs on every refresh, so the title-bar listeners are set again each time the user state
        // changes.
        initTitle();


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stops the banner's auto-scroll while the fragment is hidden and restarts it when it is
        // shown again. Both calls are skipped when initBanner has not produced any entries.
        if (hidden) {
            // 不在最前端显示
            if (items != null && items.size() > 0) {
                schoolBanner.stop();
            }

        } else {
            // 在最前端显示
            if (items != null && items.size() > 0) {
                schoolBanner.start();
            }

        }

        super.onHiddenChanged(hidden);
    }

    /**
     * Finds the two title-bar icons inside the right custom view: one found by a named id and one
     * by a literal id. Both open their screens through LoginRouter.
     */
    private void initTitle() {
        View rightCustomView = titlebar.getRightCustomView();
        ImageView iv_more = (ImageView) rightCustomView.findViewById(R.id.iv_more);
        ImageView iv_xiaoxi = (ImageView) rightCustomView.findViewById(2131296615);
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginRouter.routeWithLogin(getMContext(), "ConfigActivity", null);

            }
        });
        // 消息
        iv_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginRouter.routeWithLogin(getMContext(), "NoticeActivity", null);

            }
        });
    }

    @Override
    protected void setUpData() {
        // Creates the presenter that setDate later uses for the points request, so setDate's
        // user-update branch depends on this having run first.
        userPresenter = new UserPresenter(getMContext(), this);
        if (userBean != null) {
            // Repeats the fee fill from setUpView for a user who is already known when data is set
            // up.
            JSONObject jsonObject = (JSONObject) PrefsStore.getInstance(getMContext()).getObject("USER_OTHER_BEAN");
            if (jsonObject != null) {
                tv_month_fee.setText(jsonObject.getString("lastDayFee"));
                tv_today_fee.setText(jsonObject.getString("todayFee"));
                tvPreFee.setText(jsonObject.getString("monthFee"));
                tvProtectdFee.setText(jsonObject.getString("lastMonthFee"));
            }
            // Registers the user with JPush: the id serves as the sequence number and, turned into
            // a string, as the alias.
            JPushInterface.setAlias(getContext(), userBean.getId(), userBean.getId() + "");
        }

        // Runs whether or not a user is logged in, so the banner is shown or fetched either way.
        initBanner();

    }

    @Override
    public void setDate(String key, Object data) {
        // Each case matches the request path used by the presenter that produced data, so data is
        // cast to the type that path returns.
        switch (key) {
            case "service/appplatform/system/v1/getAppBannerAndTheme":
                // 获取首页配置信息
                List<AppLayoutConfig> lists = (List<AppLayoutConfig>) data;
                String layoutConfig = GsonUtil.getGson().toJson(lists);
                PrefsStore.getInstance(App.getInstance()).putString("APP_BANNER_THEME", layoutConfig);
                if (lists != null && lists.size() > 0) {
                    initBanner();
                }
                break;
            case "service/appplatform/user/v1/updateUserInfo":
                // 更新微信账号
                UserBean userBean1 = (UserBean) data;

                if (userBean1 != null) {
                    // Saving the new user and then posting MessageEvent makes this fragment's own
                    // onMessageEvent reload USER_BEAN and refresh the page.
                    PrefsStore.getInstance(getMContext()).putObject("USER_BEAN", userBean1);
                    EventBus.getDefault().post(new MessageEvent("update user info"));
                    // Uses the field set in setUpData. Its reply comes back under the
                    // updateUserJifenNoTask key below, which shows the credit toast.
                    userPresenter.updateUserJifenNoTask(userBean1.getId(), 1, 0);
                    ToastUtils.show("微信号更新成功");
                    // Closes the WeChat-account dialog held in the baseDialog field, which is the
                    // one showJiangliDialog opened.
                    if (baseDialog != null && baseDialog.isShowing()) {
                        baseDialog.dismiss();
                    }

                } else {
                    ToastUtils.show("服务异常，请稍微重试。");
                }
                break;

            case "service/appplatform/community/v1/updateUserJifenNoTask":
                ToastUtils.show("福币已入账~");

                break;
        }
    }

    /**
     * Builds the banner from the cached APP_BANNER_THEME JSON, keeping only configs whose
     * positionId is 5. If nothing usable is stored, it asks SystemPresenter for the layout
     * instead, and setDate calls back here when the reply has entries.
     */
    private void initBanner() {
        String str = PrefsStore.getInstance(App.getInstance()).getString("APP_BANNER_THEME", "");
        Gson gson = GsonUtil.getGson();

        // Gson returns null for the empty default string, so a missing pref takes the fetch branch
        // below instead of failing.
        List<AppLayoutConfig> bannerConfigs = gson.fromJson(str, new TypeToken<List<AppLayoutConfig>>() {
        }.getType());

        List<AppLayoutConfig> bannerLists;

        if (bannerConfigs != null && bannerConfigs.size() > 0) {
            bannerLists = new ArrayList<>();
            items = new ArrayList<>();
            // items and bannerLists are filled in step, so a click index maps to its config. For
            // example, positionIds [1, 5, 3, 5] give two pages, and index 1 maps to the fourth
            // config.
            for (int i = 0; i < bannerConfigs.size(); i++) {
                if (bannerConfigs.get(i).getPositionId() == 5) {
                    items.add(new ImageBannerEntry("", "", bannerConfigs.get(i).getMainPic()));
                    bannerLists.add(bannerConfigs.get(i));
                }

            }
            schoolBanner.setEntries(items);
            schoolBanner.setPageTransformer(true, new ScrollPaintingPageTransformer());
            schoolBanner.setOnPageClickListener(new BannerView.OnPageClickListener() {
                @Override
                public void onPageClick(BannerEntry entry, int index) {
                    //通过配置跳转
                    AppLayoutJumpUtil.jumpByConfig(getContext(), bannerLists.get(index));

                }
            });
            // When configs exist but none has positionId 5, the banner gets an empty entry list
            // and is not started.
            if (items.size() > 0) {
                schoolBanner.start();
            }

        } else {
            // 本地没有配置时重新获取
            SystemPresenter systemPresenter = new SystemPresenter(getMContext(), this);
            systemPresenter.getAppLayoutConfig(0);
        }

        // The WeChat-account prompt appears only for a logged-in user with no kefuWechatAccount
        // while IS_BIND_WX is true. The flag defaults to true and is set to false by the dialog's
        // confirm or later buttons.
        if (userBean != null && StringUtils.isEmpty(userBean.getKefuWechatAccount()) && PrefsStore.getInstance(getMContext()).getBoolean("IS_BIND_WX", true)) {
            showJiangliDialog();
        }


    }

    /**
     * Does nothing if SYSTEM_INFO has never been stored. Otherwise it compares the installed
     * version code with the server's androidVersion, parsed as an integer.
     */
    private void checkUpdate() {
        if (!TextUtils.isEmpty(PrefsStore.getInstance(getMContext()).getString("SYSTEM_INFO", ""))) {
            AppConfig appConfig = (AppConfig) PrefsStore.getInstance(getContext()).getObject("SYSTEM_INFO");

            LogUtils.debug("当前版本：" + AppUtils.getVersionCode(getMContext()) + ",服务器版本：" + appConfig.getAndroidVersion());

            // Integer.valueOf throws NumberFormatException if androidVersion is not an integer
            // string. For example, local code 12 against "13" starts the download flow, while 12
            // against "12" only shows the up-to-date toast.
            if (AppUtils.getVersionCode(getMContext()) < Integer.valueOf(appConfig.getAndroidVersion())) {
                //升级
                LogUtils.debug("=====当前版本小于服务器版本需要升级=====");

                String apkUrl = appConfig.getAndroidAddress();
                // downloadOnly skips the library's own version request; the URL, title and update
                // text all come from the cached AppConfig.
                builder = AllenVersionChecker
                        .getInstance()
                        .downloadOnly(
                                UIData.create().setDownloadUrl(apkUrl).setTitle("新版本升级").setContent(appConfig.getUpdateContent())
                        );

                // Installs the custom version and downloading dialogs built below. The downloading
                // dialog is turned off by setShowDownloadingDialog(false), and progress is shown
                // in a notification from a foreground service.
                builder.setCustomVersionDialogListener(createCustomDialogTwo());
                builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
                builder.setNewestVersionCode(Integer.valueOf(appConfig.getAndroidVersion()));
                builder.setShowDownloadingDialog(false);
                builder.setSilentDownload(false);
                builder.setShowNotification(true);
                builder.setForceRedownload(false);
                builder.setRunOnForegroundService(true);
                // Only a value of exactly 1 sets the force-update listener; the listener itself
                // does nothing.
                if (appConfig.getIsForceUpdate() == 1) {
                    // 强制更新
                    builder.setForceUpdateListener(() -> {
                    });
                }

                builder.setApkDownloadListener(new APKDownloadListener() {
                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadSuccess(File file) {
                        ToastUtils.show("下载成功");
                    }

                    @Override
                    public void onDownloadFail() {
                        ToastUtils.show("下载失败");
                    }
                });
                // Starts the mission; the listener's toasts report download success or failure.
                builder.executeMission(getMContext());
            } else {
                ToastUtils.show("最新版本，无需更新。");
            }

        }
    }

    /**
     * Returns the library callback that builds the "new version" dialog. It is a local BaseDialog,
     * separate from the baseDialog field, with a close icon that cancels it and a body showing the
     * update content set in UIData.
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, 2131886279, 2131492977, 2131886295);

            TextView contentTv = baseDialog.findViewById(2131297391);

            ImageView iv_close = (ImageView) baseDialog.findViewById(2131296594);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    baseDialog.cancel();
                }
            });

            contentTv.setText(versionBundle.getContent());
            // Touching outside also cancels, the same as the close icon.
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };
    }

    /**
     * Builds a plain BaseDialog for download progress; updateUI finds the bar and label inside
     * whatever dialog the library passes back in.
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                BaseDialog downloadingDialog = new BaseDialog(context, 2131886279, 2131492978);
                return downloadingDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar = dialog.findViewById(R.id.pb);
                progressBar.setProgress(progress);
                // Formats the progress value into a string resource, which takes it as its one
                // argument.
                tvProgress.setText(getString(2131821020, progress));
            }
        };
    }

    /**
     * Holds the WeChat-account dialog from showJiangliDialog so that setDate can dismiss it after
     * a successful update.
     */
    public BaseDialog baseDialog;

    /**
     * Set in setUpData and read by setDate; it stays null until setUpData has run.
     */
    public UserPresenter userPresenter;

    /**
     * Returns at once if the dialog is already showing, which stops duplicates when initBanner
     * runs again after a banner fetch.
     */
    public void showJiangliDialog() {
        if (baseDialog != null && baseDialog.isShowing()) {
            return;
        }
        // Stored in the field so setDate can dismiss it after a successful update. Each call
        // that opens a dialog replaces the previous reference.
        baseDialog = new BaseDialog(getMContext(), 2131886279, 2131492965);
        EditText et_wx = (EditText) baseDialog.findViewById(R.id.et_wx);
        TextView tvLater = (TextView) baseDialog.findViewById(2131297366);
        LinearLayout linearLayout = (LinearLayout) baseDialog.findViewById(R.id.llConfirm);
        ImageView iv_close = (ImageView) baseDialog.findViewById(R.id.iv_close);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isEmpty(et_wx.getText().toString())) {
                    ToastUtils.show("微信号不能为空");
                } else {
                    // Clears IS_BIND_WX before the request so the prompt will not reopen even if
                    // the update fails. The dialog stays open until setDate confirms success.
                    PrefsStore.getInstance(getMContext()).putBoolean("IS_BIND_WX", Boolean.valueOf(false));

                    // A local presenter with this fragment as callback, so the updateUserInfo
                    // reply comes back to setDate, not to the userPresenter field.
                    UserPresenter userPresenter = new UserPresenter(getMContext(), MeFragment.this);
                    // Reads the inherited userBean's id at click time, so the user must still be
                    // set when confirm is pressed.
                    userPresenter.updateWXAccount(et_wx.getText().toString(), "1", userBean.getId(), 5, 0);
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing with the icon leaves IS_BIND_WX unchanged, so the prompt can appear
                // again on the next initBanner; only "later" and confirm clear the flag.
                baseDialog.dismiss();

            }
        });
        tvLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrefsStore.getInstance(getMContext()).putBoolean("IS_BIND_WX", Boolean.valueOf(false));
                baseDialog.dismiss();

            }
        });

        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.show();
    }

}
