/*
 * Tests MainActivity's Home tab and its 今日推荐 feed. The first test covers the shell: cached menus,
 * team info and the notice, plus the guide video, notice, search and help buttons. The others
 * cover the feed's banner, menus, theme, income, hot products and talent picks, with paging, and
 * where each entry leads for a Taobao-bound user, an unbound user and a visitor. Helpers poll with
 * StandIn.await, lay the feed out so its rows exist, and read started Intents through
 * Shop.started().
 */
package com.landarex.xyyx.ui.fragment.home;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.ProductBean;
import com.landarex.xyyx.model.TeamInfo;
import com.landarex.xyyx.selfviews.BannerView;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.activity.home.ProductListActivity;
import com.landarex.xyyx.ui.activity.home.Shop;
import com.landarex.xyyx.ui.adapter.HomeTabOneFragmentAdapter;
import com.landarex.xyyx.utils.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Keeps only the part after the last dot; for example, ".ui.activity.home.SearchActivity"
     * becomes "SearchActivity".
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /**
     * Polls until a start is recorded, for taps whose Intent comes only after a server answer.
     */
    private static Intent next() {
        Intent[] next = new Intent[1];
        StandIn.await(() -> (next[0] = Shop.started()) != null);
        return next[0];
    }

    @Test
    public void theShellShowsTheNoticeCachesMenusAndTeamAndOpensGuideVideoNoticeSearchAndHelp() {
        Shop.signIn(0, 0);
        Intent start = Shop.startApp();
        PrefsStore prefs = PrefsStore.getInstance(App.getContext());
        HomeFragment home = find(Robolectric.buildActivity(MainActivity.class, start).setup().get());
        // MENU, DAIHUO_MENU and TEAM_DETAIL are stored from separate answers, so the test waits
        // until all three are present.
        StandIn.await(() -> prefs.getString("MENU", null) != null && prefs.getString("DAIHUO_MENU", null) != null
                && prefs.getObject("TEAM_DETAIL") != null);
        assertTrue(prefs.getString("MENU", null).contains("话费充值"));
        assertTrue(prefs.getString("DAIHUO_MENU", null).contains("美妆"));
        assertEquals("中级", ((TeamInfo) prefs.getObject("TEAM_DETAIL")).getTeamName());
        assertEquals(View.INVISIBLE, home.ll_paomadeng.getVisibility());
        assertEquals("平台公告：示例服务器运行中", home.tv_pamadeng_notice.getText().toString());
        // Consumes Intents started while launching, so the checks below see only their own taps.
        Shop.started();

        // The guide video entry of jumpActivityDialog opens GuideVideoActivity with the server's
        // video URL and sets IS_FIRST_SEE_GUIDE_VEDIO to false.
        home.jumpActivityDialog.findViewById(R.id.ll_video).performClick();
        Intent video = next();
        assertEquals("GuideVideoActivity", screen(video));
        assertEquals("新手教程", video.getStringExtra("title"));
        assertEquals(StandIn.server().baseUrl() + "video/guide-1.mp4", video.getStringExtra("url"));
        assertFalse(prefs.getBoolean("IS_FIRST_SEE_GUIDE_VEDIO", true));

        home.ll_paomadeng_notice.performClick();
        Intent notice = Shop.started();
        assertEquals("DefaultWebViewActivity", screen(notice));
        assertEquals("https://help.example/notice.html", notice.getStringExtra("url"));
        assertEquals("平台通知", notice.getStringExtra("title"));
        // Search sits in the title bar's center custom view, and help in the right one.
        home.titleBar.getCenterCustomView().findViewById(R.id.left_custom_parent).performClick();
        assertEquals("SearchActivity", screen(Shop.started()));
        home.titleBar.getRightCustomView().findViewById(R.id.help_icon).performClick();
        assertEquals("FuBiActivity", screen(Shop.started()));
    }

    @Test
    public void theFeedShowsBannersThemeMenusIncomeHotPicksAndTalentPicksAndRefreshesThem() {
        Shop.signIn(123456789L, 1);
        HomeTabOneFragment one = Home.find(Home.open().getChildFragmentManager(), HomeTabOneFragment.class, -1);
        HomeTabOneFragmentAdapter feed = one.homeTabOneFragmentAdapter;
        // The feed is ready once it has three items, its header views are set and the hot product
        // list has an adapter.
        StandIn.await(() -> feed.getItemCount() == 3 && feed.views != null
                && ((RecyclerView) one.recyclerView.findViewById(R.id.hotProductRecyclerView)).getAdapter() != null);
        ImageView theme = one.recyclerView.findViewById(R.id.theme_a);
        StandIn.await(() -> Home.shows(theme));
        // Laying out the refresh layout binds every feed row, so findViewById and Home.rows can
        // see them.
        Home.layOut(one.refreshLayout);
        assertEquals(4, ((BannerView) one.recyclerView.findViewById(R.id.homeViewPager)).getEntries().size());
        GridView menus = one.recyclerView.findViewById(R.id.menugview);
        assertEquals(4, menus.getCount());
        assertEquals("话费充值", ((TextView) menus.getChildAt(1).findViewById(R.id.tv_grid_name)).getText().toString());
        assertEquals(Arrays.asList("夏日穿搭", "居家囤货"), Home.rows(one.recyclerView, R.id.tv_name));
        assertEquals(Arrays.asList("好物/", "生活/"), Home.rows(one.recyclerView, R.id.tv_name_video));

        RecyclerView hot = one.recyclerView.findViewById(R.id.hotProductRecyclerView);
        assertEquals(2, hot.getAdapter().getItemCount());
        assertEquals("原木抽纸纸巾24包", Home.rows(hot, R.id.tv_title).get(0));
        // Tapping the first hot product opens ProductDetailActivity with that product's
        // ProductBean.
        hot.getChildAt(0).performClick();
        Intent detail = Shop.started();
        assertEquals("ProductDetailActivity", screen(detail));
        assertEquals("600005", ((ProductBean) detail.getSerializableExtra("product")).getProductId());

        View ordered = null;
        // Finds the income row by its 下单收入 label among the header views; if no row has the label,
        // ordered stays null and the next line throws.
        for (View row : feed.views) {
            if ("下单收入".contentEquals(((TextView) row.findViewById(R.id.textView1)).getText())) {
                ordered = row;
            }
        }
        assertEquals("3.20", ((TextView) ordered.findViewById(R.id.textView3)).getText().toString());
        ordered.performClick();
        assertEquals("NoticeActivity", screen(Shop.started()));

        // the two picks are less than a page: a pull-up asks for no more, a pull-down asks again
        long asked = Home.count("getDarenshuo");
        Shop.pullUp(one.refreshLayout);
        StandIn.idleFor(100);
        assertEquals(asked, Home.count("getDarenshuo"));
        assertEquals(3, feed.getItemCount());
        // The pull-down sends exactly one more getDarenshuo request, and the feed settles back at
        // three items.
        Shop.pullDown(one.refreshLayout);
        StandIn.await(() -> Home.count("getDarenshuo") == asked + 1);
        StandIn.await(() -> feed.getItemCount() == 3);
    }

    /** The 今日推荐 page of the Home tab, laid out once its header has its menus and theme, and its two talent picks have come. */
    private static HomeTabOneFragment feed() {
        // Shared by the entry tests: waits for four menus, the theme picture and three feed items,
        // lays the feed out and consumes the Intents started so far.
        HomeTabOneFragment one = Home.find(Home.open().getChildFragmentManager(), HomeTabOneFragment.class, -1);
        StandIn.await(() -> ((GridView) one.recyclerView.findViewById(R.id.menugview)).getCount() == 4
                && Home.shows(one.recyclerView.findViewById(R.id.theme_a)) && one.homeTabOneFragmentAdapter.getItemCount() == 3);
        Home.layOut(one.refreshLayout);
        Shop.started();
        return one;
    }

    /** A tap on a view of the feed's header, whose clicks ButterKnife debounces until the next frame. */
    private static void tap(HomeTabOneFragment one, int id) {
        // Moves the clock 10 ms before each tap, so the debounce left by the previous tap has
        // ended.
        StandIn.idleFor(10);
        one.recyclerView.findViewById(id).performClick();
    }

    private static void tapMenu(HomeTabOneFragment one, int position) {
        GridView menus = one.recyclerView.findViewById(R.id.menugview);
        // Goes through the GridView's item click listener, passing the child, its position and the
        // position as the id.
        menus.performItemClick(menus.getChildAt(position), position, position);
    }

    @Test
    public void menusThemeAndRightsOpenTheirTargetsForATaobaoBoundUser() {
        Shop.signIn(123456789L, 1);
        HomeTabOneFragment one = feed();
        // From the asserts: menu 3 only toasts, menu 2 opens a JD page, menu 1 opens recharge and
        // menu 0 opens a Taobao activity link.
        tapMenu(one, 3);
        StandIn.await(() -> ShadowToast.showedToast("火车票即将上线，敬请期待"));
        tapMenu(one, 2);
        assertEquals("https://www.mall.example/jd/index.html", Shop.started().getDataString());
        tapMenu(one, 1);
        Intent recharge = Shop.started();
        assertEquals("TencentWebViewActivityNoShare", screen(recharge));
        assertEquals("https://life.example/recharge.html", recharge.getStringExtra("url"));
        assertEquals("话费充值", recharge.getStringExtra("titleName"));

        // The Taobao menu shows jumpActivityDialog at once; once the link is started with the
        // user's relation id, the dialog is no longer showing.
        tapMenu(one, 0);
        assertTrue(one.homeTabOneFragmentAdapter.jumpActivityDialog.isShowing());
        assertEquals("https://s.click.taobao.com/t?activityId=20150318020002597&relationId=123456789&url=https%3A%2F%2Fh5.ele.me%2Fhongbao%2F",
                next().getDataString());
        assertFalse(one.homeTabOneFragmentAdapter.jumpActivityDialog.isShowing());
        tap(one, R.id.theme_a);
        // Only the prefix of the theme link is checked.
        assertTrue(next().getDataString().startsWith("https://s.click.taobao.com/t?activityId=1001&relationId=123456789&"));

        tap(one, R.id.iv_quanyi);
        Intent rights = next();
        assertEquals("TencentWebViewActivityNoShare", screen(rights));
        assertEquals("https://life.example/vip-rights?uid=1", rights.getStringExtra("url"));
        assertEquals("生活权益", rights.getStringExtra("titleName"));
        tap(one, R.id.ll_guide);
        Intent guide = Shop.started();
        assertEquals("JiaochengActivity", screen(guide));
        // ll_guide passes type "2" to JiaochengActivity.
        assertEquals("2", guide.getStringExtra("type"));
        tap(one, R.id.ll_gendu);
        assertEquals("HotProductActivity", screen(Shop.started()));
    }

    @Test
    public void taobaoEntriesAskAnUnboundUserToAuthoriseAndLoginEntriesSendAVisitorToLogin() {
        // With this sign-in, a Taobao menu shows the authorisation dialog, and its confirm button
        // opens ConfigActivity.
        Shop.signIn(0, 0);
        HomeTabOneFragment one = feed();
        tapMenu(one, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("ConfigActivity", screen(Shop.started()));
        // theme_a shows the same 淘宝授权 dialog and starts nothing by itself.
        tap(one, R.id.theme_a);
        assertEquals("- 淘宝授权 -", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        assertEquals(null, Shop.started());

        // Without USER_BEAN the user is a visitor: login-only entries go to LoginActivity and call
        // neither getLiveZhuan nor tBActivityTrans.
        PrefsStore.getInstance(App.getContext()).remove("USER_BEAN");
        long asked = Home.count("getLiveZhuan") + Home.count("tBActivityTrans");
        tapMenu(one, 1);
        assertEquals("LoginActivity", screen(Shop.started()));
        tap(one, R.id.iv_quanyi);
        assertEquals("LoginActivity", screen(Shop.started()));
        assertEquals(asked, Home.count("getLiveZhuan") + Home.count("tBActivityTrans"));
    }

    @Test
    public void aTalentPickOpensItsArticleAndItsProductList() {
        Shop.signIn(0, 0);
        HomeTabOneFragment one = feed();
        // A pick's ll_video opens its article in JSWebViewActivityBigWordNoShare, with the article
        // id in the URL and the pick's title.
        one.recyclerView.getChildAt(1).findViewById(R.id.ll_video).performClick();
        Intent article = Shop.started();
        assertEquals("JSWebViewActivityBigWordNoShare", screen(article));
        assertEquals("https://www.shopapp.example/app/appweb/activity/darenshuo.html?id=501", article.getStringExtra("url"));
        assertEquals("夏日穿搭指南", article.getStringExtra("titleName"));

        // ll_product passes the product ids joined by commas. ProductListActivity fetches them
        // with searchBatchTBProductDetail and lists them in that order.
        one.recyclerView.getChildAt(2).findViewById(R.id.ll_product).performClick();
        Intent intent = Shop.started();
        assertEquals("600005,600006,600004", intent.getStringExtra("goodIds"));
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        RecyclerView list = products.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getAdapter().getItemCount() == 3);
        Home.layOut(list);
        assertEquals(Arrays.asList("原木抽纸纸巾24包", "手帕纸巾便携小包", "美食零食大礼包"), Home.rows(list, R.id.product_title));
        assertEquals("1", Shop.lastSent("searchBatchTBProductDetail").get("userId"));
        list.getChildAt(2).performClick();
        assertEquals("600004", ((ProductBean) Shop.started().getSerializableExtra("product")).getProductId());
    }

    private static HomeFragment find(MainActivity main) {
        // Runs the main looper 100 ms so MainActivity has added its fragments before HomeFragment
        // is looked up.
        StandIn.idleFor(100);
        return Home.find(main.getSupportFragmentManager(), HomeFragment.class, -1);
    }
}
