/*
 * Runs the launch screen. initView starts background requests for user, system and product data,
 * and setDate stores each reply in PrefsStore under a fixed key. It also posts mRun to run 1.5 s
 * later. The first run of mRun shows the start picture and posts itself again for 3 s later. The
 * second run either asks for consent on a first launch or opens MainActivity. The SDKs and
 * permission requests in initAPP and getStorage start only once the first-open flag is false, or
 * after the user agrees in the dialog.
 */
package com.landarex.xyyx.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.base.BaseHandler;
import com.landarex.xyyx.model.AppConfig;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.dialog.SecretReadDialog;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.utils.GsonUtil;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.StringUtils;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import permission.helper.api.PermissionCallback;
import permission.helper.api.PermissionRequest;
import permission.helper.api.Permissions;

import java.util.List;

/**
 * Implements BaseCallBack so the presenters created in initView report their results back through
 * setDate.
 */
public class SplashActivity extends BaseActivity implements BaseCallBack {

    @BindView(R.id.splash)
    ImageView splash;

    /**
     * Two-step switch for mRun: false means the next run shows the picture, and true means the
     * next run leaves the screen.
     */
    private boolean isSeeAdvertisement = false;
    private UserPresenter userPresenter;
    private SystemPresenter systemPresenter;
    private ProductPresenter productPresenter;
    /**
     * With the delays in initView and inside this runnable, the picture appears at about 1.5 s and
     * the screen moves on at about 4.5 s.
     */
    private Runnable mRun = new Runnable() {
        @Override
        public void run() {
            if (!isSeeAdvertisement) {
                isSeeAdvertisement = true;
                RequestCreator requestCreator;
                // Reads the SYSTEM_INFO cached by setDate, either from this launch if that reply
                // has already arrived or from an earlier launch.
                AppConfig systemInfo = (AppConfig) PrefsStore.getInstance(context).getObject("SYSTEM_INFO");
                if (systemInfo == null) {
                    if (splash != null) {
                        requestCreator = Picasso.get().load(R.drawable.default_pic_18);
                        requestCreator.into(splash);
                    }
                } else {
                    // The default drawable is used both when nothing is cached and when the cached
                    // start-picture URL is empty.
                    if (TextUtils.isEmpty(systemInfo.getAppStartPic())) {
                        if (splash != null) {
                            requestCreator = Picasso.get().load(R.drawable.default_pic_18);
                            requestCreator.into(splash);
                        }
                    } else {
                        if (splash != null) {
                            requestCreator = Picasso.get().load(systemInfo.getAppStartPic());
                            requestCreator.into(splash);
                        }
                    }
                }
                // Reposting is what drives the second step; the flag is already true, so that run
                // takes the else branch.
                handler.postDelayed(mRun, 3000);
            } else {
                // The flag defaults to true, so an install with no stored value counts as a first
                // open.
                if (PrefsStore.getInstance(context).getBoolean("IS_FIRST_OPEN_APP", true)) {
                    // Skips the dialog if the activity is already finishing, since a dialog can't
                    // be shown on a window that is going away.
                    if (!isFinishing()) {
                        final SecretReadDialog dialog = new SecretReadDialog(context);
                        dialog.setTitle("温馨提示").setNegtive("不同意").setPositive("同意").setMessage("")
                                .setSingle(false).setOnClickBottomListener(new SecretReadDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                // SDK startup and the permission request run only after consent
                                // here, matching the guard in initView.
                                initAPP();
                                getStorage();
                                dialog.dismiss();
                                Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onNegtiveClick() {
                                // Declining closes the splash without starting any SDK or opening
                                // another screen.
                                dialog.dismiss();
                                finish();
                            }
                        }).show();
                    }
                } else {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    };

    @Override
    protected int getResourceId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initTtitleBar() {

    }

    /**
     * Requests the storage permission group plus the notification permission. The callback only
     * reports problems: a partial grant shows a toast, and a permanent denial opens the app's
     * permission settings. A denial that is not permanent does nothing.
     */
    public void getStorage() {
        PermissionRequest request = PermissionRequest.with(this);
        request.addPermissions(Permissions.Group.STORAGE);
        request.addPermission("android.permission.POST_NOTIFICATIONS");
        request.request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            PermissionRequest.openPermissionSettings(SplashActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * Starts the push, share, ad, trade, Kepler and crash or upgrade SDKs, in that order. It reads
     * the cached SYSTEM_INFO only to choose the ad app id.
     */
    public void initAPP() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(App.getContext());
        PlatformConfig platformConfig = new PlatformConfig();
        platformConfig.setWechat("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        platformConfig.setQQ("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        JShareInterface.init(App.instance, platformConfig);

        // The ad app id falls back to the built-in value when SYSTEM_INFO is not cached or its id
        // is empty.
        AppConfig userInfo = (AppConfig) PrefsStore.getInstance(getApplicationContext()).getObject("SYSTEM_INFO");
        String csjAppid = "YOUR_CSJ_APP_ID";
        if (null != userInfo) {
            String appID = userInfo.getCsjAppid();
            if (!StringUtils.isEmpty(appID)) {
                csjAppid = appID;
            }
        }

        TTAdSdk.init(getApplicationContext(),
                new TTAdConfig.Builder()
                        .appId(csjAppid)
                        .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName("阿福优选")
                        .titleBarTheme(1)
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                        .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                        .supportMultiProcess(false)//是否支持多进程，true支持
                        .asyncInit(true)
                        .build());

        JShareInterface.setDebugMode(true);
        //阿里百川商业SDK初始化
        AlibcTradeSDK.asyncInit(App.instance, new AlibcTradeInitCallback() {

            @Override
            public void onSuccess() {
                AlibcTradeSDK.setShouldUseAlipay(true);
                //设置全局默认的淘客参数
                AlibcTaokeParams taokeParams=new AlibcTaokeParams("1","2","3");

                AlibcTradeSDK.setTaokeParams(taokeParams);
            }

            // A failed trade SDK init is ignored, so the Alipay setting and the default taoke
            // parameters are simply not applied.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
        String key = "YOUR_KEPLER_APP_KEY";//（申请应用时分配的AppKey）
        String secret = "YOUR_KEPLER_APP_SECRET";//（申请应用时分配的AppSecret）

        // The result of the Kepler init is only logged, and the rest of startup does not wait for
        // it.
        KeplerApiManager.asyncInitSdk(App.instance, key, secret,
                new AsyncInitListener() {
                    @Override
                    public void onSuccess() {
                        LogUtils.debug("Kepler asyncInitSdk onSuccess ");
                    }

                    @Override
                    public void onFailure() {
                        LogUtils.debug(" Kepler asyncInitSdk 授权失败，请检查 lib 工程资源引用；包名,签名证书是否和注册一致 ");
                    }
                });

        // These Beta settings come before Bugly.init, because Bugly reads them when it
        // initialises.
        Beta.autoInit = true;

        /**
         * true表示自动检查更新；
         * false表示关闭自动检查更新；
         */
        Beta.autoCheckUpgrade = true;

        // The upgrade dialog may only appear while MainActivity is showing, not on this splash.
        Beta.canShowUpgradeActs.add(MainActivity.class);//添加可显示弹窗的Activity；
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When the app's task already exists and the launcher starts it again, this extra splash
        // is finished so the user returns to the running task instead of restarting.
        if (!this.isTaskRoot()) {//判断该Activity是不是任务空间的源Activity“非”
            Intent mainIntent = getIntent();
            if (mainIntent != null) {
                String action = mainIntent.getAction();
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();//finish()之后该活动会继续执行后面的代码
                }
            }
        }
        // super.onCreate still runs after finish(), because finish() only schedules the close.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // On later launches, consent was already given, so the SDKs and permissions start right
        // away.
        if (!PrefsStore.getInstance(context).getBoolean("IS_FIRST_OPEN_APP", true)) {
            initAPP();
            getStorage();
        }
        // The user requests are sent only when a user is logged in, so their cached USER_BEAN and
        // USER_OTHER_BEAN are refreshed only then.
        if (userBean != null) {
            userPresenter = new UserPresenter(context, SplashActivity.this);
            userPresenter.getUserInfo(userBean.getId(), 0);
            userPresenter.getUserOtherInfo(userBean.getId(), 0);
        }
        systemPresenter = new SystemPresenter(context, SplashActivity.this);
        systemPresenter.getAppLayoutConfig(0);
        systemPresenter.getSystemInfo(0);
        productPresenter = new ProductPresenter(context, SplashActivity.this);
        productPresenter.getProductTagsShouYe(0);
        productPresenter.getProductTagsHao(0);
        productPresenter.getProductHotWord(0);
        // The delay gives the requests above a head start, so their replies may be cached before
        // mRun reads SYSTEM_INFO.
        handler.postDelayed(mRun, 1500);
    }

    @Override
    protected void initData() {

    }

    /**
     * A static nested class holds no hidden reference to the activity. handleMessage is empty, so
     * the handler is used only to post mRun.
     */
    private static class MyHandler extends BaseHandler {

        public MyHandler(Activity t) {
            super(t);
        }

        @Override
        public void handleMessage(Message msg, int id) {

        }
    }

    MyHandler handler = new MyHandler(this);

    @Override
    protected void onDestroy() {
        // Removing the pending mRun stops it from opening a dialog or starting an activity after
        // this screen is destroyed.
        handler.removeCallbacks(mRun);
        super.onDestroy();
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void setDate(String code, Object o) {
        // Sorts each reply by its request code and stores the value in PrefsStore. List values are
        // turned into Gson JSON strings, and the others are stored with putObject. Unknown codes
        // are ignored.
        if (code.equals("service/appplatform/product/v1/getProductTag")) {
            List platformTags = (List) o;
            PrefsStore.getInstance(App.getContext()).putString("PRODUCT_TAGS_SHOUYE", GsonUtil.getGson().toJson(platformTags));
        } else if (code.equals("PRODUCT_HAO_WU_TAGS")) {
            List platformTags = (List) o;
            PrefsStore.getInstance(App.getContext()).putString("PRODUCT_TAGS_HAOWU", GsonUtil.getGson().toJson(platformTags));
        } else if (code.equals("service/appplatform/system/v1/getAppBannerAndTheme")) {
            List appBannerThemes = (List) o;
            PrefsStore.getInstance(App.getContext()).putString("APP_BANNER_THEME", GsonUtil.getGson().toJson(appBannerThemes));
        } else if (code.equals("service/appplatform/user/v1/getUserInfo")) {
            UserBean userBean = (UserBean) o;
            PrefsStore.getInstance(App.getContext()).putObject("USER_BEAN", userBean);
        } else if (code.equals("service/appplatform/product/v1/searchHotProductName")) {
            List hotWord = (List) o;
            PrefsStore.getInstance(App.getContext()).putObject("HOT_WORD", hotWord);
        } else if (code.equals("service/appplatform/system/v1/getAppInfoNew")) {
            LogUtils.error("===========" + o);
            // This SYSTEM_INFO entry is the one that mRun and initAPP read on this launch or a
            // later one.
            AppConfig appConfig = (AppConfig) o;
            PrefsStore.getInstance(App.getContext()).putObject("SYSTEM_INFO", appConfig);
        } else if (code.equals("service/appplatform/user/v1/getUserOtherInfo")) {
            JSONObject jsonObject = (JSONObject) o;
            PrefsStore.getInstance(App.getContext()).putObject("USER_OTHER_BEAN", jsonObject);
        }
    }
}
