/*
 * Hosts the app's four tab fragments under a bottom navigation bar, checks for app updates, and
 * reads the clipboard whenever the window gains focus, turning copied product links or titles into
 * coupon-lookup dialogs. initView creates the product presenter, runs the update check against the
 * config cached in PrefsStore, wires the navigation listener, builds the fragment list and then
 * selects the first tab. Network results come back through setDate, keyed by request path: system
 * info is cached under "SYSTEM_INFO", parsed clipboard text opens a result or no-result dialog,
 * and conversion results open another app or a web page. Each product dialog clears the clipboard,
 * so the same text does not raise it again on the next focus change.
 */
package com.landarex.xyyx.ui.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.model.AppConfig;
import com.landarex.xyyx.model.ParseClipBoard;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.event.MessageEvent;
import com.landarex.xyyx.presenter.ProductPresenter;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.landarex.xyyx.ui.activity.home.JDAndPDDShareProductActivity;
import com.landarex.xyyx.ui.activity.home.JiaochengActivity;
import com.landarex.xyyx.ui.activity.home.SearchProductActivity;
import com.landarex.xyyx.ui.activity.home.ShareProductActivity;
import com.landarex.xyyx.ui.fragment.home.HomeFragment;
import com.landarex.xyyx.ui.fragment.me.MeFragment;
import com.landarex.xyyx.ui.fragment.menu.MenuFragment;
import com.landarex.xyyx.ui.fragment.school.SchoolFragment;
import com.landarex.xyyx.ui.fragment.team.TeamFragment;
import com.landarex.xyyx.utils.ActivityCollector;
import com.landarex.xyyx.utils.AliBaichuangUtil;
import com.landarex.xyyx.utils.AppUtils;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.LoginRouter;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.TranslucencyUtil;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.beta.Beta;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements BaseCallBack {

    /**
     * Bound container; showFragment adds the tab fragments into this same R.id.fragment_item view.
     */
    @BindView(R.id.fragment_item)
    FrameLayout fragmentItem;

    @BindView(R.id.nav_view)
    BottomNavigationView navView;

    @BindView(R.id.container)
    ConstraintLayout container;

    /**
     * Tab fragments in navigation order: index 0 home, 1 me, 2 school, 3 team. The navigation
     * listener passes these indices to showFragment.
     */
    private List<Fragment> fragments;

    /**
     * The fragment now visible. showFragment hides it before switching and does nothing when the
     * same fragment is requested again.
     */
    private Fragment mCurrentFragment = null;

    /**
     * Typed references, first set by initFragment and then reassigned by onAttachFragment to
     * whichever instance the fragment manager attaches.
     */
    private HomeFragment homeFragment;
    private MeFragment meFragment;
    private SchoolFragment schoolFragment;
    private TeamFragment teamFragment;

    private ProductPresenter productPresenter;

    /**
     * Update download builder, created only when the cached server version code is higher than the
     * installed one.
     */
    private DownloadBuilder builder;

    private SystemPresenter systemPresenter;

    /**
     * Window in milliseconds in which a second back press exits the app.
     */
    private static final int TIME_EXIT = 2000;

    /**
     * Time of the last back press that showed the exit hint. It is 0 until the first press, so the
     * first press never exits.
     */
    private long mBackPressed;

    /**
     * Attach parameter with no fields set, passed to the Kepler web view when a JD conversion
     * result arrives in setDate.
     */
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();


    @Override
    protected int getResourceId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // The result arrives in setDate under the getAppInfoNew path and is written to PrefsStore.
        // checkUpdate reads that stored copy, not this response.
        systemPresenter = new SystemPresenter(context, this);
        systemPresenter.getSystemInfo(0);
    }

    @Override
    protected void initTtitleBar() {

    }

    @Override
    protected void initView() {
        productPresenter = new ProductPresenter(context, this);
        checkUpdate();
        // A local lookup of the same R.id.nav_view view that the bound field holds;
        // resetToDefaultIcon works on the field.
        BottomNavigationView navView = findViewById(R.id.nav_view);
        // A null tint list keeps each drawable's own colours, so swapping between the selected and
        // unselected icon files is what marks the active tab.
        navView.setItemIconTintList(null);
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // All four items get their unselected icons first, then the chosen case sets its
                // selected icon. Exactly one tab looks active after each selection.
                resetToDefaultIcon();
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        showFragment(0);
                        item.setIcon(R.drawable.ic_foot_home_1);
                        break;
                    case R.id.navigation_me:
                        showFragment(1);
                        item.setIcon(R.drawable.ic_foot_me_1);
                        break;
                    case R.id.navigation_school:
                        showFragment(2);
                        item.setIcon(R.drawable.ic_foot_school_1);
                        break;
                    case R.id.navigation_team:
                        showFragment(3);
                        item.setIcon(R.drawable.ic_foot_team_1);
                        break;
                    // Returning false rejects the selection for ids outside the four tabs, leaving
                    // the current tab shown.
                    default:
                        return false;
                }
                return true;
            }
        });
        // The list must exist before the next line, because setSelectedItemId triggers the
        // listener above and so calls showFragment(0). With a null list, showFragment would show
        // nothing.
        initFragment();
        navView.setSelectedItemId(navView.getMenu().getItem(0).getItemId());

    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        // Runs for every fragment the manager attaches, including instances it creates itself, and
        // keeps the typed fields pointing at them. A MenuFragment matches a branch but is not
        // stored.
        if (fragment instanceof HomeFragment) {
            homeFragment = (HomeFragment) fragment;
        } else if (fragment instanceof MeFragment) {
            meFragment = (MeFragment) fragment;
        } else if (fragment instanceof MenuFragment) {

        } else if (fragment instanceof SchoolFragment) {
            schoolFragment = (SchoolFragment) fragment;
        } else if (fragment instanceof TeamFragment) {
            teamFragment = (TeamFragment) fragment;
        }
        super.onAttachFragment(fragment);
    }

    /**
     * Each call clears the list or creates it, then fills it with four new instances. The add
     * order fixes the indices that showFragment uses.
     */
    private void initFragment() {
        if (fragments != null) {
            fragments.clear();
        } else {
            fragments = new ArrayList<>();
        }
        homeFragment = new HomeFragment();
        meFragment = new MeFragment();
        schoolFragment = new SchoolFragment();
        teamFragment = new TeamFragment();
        fragments.add(homeFragment);
        fragments.add(meFragment);
        fragments.add(schoolFragment);
        fragments.add(teamFragment);
    }

    /**
     * Switches tabs in one transaction. The current fragment is hidden, and the target is added to
     * R.id.fragment_item on its first use and shown afterwards, so hidden tabs keep their views.
     * Example: from home (0) to team (3) hides home and adds team; going back hides team and shows
     * home. An index outside 0..3 makes fragments.get throw.
     */
    private void showFragment(int index) {
        if (fragments != null && fragments.size() > 0) {
            Fragment targetFragment = fragments.get(index);
            if (targetFragment != null && mCurrentFragment != targetFragment) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment);
                }
                // mCurrentFragment is updated before the add/show branch, so the isAdded check and
                // the next call both see the target.
                mCurrentFragment = targetFragment;
                if (!mCurrentFragment.isAdded()) {
                    transaction.add(R.id.fragment_item, mCurrentFragment);
                } else {
                    transaction.show(mCurrentFragment);
                }
                transaction.commit();
            }
        }
    }

    /**
     * Puts every item back to its unselected drawable. The school item uses a resource named
     * differently from the other three.
     */
    private void resetToDefaultIcon() {
        MenuItem menuItem = navView.getMenu().findItem(R.id.navigation_home);
        MenuItem menuItem1 = navView.getMenu().findItem(R.id.navigation_me);
        MenuItem menuItem2 = navView.getMenu().findItem(R.id.navigation_school);
        MenuItem menuItem3 = navView.getMenu().findItem(R.id.navigation_team);

        menuItem.setIcon(R.drawable.ic_foot_home_2);
        menuItem3.setIcon(R.drawable.ic_foot_team_2);
        menuItem2.setIcon(R.drawable.ic_fooit_school_2);
        menuItem1.setIcon(R.drawable.ic_foot_me_2);
    }


    /**
     * Compares the installed version code with the cached server version. Example: installed 12
     * and stored "13" gives 12 < 13, so the update flow starts; stored "12" does nothing. With no
     * cached config there is no check, and a non-numeric stored version makes Integer.valueOf
     * throw NumberFormatException.
     */
    private void checkUpdate() {
        AppConfig appConfig = (AppConfig) PrefsStore.getInstance(context).getObject("SYSTEM_INFO");
        if (appConfig != null) {
            LogUtils.debug("当前版本：" + AppUtils.getVersionCode(context) + ",服务器版本：" + appConfig.getAndroidVersion());
            if (AppUtils.getVersionCode(context) < Integer.valueOf(appConfig.getAndroidVersion())) {
                LogUtils.debug("=====当前版本小于服务器版本需要升级=====");
                builder = AllenVersionChecker
                        .getInstance()
                        .downloadOnly(
                                UIData.create().setDownloadUrl(appConfig.getAndroidAddress())
                                        .setTitle("新版本升级")
                                        .setContent(appConfig.getUpdateContent())
                        );
                // Both dialogs are built by this activity instead of using the library's default
                // layouts.
                builder.setCustomVersionDialogListener(createCustomDialogTwo());
                builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
                builder.setNewestVersionCode(Integer.valueOf(appConfig.getAndroidVersion()));
                // Download progress goes to a notification rather than a downloading dialog. An
                // earlier download is not forced to restart, and the download runs in a foreground
                // service.
                builder.setShowDownloadingDialog(false);
                builder.setSilentDownload(false);
                builder.setShowNotification(true);
                builder.setForceRedownload(false);
                builder.setRunOnForegroundService(true);
                // A force-update listener is registered only when the server flag equals 1, and
                // that listener calls forceUpdate.
                if (appConfig.getIsForceUpdate() == 1) {
                    // 强制更新监听器
                    builder.setForceUpdateListener(() -> {
                        forceUpdate();
                    });
                }
                builder.setApkDownloadListener(new APKDownloadListener() {
                    @Override
                    public void onDownloading(int i) {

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
                // Starts the library's flow with everything configured above; it must come after
                // the setters.
                builder.executeMission(context);
            }
        }
    }

    /**
     * Ends only this activity after the toast. Exiting with back, in contrast, also finishes every
     * activity through ActivityCollector.
     */
    private void forceUpdate() {
        ToastUtils.show("您APP版本过老，需要更新才能进行使用。");
        finish();
    }

    /**
     * Returns a factory the library calls with its own context and data. It fills tv_msg with the
     * update content from versionBundle, and both the close icon and a touch outside cancel the
     * dialog.
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, R.layout.layout_custom_dialog, R.style.DialogTheme);
            TextView textView = dialog.findViewById(R.id.tv_msg);
            ImageView imageView = dialog.findViewById(R.id.cancel);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                }
            });

            textView.setText(versionBundle.getContent());
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        };
    }

    /**
     * getCustomDownloadingDialog only inflates the layout. updateUI looks the views up again on
     * each call and writes the same progress value to the bar and to the formatted progress
     * string.
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.layout_custom_download_dialog);
                return baseDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView textView = dialog.findViewById(R.id.tv_content);
                ProgressBar progressBar = dialog.findViewById(R.id.progress);
                progressBar.setProgress(progress);
                textView.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title and status-bar flags, plus revoking translucency on API 26 and above, are
        // applied before super.onCreate runs.
        setShowTitle(false);
        setShowStatusBar(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TranslucencyUtil.revokeTranslucent(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed only between onStart and onStop. Because onMessageEvent is sticky,
        // registering delivers the most recent MessageEvent at once, so a user change made while
        // stopped is still picked up.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onResume() {
        // Asks Bugly for an upgrade on every resume, with both boolean flags false, separately
        // from the AllenVersionChecker flow in checkUpdate.
        Beta.checkUpgrade(false, false);
        super.onResume();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            String clip = ClipboardUtil.getInstance().getClipText();
            if (clip != null && !clip.equals("null") && !clip.startsWith("\uD83D\uDC49")) {
                // 判断是否为淘宝口令或链接
                if (ifContains(clip, "淘寳￥€£$₤¢₳￥€£₰₤¢₳₳$€₤₴₳ƒ") || clip.contains("tb.cn") || clip.contains("taobao.com") || clip.contains("Taobao宝") || clip.contains("tmail.com")) {
                    // Taobao text is parsed only for a user with a relation id above 0. Otherwise
                    // the clipboard is cleared first and the authorization dialog is shown.
                    if (userBean != null && userBean.getRelationId() > 0) {
                        ToastUtils.show("正在查找商品优惠...");
                        productPresenter.parseShangPingLianJie(clip, String.valueOf(userBean.getRelationId()), userBean.getId(), userBean.getTeamLevel(), 0);
                    } else {
                        ClipboardUtil.getInstance().clearClipboard();
                        showTbaAuthDialog();
                    }
                } else if (clip.contains("jd.com") || clip.startsWith("jd.hk")) {
                    if (userBean != null) {
                        ToastUtils.show("正在查找商品优惠...");
                        // The JD, yangkeduo and vip branches pass the same fixed string where the
                        // Taobao branch passes the relation id, and they run only when a user is
                        // loaded. Without a user nothing happens and the clipboard is left as is.
                        productPresenter.parseShangPingLianJie(clip, "153212362", userBean.getId(), userBean.getTeamLevel(), 0);
                    }
                } else if (clip.contains("yangkeduo.com")) {
                    if (userBean != null) {
                        ToastUtils.show("正在查找商品优惠...");
                        productPresenter.parseShangPingLianJie(clip, "153212362", userBean.getId(), userBean.getTeamLevel(), 0);
                    }
                } else if (clip.contains("vip")) {
                    if (userBean != null) {
                        ToastUtils.show("正在查找商品优惠...");
                        productPresenter.parseShangPingLianJie(clip, "153212362", userBean.getId(), userBean.getTeamLevel(), 0);
                    }
                } else if (clip.contains("<阿福>")) {
                    LogUtils.debug("邀请参数" + clip);
                    // Stores the text after the first marker. Example: "x<阿福>AB12" splits to
                    // ["x","AB12"] and saves "AB12". For "x<阿福>", split drops the trailing empty
                    // string, so the length is 1 and nothing is saved. This branch does not clear
                    // the clipboard.
                    String[] strs = clip.split("<阿福>");
                    if (strs.length > 1) {
                        PrefsStore.getInstance(context).putString("INVINTED_CODE", strs[1]);
                    }
                } else {
                    //查找相关
                    if (clip.length() > 6 && !clip.contains("http")) {
                        // Text longer than 6 characters without "http" is treated as a product
                        // title. A 10-character title opens the search dialog; text of 6 or fewer
                        // characters and unmatched links are ignored.
                        showProductTtitleSearchDialog(clip);
                    }
                }
            }
        }
    }

    //判断是否含有特殊字符
    public boolean check(String str) {
        // Removes every Unicode punctuation character and compares lengths. "a,b" becomes "ab", so
        // the lengths differ and the result is true; "ab" stays unchanged and gives false.
        String regex = "\\p{P}";
        String afterReplace = str.replaceAll(regex, "");
        return !(str.length() == afterReplace.length());
    }


    /**
     * 匹配数字
     */
    public static boolean isNumeric(String str) {
        // matches() must cover the whole string, and "*" also allows zero digits. So "123" gives
        // true, "12a" gives false, and an empty string gives true.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * 是否含有指定字符中的任意一个
     *
     * @param str   查找字符串
     * @param regex 要查找的字符集合
     * @return true:str含有其中任一字符
     * false:str不含有其中任何字符
     */
    public boolean ifContains(String str, String regex) {
        // Each char of the second argument is tested as a one-character substring, and the loop
        // stops at the first hit. An empty set of characters returns false.
        char chars[] = regex.toCharArray();
        boolean flag = false;
        for (int i = 0; i < chars.length; i++) {
            if (str.contains(chars[i] + "")) {
                flag = true;
                break;
            }
        }
        return flag;
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // After the base class saves its state, the support fragment entry is replaced with null,
        // so a recreated activity starts with no restored fragments and initView builds fresh ones
        // through initFragment.
        super.onSaveInstanceState(outState);
        // 不保存 Fragment 状态
        outState.putParcelable("android:support:fragments", null);
    }


    @Override
    public void onBackPressed() {
        // Example: a press at t=10000 shows the hint and records 10000. A press at 11500 satisfies
        // 12000 > 11500, so the app exits, cancelling update downloads and finishing every
        // collected activity. A press at 12500 instead shows the hint again and restarts the
        // window.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            super.onBackPressed();
            AllenVersionChecker.getInstance().cancelAllMission();
            ActivityCollector.finishAll();
            return;
        } else {
            ToastUtils.show("再点击一次返回退出程序");
        }

        mBackPressed = System.currentTimeMillis();
    }

    @Override
    public void setDate(String tag, Object result) {
        // Dispatches on the request path that the presenter passes as the tag. Each result is cast
        // to the type that branch expects.
        if (tag.equals("service/appplatform/system/v1/getAppInfoNew")) {
            AppConfig appConfig = (AppConfig) result;
            // Written to the same "SYSTEM_INFO" key that checkUpdate reads.
            PrefsStore.getInstance(App.getApp()).putObject("SYSTEM_INFO", appConfig);
        } else if (tag.equals("service/appplatform/product/v1/parseShangPingLianJie")) {
            ParseClipBoard parseClipBoard = (ParseClipBoard) result;
            // A missing parse result or a missing product leads to the no-result dialog, with a
            // fixed text when the result itself is null.
            if (parseClipBoard != null && parseClipBoard.getProductBean() != null) {
                showProductSearchDialog(parseClipBoard);
            } else {
                showProductNoResultDialog(parseClipBoard == null ? "改商品暂无优惠" : parseClipBoard.getContent());
            }
        } else if (tag.equals("service/appplatform/product/v1/pddZhuanLian")) {
            // The converted URL string is appended as the url parameter of a pinduoduo scheme
            // link. If no installed app handles that scheme, startActivity throws
            // ActivityNotFoundException and only a toast is shown.
            Intent dataIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?url=" + (String) result));
            try {
                startActivity(dataIntent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show("转链异常");
            }
        } else if (tag.equals("service/appplatform/product/v1/jdZhuanLian")) {
            String url = (String) result;
            // Opens the converted JD URL in the Kepler web view, using the shared empty attach
            // parameter and the status callback that ignores all statuses.
            KeplerApiManager.getWebViewService().openAppWebViewPage(context, url, mKeplerAttachParameter, mOpenAppAction);
        } else if (tag.equals("service/appplatform/product/v1/tranVip")) {
            JSONArray jsonArray = (JSONArray) result;
            // Only the first array element is read, and its deeplinkUrl is opened with a plain
            // VIEW intent.
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            String vipUrl = jsonObject.getString("deeplinkUrl");
            Intent dataIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(vipUrl));
            startActivity(dataIntent);
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // The event's content is ignored. Every delivery reloads the user from the "USER_BEAN"
        // entry in PrefsStore, which the clipboard branches then read.
        setUserBean((UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN"));
    }

    /**
     * Status callback for the Kepler web view. Every status is ignored.
     */
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(int status, String info) {

        }
    };


    /**
     * 商品未找到优惠
     */
    public void showProductNoResultDialog(String content) {
        // Fills the layout with fixed texts and a single cancel button, shows the dialog, and then
        // clears the clipboard.
        BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_product_search_no_result);
        ImageView popImage = baseDialog.findViewById(R.id.popImage);
        TextView tilte = baseDialog.findViewById(R.id.title);
        TextView productContentTv = baseDialog.findViewById(R.id.content);
        TextView shareAndGet = baseDialog.findViewById(R.id.cancle);
        productContentTv.setText("请尝试复制标题进行搜索同类商品优惠哦~");
        Picasso.get().load(R.drawable.popimag3).into(popImage);
        tilte.setText("- 您要找的商品暂时没有优惠 -");
        shareAndGet.setText("取消");
        shareAndGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.cancel();
            }
        });
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.show();
        ClipboardUtil.getInstance().clearClipboard();
    }


    /**
     * 淘宝-未授权
     */
    public void showTbaAuthDialog() {
        // Offers two choices: "去授权" dismisses the dialog and routes to "ConfigActivity" through
        // LoginRouter, and the cancel view closes it. The clipboard was already cleared by the
        // caller.
        BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_product_tba_auth);
        ImageView popImage = baseDialog.findViewById(R.id.popImage);
        TextView tilte = baseDialog.findViewById(R.id.title);
        TextView productContentTv = baseDialog.findViewById(R.id.content);
        TextView shareAndGet = baseDialog.findViewById(R.id.shareAndGet);
        TextView cancleAndShare = baseDialog.findViewById(R.id.cancle);
        Picasso.get().load(R.drawable.authimag).into(popImage);
        tilte.setText("- 淘宝授权 -");
        productContentTv.setText("应淘宝官方要求，获取返利收益前需要进行官方授权，请前往个人中心进行淘宝授权。");
        shareAndGet.setText("去授权");


        shareAndGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                LoginRouter.routeWithLogin(context, "ConfigActivity", null);
            }
        });

        cancleAndShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.cancel();
            }
        });
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.show();
    }

    /**
     * 商品可优惠查找到优惠
     */
    public void showProductSearchDialog(ParseClipBoard parseClipBoard) {
        // productSrc drives both buttons. For 0, buy opens the converted URL through
        // AliBaichuangUtil and share opens ShareProductActivity. For 2 and 5, buy sends a
        // conversion request that returns to setDate's jdZhuanLian or tranVip branch. For 3, buy
        // opens the search activity. Share for 2, 3 and 5 opens JDAndPDDShareProductActivity. Any
        // other value only dismisses on buy and leaves cancel as the layout defines it.
        ProductBean productBean = parseClipBoard.getProductBean();
        BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_product_search_result);
        ImageView popImage = baseDialog.findViewById(R.id.popImage);
        TextView tilte = baseDialog.findViewById(R.id.title);
        RoundImageView productIcon = baseDialog.findViewById(R.id.productIcon);
        TextView productTitle = baseDialog.findViewById(R.id.productTitle);
        TextView price = baseDialog.findViewById(R.id.price);
        TextView productOldPrice = baseDialog.findViewById(R.id.productOldPrice);
        TextView couponStyle = baseDialog.findViewById(R.id.showSprid);
        TextView back = baseDialog.findViewById(R.id.backgenk);
        TextView cancle = baseDialog.findViewById(R.id.cancle);
        TextView buy = baseDialog.findViewById(R.id.shareAndGet);
        TextView compare = baseDialog.findViewById(R.id.compare);

        Picasso.get().load(productBean.getMainPic()).into(productIcon);
        Picasso.get().load(R.drawable.popimag3).into(popImage);
        productTitle.setText(productBean.getLongTitle());
        price.setText(productBean.getQuanHouPrice());
        back.setText(productBean.getFee());
        couponStyle.setText(productBean.getCouponInfoMoney());
        productOldPrice.setText(productBean.getPrice());
        tilte.setText("- 猜你想买 -");
        // Only source 3 leads to a search instead of a purchase, so only it gets the "去看看" label.
        buy.setText(3 == productBean.getProductSrc() ? "去看看" : "立刻购买");

        // The compare view is shown only for sources 0 and 1 when isCompare is "1". It is left as
        // the layout sets it otherwise.
        if ((productBean.getProductSrc() == 0 || 1 == productBean.getProductSrc()) && productBean.getIsCompare().equals("1")) {
            compare.setVisibility(View.VISIBLE);
        }

        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                if (productBean.getProductSrc() == 0) {
                    AliBaichuangUtil.openTaobaoUrl(parseClipBoard.getTransUrl(), MainActivity.this);
                } else if (productBean.getProductSrc() == 3) {
                    Intent intent1 = new Intent(context, SearchProductActivity.class);
                    intent1.putExtra("productName", productBean.getTitle());
                    intent1.putExtra("productId", productBean.getProductId());
                    intent1.putExtra("searchCondition", 2);
                    startActivity(intent1);
                } else if (productBean.getProductSrc() == 2) {
                    // The converted link returns asynchronously to setDate under the jdZhuanLian
                    // path, which opens it in the Kepler web view.
                    productPresenter.jdZhuanlian(Long.valueOf(productBean.getProductId()), productBean.getCouponUrl(), userBean.getId(), 1, 1);
                } else if (productBean.getProductSrc() == 5) {
                    productPresenter.vipZhuanlian(userBean.getId(), productBean.getProductId(), "1", 1);
                }
            }
        });

        if (productBean.getProductSrc() == 0) {
            // The label shows the fee as text. Example: fee "1.5" gives "分享赚:1.5元".
            cancle.setText("分享赚:" + productBean.getFee() + "元");
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseDialog.cancel();

                    Intent intent1 = new Intent(context, ShareProductActivity.class);
                    intent1.putExtra("product", productBean);
                    startActivity(intent1);

                }
            });
        } else if (productBean.getProductSrc() == 3 || productBean.getProductSrc() == 2 || productBean.getProductSrc() == 5) {
            cancle.setText("分享赚:" + productBean.getFee() + "元");
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseDialog.cancel();
                    Intent intent1 = new Intent(context, JDAndPDDShareProductActivity.class);
                    intent1.putExtra("product", productBean);
                    // The share screen receives the source code along with the product, because
                    // one activity serves sources 2, 3 and 5.
                    intent1.putExtra("src", productBean.getProductSrc());
                    startActivity(intent1);
                }
            });
        }


        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.show();
        // Clearing after show stops the same copied link from reopening this dialog on the next
        // focus change.
        ClipboardUtil.getInstance().clearClipboard();
    }


    /**
     * Offers searches for a copied title. The four platform rows open SearchProductActivity with
     * searchCondition 0 to 3 and leave the dialog open. The main button dismisses the dialog and
     * searches without a searchCondition extra.
     */
    public void showProductTtitleSearchDialog(String title) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_product_search_title);
        ImageView popImage = baseDialog.findViewById(R.id.popImage);
        TextView tilte = baseDialog.findViewById(R.id.title);
        TextView productContentTv = baseDialog.findViewById(R.id.content);
        TextView jiaochengTv = baseDialog.findViewById(R.id.jiaocheng);
        TextView shareAndGet = baseDialog.findViewById(R.id.shareAndGet);
        TextView cancleAndShare = baseDialog.findViewById(R.id.cancle);

        LinearLayout linearLayouta = baseDialog.findViewById(R.id.all);
        LinearLayout linearLayoutb = baseDialog.findViewById(R.id.tmall);
        LinearLayout linearLayouts = baseDialog.findViewById(R.id.pdd);
        LinearLayout linearLayoutq = baseDialog.findViewById(R.id.jd);

        linearLayouta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchProductActivity.class);
                intent.putExtra("productName", title);
                intent.putExtra("searchCondition", 0);
                startActivity(intent);
            }
        });

        linearLayoutb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchProductActivity.class);
                intent.putExtra("productName", title);
                intent.putExtra("searchCondition", 1);
                startActivity(intent);
            }
        });

        linearLayouts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchProductActivity.class);
                intent.putExtra("productName", title);
                intent.putExtra("searchCondition", 2);
                startActivity(intent);
            }
        });

        linearLayoutq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchProductActivity.class);
                intent.putExtra("productName", title);
                intent.putExtra("searchCondition", 3);
                startActivity(intent);
            }
        });


        productContentTv.setText(title);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("标题只能检索相关商品，尝试用商品链接搜索吧，教程请点击 找链教程");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F3644B"));
        // The hint text is 32 characters long, so the span from 28 to 32 colours its last four
        // characters, the tutorial link text. Any change to the text must move these offsets with
        // it.
        spannableString.setSpan(foregroundColorSpan, 28, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        jiaochengTv.setText(spannableString);

        jiaochengTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JiaochengActivity.class);
                // The tutorial screen receives the type value "2".
                intent.putExtra("type", "2");
                context.startActivity(intent);
            }
        });

        Picasso.get().load(R.drawable.popimag3).into(popImage);
        tilte.setText("- 猜你想买 -");
        shareAndGet.setText("立刻搜索");
        cancleAndShare.setText("取消");


        shareAndGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                Intent intent = new Intent(context, SearchProductActivity.class);
                intent.putExtra("productName", title);
                startActivity(intent);
            }
        });

        cancleAndShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.cancel();
            }
        });
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.show();
        // Cleared even if the user ignores the dialog, so the same title is not offered again on
        // the next focus gain.
        ClipboardUtil.getInstance().clearClipboard();
    }

}
