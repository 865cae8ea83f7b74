/*
 * A settings screen for the signed-in user that shows their account links (avatar, masked phone,
 * WeChat, Taobao, Alipay, personal WeChat, a fan-order notice toggle and the app version) and
 * sends row taps to sub-screens, authorization flows, unbinding dialogs, logout and an update
 * check. Taps go through onClick. Network work is done by UserPresenter, and its replies come back
 * through setDate, keyed by endpoint path. When a reply changes the user, setDate stores USER_BEAN
 * and posts MessageEvent, and the subscribers reload USER_BEAN and re-run initView to refresh the
 * labels. EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.landarex.xyyx.ui.activity.me;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.model.AppConfig;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.event.LoginOutEvent;
import com.landarex.xyyx.model.event.MessageEvent;
import com.landarex.xyyx.model.event.TaoBaoAuthEvent;
import com.landarex.xyyx.model.event.WXLoginEvent;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.CircleImageView;
import com.landarex.xyyx.ui.activity.home.DefaultWebViewActivity;
import com.landarex.xyyx.utils.AliBaichuangUtil;
import com.landarex.xyyx.utils.StringUtils;
import com.landarex.xyyx.utils.AppUtils;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.PrefsStore;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfigActivity extends BaseActivity implements BaseCallBack {

    @BindView(R.id.rl_loginout)
    RelativeLayout rlLoginout;
    @BindView(R.id.rv_zhifubao)
    RelativeLayout rvZhifubao;
    @BindView(R.id.rv_weixin_account)
    RelativeLayout rvWeixinAccount;
    @BindView(R.id.rv_edit_phone)
    RelativeLayout rvEditPhone;
    @BindView(R.id.zhuxiao)
    RelativeLayout zhuxiao;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rv_taobao_shouquan)
    RelativeLayout rvTaobaoShouquan;
    @BindView(R.id.rv_weixin_shouquan)
    RelativeLayout rvWeixinShouquan;
    @BindView(R.id.rv_yingsi)
    RelativeLayout rvYingsi;
    @BindView(2131296926)
    RelativeLayout rvCheckVersion;
    @BindView(R.id.iv_touxiang)
    CircleImageView ivTouxiang;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(2131297486)
    TextView tvWeixinAccount;
    @BindView(2131297357)
    TextView tvGerenWxAccount;
    @BindView(R.id.tv_taobao_account)
    TextView tvTaobaoAccount;
    @BindView(R.id.tv_zhifubao_account)
    TextView tvZhifubaoAccount;
    @BindView(R.id.rv_quanxian)
    RelativeLayout rvQuanxian;
    @BindView(R.id.iv_d)
    ImageView ivD;
    @BindView(R.id.tb_notice)
    ToggleButton tb_notice;
    @BindView(2131296927)
    RelativeLayout rvChangeTouxiang;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    /**
     * 1 while the notice toggle is checked and 0 otherwise. It starts from the stored
     * ReceiveXiajiNotice and is sent as the string "1" or "0" to updateUserNotice.
     */
    public int noticeIsOpen;
    /**
     * Holds whichever confirm dialog was opened last, since each show method reassigns it.
     * setDate's updateUserInfo branch cancels it only if it is still showing.
     */
    public BaseDialog baseDialog;

    /**
     * WeChat API handle, created and registered in initView with the app id from the stored
     * SYSTEM_INFO. It is used to send the authorization request.
     */
    public IWXAPI api;
    /**
     * Created in onCreate with this activity as callback, so every reply it produces arrives in
     * setDate.
     */
    public UserPresenter userPresenter;
    /**
     * Assigned only when checkUpdate finds a newer server version.
     */
    private DownloadBuilder builder;

    @BindView(R.id.close)
    RelativeLayout close;

    String albumPath = "";
    LocalMedia localMedia = new LocalMedia();

    /**
     * A single handler for every bound row, dispatching on the view id. The titlebar id is listed
     * but has no case, so its clicks fall through the switch without effect here.
     */
    @OnClick({R.id.zhuxiao, R.id.close, R.id.rv_yingsi, R.id.rv_weixin_shouquan, R.id.rv_taobao_shouquan, 2131296926, R.id.rl_loginout, R.id.titlebar, 2131296927, R.id.rv_zhifubao, R.id.rv_weixin_account, R.id.rv_edit_phone, R.id.rv_quanxian})
    public void onClick(View view) {

        Intent intent;
        switch (view.getId()) {
            case R.id.rv_yingsi:
                Intent webIntent = new Intent(context, DefaultWebViewActivity.class);
                // The page address and title travel as the "url" and "title" extras of the web
                // view screen.
                webIntent.putExtra("url", "https://www.shop.example/appweb/others/yonghuxuzhi.html");
                webIntent.putExtra("title", "用户协议与隐私政策");
                context.startActivity(webIntent);
                break;
            case R.id.zhuxiao:
                // Only shows the confirm dialog. The account cleanup happens in that dialog's
                // confirm button.
                showClose();
                break;
            case R.id.close:
                // This row does nothing except show a toast.
                ToastUtils.show("已更新");
                break;
            case 2131296927:
                intent = new Intent(context, PersonInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rv_taobao_shouquan:
                // A relation id above zero means Taobao is authorized, matching initView, which
                // labels values below 1 as unauthorized. So an authorized user is offered
                // unbinding and anyone else starts the login flow.
                if (userBean.getRelationId() > 0) {
                    showJieBangDialog();
                } else {
                    login();
                }
                break;
            case R.id.rv_weixin_shouquan:
                // An empty unionid means WeChat is not linked, so a userinfo-scope auth request is
                // sent. The returned code is consumed in onMessageEvent(WXLoginEvent), which
                // passes it with the phone to loginByWxAccount.
                if (StringUtils.isEmpty(userBean.getWxUnionid())) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                } else {
                    showWXJieBangDialog();
                }

                break;
            case 2131296926:
                // Runs Bugly's upgrade check first, then the app's own comparison against the
                // server version held in SYSTEM_INFO.
                Beta.checkUpgrade();
                checkUpdate();
                break;
            case R.id.rl_loginout:
                // Logout clears the stored user and team data and deletes the JPush alias keyed by
                // the user id. userBean is still in memory at that point. It then posts
                // LoginOutEvent so other screens can react, and closes this screen.
                PrefsStore.getInstance(context).remove("USER_BEAN");
                PrefsStore.getInstance(context).remove("TEAM_DETAIL");
                JPushInterface.deleteAlias(context, userBean.getId());
                EventBus.getDefault().post(new LoginOutEvent("删除用户数据"));
                finish();
                break;
            case R.id.rv_zhifubao:
                intent = new Intent(context, AlipayAccountSaveActivity.class);
                startActivity(intent);
                break;
            case R.id.rv_weixin_account:
                intent = new Intent(context, WXAccountSaveActivity.class);
                startActivity(intent);
                break;
            case R.id.rv_edit_phone:
                intent = new Intent(context, PhoneChangeActivity.class);
                startActivity(intent);
                break;

            case R.id.rv_quanxian:
                // Opens the system settings page of this app
                intent = new Intent();
                // NEW_TASK is added so the settings page opens in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From API 9 the standard application-details action with a package URI is used.
                // Older releases fall back to an explicit component in the settings app, with the
                // package name passed as an extra.
                if (Build.VERSION.SDK_INT >= 9) {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= 8) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the account-removal confirm dialog from the shared dialog layout. Confirming runs the
     * same local cleanup as logout (prefs, push alias, LoginOutEvent, finish), then cancels the
     * dialog and shows a toast. Cancel or an outside touch just closes it.
     */
    public void showClose() {
        baseDialog = new BaseDialog(context, 2131886279, 2131492966);
        ImageView head = baseDialog.findViewById(R.id.iv_head);
        TextView title = baseDialog.findViewById(R.id.title);
        TextView content = baseDialog.findViewById(R.id.content);
        TextView bt_cancel = baseDialog.findViewById(2131297324);
        TextView bt_comfirm = baseDialog.findViewById(2131297451);

        Picasso.get().load(2131624224).into(head);
        title.setText("- 注销提示 -");
        content.setText("注销后，您所有的信息将会删除，您确认要注销吗？");
        bt_comfirm.setText("继续注销");
        bt_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrefsStore.getInstance(context).remove("USER_BEAN");
                PrefsStore.getInstance(context).remove("TEAM_DETAIL");
                JPushInterface.deleteAlias(context, userBean.getId());
                EventBus.getDefault().post(new LoginOutEvent("删除用户数据"));
                finish();
                baseDialog.cancel();
                ToastUtils.show("账号已注销");
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseDialog.cancel();
            }
        });
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.show();
    }

    /**
     * Confirm dialog for removing the Taobao authorization. Confirm sends updateTBAuth with zeroed
     * ids and an empty value for this user, and the dialog stays open. setDate closes it when an
     * updateUserInfo reply arrives while it is showing.
     */
    public void showJieBangDialog() {
        baseDialog = new BaseDialog(context, 2131886279, 2131492966);
        ImageView head = baseDialog.findViewById(R.id.iv_head);
        TextView title = baseDialog.findViewById(R.id.title);
        TextView content = baseDialog.findViewById(R.id.content);
        TextView bt_cancel = baseDialog.findViewById(2131297324);
        TextView bt_comfirm = baseDialog.findViewById(2131297451);

        Picasso.get().load(2131624224).into(head);
        title.setText("- 解绑提示 -");
        content.setText("解绑后将无法享受平台高额返利，确认要解除淘宝授权吗？");
        bt_comfirm.setText("继续解绑");
        bt_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userPresenter.updateTBAuth("0", "0", "", userBean.getId(), 3, 1);
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseDialog.cancel();
            }
        });
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.show();
    }

    /**
     * Confirm dialog for unlinking WeChat, using a different header image. Confirm sends
     * updateWXAuth with an empty value for this user. As with the Taobao dialog, it is closed from
     * setDate rather than here.
     */
    public void showWXJieBangDialog() {
        baseDialog = new BaseDialog(context, 2131886279, 2131492966);
        ImageView head = baseDialog.findViewById(R.id.iv_head);
        TextView title = baseDialog.findViewById(R.id.title);
        TextView content = baseDialog.findViewById(R.id.content);
        TextView bt_cancel = baseDialog.findViewById(2131297324);
        TextView bt_comfirm = baseDialog.findViewById(2131297451);

        Picasso.get().load(2131624243).into(head);
        title.setText("- 解绑提示 -");
        content.setText("解绑后将不能使用微信快捷登录功能，确定要解绑吗？");
        bt_comfirm.setText("继续解绑");
        bt_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userPresenter.updateWXAuth("", userBean.getId(), 4, 1);
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseDialog.cancel();
            }
        });
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.show();
    }

    /**
     * Starts two independent steps. First it asks for the relation id through a separate presenter
     * that shares this callback, so the answer still reaches setDate and goes on to
     * AliBaichuangUtil.updateUserInfo. Then it shows the Baichuan login. On success, a user with
     * no Taobao binding is sent to the OAuth authorize page.
     */
    public void login() {
        final UserPresenter presenter = new UserPresenter(context, this);
        // The result arrives in setDate under getRealtionIdForClient and is handed to
        // AliBaichuangUtil.updateUserInfo.
        presenter.getRelationIdByLong(userBean.getId() + "", 0);

        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {

            @Override
            public void onSuccess(int loginResult, String openId, String nickName) {
                // The OAuth page opens only when getTaobaoIsBind is 0. For an already-bound user a
                // successful login does nothing further.
                if (userBean.getTaobaoIsBind() == 0) {
                    AppConfig appConfig = null;
                    appConfig = (AppConfig) PrefsStore.getInstance(context).getObject("SYSTEM_INFO");
                    if (appConfig != null) {
                        String ulrStr = "";
                        // The state parameter sits after a second "?" inside the redirect value,
                        // so the user id travels with the redirect address. For user id 42 the
                        // tail reads "redirect_uri=<redirect>?state=42&view=wap".
                        ulrStr = "https://oauth.m.taobao.com/authorize?response_type=code&client_id=" + appConfig.getUnionAppKey()
                                + "&redirect_uri=" + appConfig.getRedrectUrl() + "?state=" + userBean.getId() + "&view=wap";
                        AlibcShowParams alibcShowParams = new AlibcShowParams();
                        // The page is opened with the Native open type, an empty back URL, empty
                        // taoke params and no extra params. Both trade callbacks are left empty,
                        // so the result is picked up elsewhere (see onTAOBAOMessageEvent).
                        alibcShowParams.setOpenType(OpenType.Native);
                        alibcShowParams.setBackUrl("");
                        AlibcTaokeParams taoKeParams = new AlibcTaokeParams("", "", "");
                        Map<String, String> exParams = new HashMap<>();
                        AlibcTrade.openByUrl(ConfigActivity.this, "", ulrStr, null,
                                new WebViewClient(), new WebChromeClient(), alibcShowParams, taoKeParams, exParams, new AlibcTradeCallback() {
                                    @Override
                                    public void onTradeSuccess(AlibcTradeResult tradeResult) {

                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {

                                    }
                                });
                    } else {
                        // Without the stored SYSTEM_INFO the client id and redirect cannot be
                        // built, so only a toast is shown.
                        ToastUtils.show("未获取配置信息，请重新打开app稍后重试。");
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A login failure shows the SDK's own message text.
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    protected int getResourceId() {
        return 2131492899;
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("配置中心");
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 2 closes the screen. Any other title bar action is ignored.
                if (action == 2) {
                    ConfigActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initView() {

        // initView runs on first setup and again after every user refresh event. Each run
        // recreates and re-registers the WeChat API with the app id from SYSTEM_INFO.
        AppConfig appConfig = (AppConfig) PrefsStore.getInstance(context).getObject("SYSTEM_INFO");
        api = WXAPIFactory.createWXAPI(context, appConfig.getWxAppId(), false);
        api.registerApp(appConfig.getWxAppId());

        // With no user loaded, the avatar, labels, toggle, phone and version keep their layout
        // defaults.
        if (userBean != null) {
            if (StringUtils.isEmpty(userBean.getHeadPic())) {
                Picasso.get().load(2131623982).into(ivTouxiang);
            } else {
                // The default image is shown as a placeholder while the remote avatar loads.
                Picasso.get().load(userBean.getHeadPic()).placeholder(2131623982).into(ivTouxiang);
            }
            if (StringUtils.isEmpty(userBean.getWxUnionid())) {
                tvWeixinAccount.setText("未授权");
            } else {
                tvWeixinAccount.setText("已授权");
            }
            if (userBean.getRelationId() < 1l) {
                tvTaobaoAccount.setText("未授权");
            } else {
                tvTaobaoAccount.setText("已授权");
            }
            // Alipay counts as bound only when both the account and the name are non-empty.
            if (StringUtils.isEmpty(userBean.getAlipayAccount()) || StringUtils.isEmpty(userBean.getAlipayName())) {
                tvZhifubaoAccount.setText("未绑定");
            } else {
                tvZhifubaoAccount.setText("已绑定");
            }
            if (StringUtils.isEmpty(userBean.getKefuWechatAccount())) {
                tvGerenWxAccount.setText("未绑定");
            } else {
                tvGerenWxAccount.setText("已绑定");
            }
            // The toggle's state is set before the listener below is attached, so on the first run
            // setting the initial state sends no update.
            if (userBean.getReceiveXiajiNotice() == 1) {
                tb_notice.setChecked(true);
                noticeIsOpen = 1;
            } else {
                tb_notice.setChecked(false);
                noticeIsOpen = 0;
            }
            // Each user flip updates noticeIsOpen and sends it to the server. The confirmation
            // toast comes from setDate's "XXXXX" branch.
            tb_notice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        noticeIsOpen = 1;
                    } else {
                        noticeIsOpen = 0;
                    }
                    userPresenter.updateUserNotice(String.valueOf(noticeIsOpen), userBean.getId(), 1, 1);
                }
            });
            // Mask the middle four digits of the phone number
            tvPhone.setText(userBean.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            tvVersion.setText(AppUtils.getVersionName(context).toString());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        userPresenter = new UserPresenter(context, this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setDate(String key, Object o) {
        String message = "";
        if (key.equals("service/appplatform/user/getRealtionIdForClient")) {
            // The relation id result is handed to the helper, with no toast.
            AliBaichuangUtil.updateUserInfo(o);
            return;

        } else if (key.equals("service/appplatform/user/v1/updateUserInfo")) {
            // After an unbind reply, a non-null user is saved and a refresh is broadcast, and the
            // Baichuan session is logged out either way. The toast appears only when the confirm
            // dialog was still showing; otherwise the method returns silently.
            UserBean b = (UserBean) o;
            if (b != null) {
                PrefsStore.getInstance(this).putObject("USER_BEAN", b);
                EventBus.getDefault().post(new MessageEvent("update user info"));
            }
            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                @Override
                public void onSuccess(int loginResult, String openId, String token) {

                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
            if (baseDialog == null || !baseDialog.isShowing()) {
                return;
            }
            baseDialog.cancel();
            message = "授权解除";

        } else if (key.equals("service/appplatform/user/v1/loginAndRegisterByWX")) {
            UserBean u = (UserBean) o;
            // A reply without a user id is ignored, so nothing is stored and no toast is shown.
            if (u == null || u.getId() == null) {
                return;
            }
            PrefsStore.getInstance(this).putObject("USER_BEAN", u);
            EventBus.getDefault().post(new MessageEvent("update user info"));
            message = "绑定成功";
        } else if (key.equals("XXXXX")) {
            // Reply to the notice toggle. The toast text comes from the saved user's
            // ReceiveXiajiNotice: 1 gives the "enabled" message and any other value the "disabled"
            // one.
            UserBean u = (UserBean) o;
            if (u == null) {
                return;
            }
            PrefsStore.getInstance(this).putObject("USER_BEAN", u);
            EventBus.getDefault().post(new MessageEvent("update user info"));
            message = u.getReceiveXiajiNotice() == 1 ? "粉丝成功下单通知开启" : "粉丝成功下单通知关闭";
        } else {
            return;
        }
        ToastUtils.show(message);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs on the main thread, reloads the user from prefs and rebuilds the screen. As a sticky
     * subscriber it also receives the last MessageEvent published with postSticky when the
     * activity registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent message) {
        UserBean b = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
        setUserBean(b);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTAOBAOMessageEvent(TaoBaoAuthEvent message) {
        UserBean b = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
        setUserBean(b);
        ToastUtils.show("淘宝授权成功");
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(WXLoginEvent message) {
        // Forwards the WeChat auth code together with the current phone so the server can link the
        // WeChat account. The reply comes back under the loginAndRegisterByWX key.
        userPresenter.loginByWxAccount(message.getCode(), userBean.getPhone(), 1);
    }

    /**
     * Compares the installed version code with the server's androidVersion, parsed as an integer.
     * For example, installed 12 against "15" starts the download flow, while against "12" it only
     * shows a toast. With no SYSTEM_INFO nothing happens, and a non-numeric server value makes
     * Integer.valueOf throw NumberFormatException.
     */
    private void checkUpdate() {
        AppConfig appConfig = null;
        appConfig = (AppConfig) PrefsStore.getInstance(context).getObject("SYSTEM_INFO");
        if (appConfig != null) {
            LogUtils.debug("当前版本：" + AppUtils.getVersionCode(context) + ",服务器版本：" + appConfig.getAndroidVersion());
            if (AppUtils.getVersionCode(context) < Integer.valueOf(appConfig.getAndroidVersion())) {
                LogUtils.debug("=====当前版本小于服务器版本需要升级=====");
                // The library is set to download only, with the server's address, a title and the
                // update notes as the dialog content.
                builder = AllenVersionChecker
                        .getInstance()
                        .downloadOnly(
                                UIData.create()
                                        .setDownloadUrl(appConfig.getAndroidAddress())
                                        .setTitle("新版本升级")
                                        .setContent(appConfig.getUpdateContent())
                        );
                builder.setCustomVersionDialogListener(createCustomDialogTwo());
                builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
                builder.setNewestVersionCode(Integer.valueOf(appConfig.getAndroidVersion()));
                // The library's downloading dialog is turned off, and progress is shown in a
                // notification from a foreground service. A finished download is not fetched again
                // because force redownload is off.
                builder.setShowDownloadingDialog(false);
                builder.setSilentDownload(false);
                builder.setShowNotification(true);
                builder.setForceRedownload(false);
                builder.setRunOnForegroundService(true);
                // forceUpdate is registered as the force-update callback only when the server flag
                // is exactly 1.
                if (appConfig.getIsForceUpdate() == 1) {
                    builder.setForceUpdateListener(() -> forceUpdate());
                }

                // Only success and failure are acted on, each with a toast. Progress values are
                // ignored.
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
                builder.executeMission(context);
            } else {
                ToastUtils.show("最新版本，无需更新。");
            }
        }
    }

    /**
     * Tells the user the update is mandatory and closes this screen.
     */
    private void forceUpdate() {
        ToastUtils.show("此升级为强制升级");
        finish();
    }

    /**
     * The version dialog shows the content from the UIData bundle, which checkUpdate filled with
     * the update notes. Its close icon and outside touches only cancel the dialog.
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            BaseDialog dialog = new BaseDialog(context, 2131886279, 2131492977, 2131886295);
            TextView textView = dialog.findViewById(R.id.tv_msg);
            ImageView cancel = dialog.findViewById(2131296594);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            textView.setText(versionBundle.getContent());
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        };
    }

    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                // A new progress dialog is built from its own layout each time the library asks
                // for one.
                return new BaseDialog(context, 2131886279, 2131492978);
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                // The bar is set to the raw progress value, and the same value is formatted into
                // the progress label through a string resource.
                TextView tv = dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar = dialog.findViewById(R.id.pb);
                progressBar.setProgress(progress);
                tv.setText(getString(2131821020, progress));
            }
        };
    }

}
