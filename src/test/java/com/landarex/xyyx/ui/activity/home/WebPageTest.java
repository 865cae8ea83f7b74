/*
 * Covers the app's web screens: the URL and title each one shows, the back button stepping back in
 * page history before closing, and the bridge through which page scripts open screens or the share
 * sheet. Each test starts a fresh process against StandIn.server() with JShareInterface's recorded
 * shares cleared. logIn stores a user whose id 1, relation id 2077 and invite code AAA111 reappear
 * as the query the user-parameter pages append. meRow, webView and loaded turn a Me-tab row into
 * its Intent and read the URL the screen's WebView last loaded.
 */
package com.landarex.xyyx.ui.activity.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.AppLayoutConfig;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.selfviews.BridgeWebView;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.activity.me.ConfigActivity;
import com.landarex.xyyx.utils.AppLayoutJumpUtil;
import com.landarex.xyyx.utils.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.WechatMoments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * Fetched in setUp after StandIn.newProcess(), and used by logIn and the config wait.
     */
    private PrefsStore prefs;

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.newProcess();
        prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
        // Without this, a share recorded by an earlier test could be read as entry 0 by the share
        // assertions.
        JShareInterface.shared().clear();
    }

    /**
     * Stores the user under USER_BEAN with WeChat marked unbound; id 1, relation id 2077 and code
     * AAA111 are what the expected URLs carry as userId, relationId and code.
     */
    private void logIn() {
        UserBean user = new UserBean();
        user.setId(1);
        user.setRelationId(2077L);
        user.setSelfInviteCode("AAA111");
        user.setPhone("13800000001");
        prefs.putBoolean("IS_BIND_WX", false);
        prefs.putObject("USER_BEAN", user);
    }

    /** Opens the Me tab and taps the row; returns the Intent the row started. */
    private Intent meRow(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The idles let the main screen and then the Me tab lay out before the row is looked up by
        // id.
        StandIn.idleFor(100);
        main.findViewById(R.id.navigation_me).performClick();
        StandIn.idleFor(100);
        // Drains the screens started while MainActivity and the tab came up, so the Intent
        // returned below is the one the row's click started.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        main.findViewById(row).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Depth-first search of the view tree for the first WebView, checking children in index order;
     * returns null when a branch holds none, so a leaf that is neither a WebView nor a ViewGroup
     * ends its branch.
     */
    private static WebView webView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String loaded(Activity activity) {
        // Reads the URL Robolectric's WebView shadow recorded for the last load call; nothing is
        // fetched.
        return shadowOf(webView(activity.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /** The user follows a link on the page: a second page in the web view's history. */
    private static void followLink(WebView web) {
        // Pushing the current URL and then a second one gives the shadow a page to go back to, so
        // the screens' back handling goes back instead of finishing.
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory("https://www.mall.example/next.html");
    }

    @Test
    public void helpRowOpensThePageWithTheUsersParameters() {
        logIn();
        // The help row's URL gets ?userId=1&relationId=2077&code=AAA111 from the stored user, and
        // the script bridge must already be registered after setup.
        Intent intent = meRow(R.id.llXinshoujieyi);
        JSWebViewActivity page = Robolectric.buildActivity(JSWebViewActivity.class, intent).setup().get();

        assertEquals("https://www.mall.example/shop/appweb/help/index.html?userId=1&relationId=2077&code=AAA111", loaded(page));
        assertEquals("新手解疑", page.titlebar.getCenterTextView().getText().toString());
        assertNotNull(bridge(page.bdwebview));
        // With no page history, the title bar's back text finishes the screen.
        StandIn.findText(page.getWindow().getDecorView(), "返回").performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutExtrasTheJsPageShows404() {
        // Built with no extras, the screen falls back to a fixed 404 page and a 404 title.
        JSWebViewActivity page = Robolectric.buildActivity(JSWebViewActivity.class).setup().get();
        assertEquals("https://www.app-host.example/app/appweb/others/fourzerofour.html", loaded(page));
        assertEquals("404", page.titlebar.getCenterTextView().getText().toString());
    }

    @Test
    public void redPacketPageSharesItsLinkWithThePicture() {
        logIn();
        Intent intent = meRow(R.id.ll_chaihongbao);
        // the row's picture host can't be reached here: the picture comes from the server stand-in
        intent.putExtra("picUrl", StandIn.server().baseUrl() + "img/hongbao.png");
        TencentWebViewActivity page = Robolectric.buildActivity(TencentWebViewActivity.class, intent).setup().get();
        String url = "https://www.mall.example/shop/appweb/others/zhifubaohongbao.html?userId=1&relationId=2077&code=AAA111";
        assertEquals(url, loaded(page));
        assertEquals("每天领红包", page.titlebar.getCenterTextView().getText().toString());
        // Waits for the page's bitmap, since the share below must carry that very object as its
        // image data.
        StandIn.await(() -> page.bitmap != null);

        // The title bar's second right icon opens the share sheet; its WeChat row records exactly
        // one ShareParams, read as entry 0.
        page.findViewById(R.id.iv_right_2).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ll_wechat_share).performClick();
        ShareParams shared = JShareInterface.shared().get(0);
        assertEquals(url, shared.getUrl());
        assertEquals("每天领红包", shared.getTitle());
        assertEquals("每日可领取，最高可领取99元！", shared.getText());
        assertSame(page.bitmap, shared.getImageData());

        WebView web = webView(page.getWindow().getDecorView());
        // After one followed link, the same back text that finished the help screen now calls
        // goBack once and leaves this screen open.
        followLink(web);
        StandIn.findText(page.getWindow().getDecorView(), "返回").performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
    }

    @Test
    public void pagesWithoutTheUsersParametersLoadTheUrlAsPassed() {
        logIn();
        // The group row's URL is loaded as passed, with no user query appended.
        TencentWebViewActivityNoShare group = Robolectric.buildActivity(TencentWebViewActivityNoShare.class, meRow(R.id.ll_jiaoliu)).setup().get();
        assertEquals("https://www.mall.example/shop/appweb/others/jiaqun.html", loaded(group));
        assertEquals("经验交流/问题反馈", group.titlebar.getCenterTextView().getText().toString());
        WebView web = webView(group.getWindow().getDecorView());
        followLink(web);
        // The first back key steps back over the followed link; the second, with no history left,
        // finishes the screen.
        group.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(group.isFinishing());
        group.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(group.isFinishing());

        // the settings screen reads the app's config, which MainActivity asks for
        StandIn.await(() -> prefs.getObject("SYSTEM_INFO") != null);
        // Tapping the privacy row yields a DefaultWebViewActivity Intent, which is then built to
        // check its URL and title.
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        config.findViewById(R.id.rv_yingsi).performClick();
        DefaultWebViewActivity terms = Robolectric.buildActivity(DefaultWebViewActivity.class,
                shadowOf(config).getNextStartedActivity()).setup().get();
        assertEquals("https://www.shop.example/appweb/others/yonghuxuzhi.html", loaded(terms));
        assertEquals("用户协议与隐私政策", terms.titlebar.getCenterTextView().getText().toString());

        // The screens below are built straight from extras, so each must load exactly the url it
        // was given; TBUnionWebViewActivity reads its title from a title extra rather than
        // titleName.
        Intent rules = new Intent().putExtra("url", "https://www.shop.example/appweb/others/guide2.html").putExtra("titleName", "活动规则");
        JSWebViewActivityNoShare rulesPage = Robolectric.buildActivity(JSWebViewActivityNoShare.class, rules).setup().get();
        assertEquals("https://www.shop.example/appweb/others/guide2.html", loaded(rulesPage));
        assertEquals("活动规则", rulesPage.titlebar.getCenterTextView().getText().toString());

        Intent talk = new Intent().putExtra("url", "https://www.shopapp.example/app/appweb/activity/darenshuo.html?id=57").putExtra("titleName", "达人说");
        JSWebViewActivityBigWordNoShare talkPage = Robolectric.buildActivity(JSWebViewActivityBigWordNoShare.class, talk).setup().get();
        assertEquals("https://www.shopapp.example/app/appweb/activity/darenshuo.html?id=57", loaded(talkPage));
        // The big-word variant sets its WebView's text zoom to 200.
        assertEquals(200, talkPage.bdwebview.getSettings().getTextZoom());

        Intent union = new Intent().putExtra("url", "https://www.mall.example/union.html").putExtra("title", "淘宝联盟");
        TBUnionWebViewActivity unionPage = Robolectric.buildActivity(TBUnionWebViewActivity.class, union).setup().get();
        assertEquals("https://www.mall.example/union.html", loaded(unionPage));
        assertEquals("淘宝联盟", unionPage.titlebar.getCenterTextView().getText().toString());

        // The two jump screens are checked only for their loading text and for the auth screen's
        // exit icon finishing it.
        JumpWebLoadingActivity loading = Robolectric.buildActivity(JumpWebLoadingActivity.class).setup().get();
        assertNotNull(StandIn.findText(loading.getWindow().getDecorView(), "正在跳转"));
        JumpTaoBaoAuthActivity auth = Robolectric.buildActivity(JumpTaoBaoAuthActivity.class).setup().get();
        auth.findViewById(R.id.iv_exit).performClick();
        assertTrue(auth.isFinishing());
    }

    /** The object the web view registered for the page's scripts, as a page reaches it. */
    private static BridgeWebView.JsBridge bridge(BridgeWebView web) {
        // Fetches the object registered under BridgeWebView.BRIDGE_NAME from the WebView shadow,
        // the same object a page script's calls reach.
        return (BridgeWebView.JsBridge) shadowOf(web).getJavascriptInterface(BridgeWebView.BRIDGE_NAME);
    }

    @Test
    public void pageScriptsReachTheirScreensThroughTheBridge() {
        logIn();
        JSWebViewActivity page = Robolectric.buildActivity(JSWebViewActivity.class, meRow(R.id.llXinshoujieyi)).setup().get();
        BridgeWebView.JsBridge bridge = bridge(page.bdwebview);

        // Each message is a JSON object whose action field picks what happens; the short idle lets
        // the posted handling run before the started Intent is read.
        bridge.send("{\"action\":\"searchProduct\"}");
        StandIn.idleFor(10);
        assertEquals(SearchActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        bridge.send("{\"action\":\"jumpHaiBaoShare\"}");
        StandIn.idleFor(10);
        assertEquals(ShareHaibaoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // For buyTljProduct the couponUrl opens in a VIEW Intent with &relationId=2077 appended
        // from the stored user.
        bridge.send("{\"action\":\"buyTljProduct\",\"couponUrl\":\"https://uland.taobao.com/coupon/edetail?e=tlj1\"}");
        StandIn.idleFor(10);
        Intent coupon = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, coupon.getAction());
        assertEquals("https://uland.taobao.com/coupon/edetail?e=tlj1&relationId=2077", coupon.getDataString());

        // call takes a method name and a payload: for test, the payload is shown as a toast and
        // GuideActivity is started.
        bridge.call("test", "{\"from\":\"page\"}");
        StandIn.idleFor(10);
        assertEquals("{\"from\":\"page\"}", ShadowToast.getTextOfLatestToast());
        assertEquals(GuideActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void malformedOrUnservableMessagesOpenNothing() {
        // No logIn here, so no user is stored; shown keeps the latest dialog before the messages,
        // so the check below proves none was added.
        JSWebViewActivity page = Robolectric.buildActivity(JSWebViewActivity.class, meRow(R.id.llXinshoujieyi)).setup().get();
        BridgeWebView.JsBridge bridge = bridge(page.bdwebview);
        Dialog shown = ShadowDialog.getLatestDialog();
        // A truncated JSON object and an object with no action field are both expected to open
        // nothing.
        bridge.send("{\"action\":");
        bridge.send("{\"couponUrl\":\"https://uland.taobao.com/coupon/edetail?e=tlj1\"}");
        // no user: the relation id cannot be read
        bridge.send("{\"action\":\"buyTljProduct\",\"couponUrl\":\"https://uland.taobao.com/coupon/edetail?e=tlj1\"}");
        // this screen has no share sheet
        bridge.send("{\"action\":\"shareToFrends\"}");
        StandIn.idleFor(10);

        // Nothing started, no new dialog and the screen still open: none of the four messages has
        // any of these effects.
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        assertEquals(shown, ShadowDialog.getLatestDialog());
        assertFalse(page.isFinishing());
    }

    @Test
    public void bannerPageSharesItsShareLinkWhenThePageAsks() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A config with jumpType 1 is routed by AppLayoutJumpUtil to AppLayOutWebViewActivity,
        // whose url gets the user query; mainPic points at an image StandIn.server() serves.
        AppLayoutConfig banner = new AppLayoutConfig();
        banner.jumpType = 1;
        banner.content = "新人专享";
        banner.url = "https://www.shopapp.example/act/new.html";
        banner.shareUrl = "https://www.shopapp.example/act/share.html";
        banner.mainPic = StandIn.server().baseUrl() + "img/banner-home-1.png";
        // Drains MainActivity's own start-up screens, so the next started Intent is the one
        // jumpByConfig produced.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        AppLayoutJumpUtil.jumpByConfig(main, banner);
        AppLayOutWebViewActivity page = Robolectric.buildActivity(AppLayOutWebViewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("https://www.shopapp.example/act/new.html?userId=1&relationId=2077&code=AAA111", loaded(page));
        assertEquals("新人专享", page.titlebar.getCenterTextView().getText().toString());
        StandIn.await(() -> page.bitmap != null);

        // On this screen shareToFrends opens the share sheet; the Moments row shares shareUrl, not
        // url, with the same user query appended.
        bridge(page.bdwebview).send("{\"action\":\"shareToFrends\"}");
        StandIn.idleFor(10);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat_circle).performClick();
        ShareParams shared = JShareInterface.shared().get(0);
        assertEquals(WechatMoments.Name, shared.getPlatform());
        assertEquals("https://www.shopapp.example/act/share.html?userId=1&relationId=2077&code=AAA111", shared.getUrl());
        assertEquals("新人专享", shared.getTitle());
        assertSame(page.bitmap, shared.getImageData());
    }
}
