/*
 * Each test either signs a user in with Shop.signIn or starts a clean server and process. services
 * builds page 1 of MakeMoneyPagerAdapter into a new MainActivity and waits for five row views,
 * which the 4000dp-tall screen set in @Config lets exist at once. landing builds LiveZhuanActivity
 * from an intent. School.next waits for the screen a tap starts and checks its class.
 */
package com.landarex.xyyx.ui.fragment.school;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.ui.activity.home.JSWebViewActivityNoShare;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.Shop;
import com.landarex.xyyx.ui.activity.home.TencentWebViewActivityNoShare;
import com.landarex.xyyx.ui.activity.school.LiveZhuanActivity;
import com.landarex.xyyx.ui.activity.school.LiveZhuanShareActivity;
import com.landarex.xyyx.ui.adapter.MakeMoneyPagerAdapter;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.ui.activity.MainActivity;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Life services: the list of LiveZhuan1Fragment (page "b" of MakeMoneyPagerAdapter, which nothing in
 * the app shows yet), a service's landing screen and what its buy button opens, its promotion screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class LiveZhuan1FragmentTest {

    /** The life services as MakeMoneyPagerAdapter builds their page, shown in MainActivity. */
    private static RecyclerView services() {
        // A new MainActivity on each call, so a second call after a change of user builds the list
        // again.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 of the adapter is expected to be a LiveZhuan1Fragment; the cast fails otherwise.
        LiveZhuan1Fragment page = (LiveZhuan1Fragment) new MakeMoneyPagerAdapter(main.getSupportFragmentManager()).getItem(1);
        // commitNow adds the page at once, so its recyclerView exists before the wait below.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_item, page).commitNow();
        // Counts child views rather than adapter items, so all five rows are laid out and can be
        // tapped.
        StandIn.await(() -> page.recyclerView.getChildCount() == 5);
        StandIn.idleFor(100);
        // The result is dropped, so intents from building the screen are not read later as the
        // result of a tap.
        Shop.started();
        return page.recyclerView;
    }

    private static LiveZhuanActivity landing(Intent intent) {
        return Robolectric.buildActivity(LiveZhuanActivity.class, intent).setup().get();
    }

    /**
     * A landing intent whose type extra names the service, e.g. "美团外卖".
     */
    private static Intent service(String type) {
        return new Intent(App.getContext(), LiveZhuanActivity.class).putExtra("type", type);
    }

    @Test
    public void aServiceOfTheListOpensItsLandingWhoseBuyOpensTheServicesPageForTheUser() {
        Shop.signIn(2077L, 1);
        RecyclerView list = services();
        View meituan = list.getChildAt(0);
        // Row 0 shows the rebate line of the Meituan service.
        assertEquals("最高返佣5.1%", ((TextView) meituan.findViewById(R.id.tv_title_two)).getText().toString());
        meituan.findViewById(R.id.rl_jgd).performClick();
        LiveZhuanActivity screen = landing(School.next(LiveZhuanActivity.class));
        assertEquals("领红包点外卖", ((TextView) screen.findViewById(R.id.tv_buy_text)).getText().toString());

        screen.findViewById(R.id.ll_buy).performClick();
        Intent page = School.next(JSWebViewActivityNoShare.class);
        assertEquals("https://life.example/meituan/waimai?uid=1", page.getStringExtra("url"));
        assertEquals("美团外卖", page.getStringExtra("titleName"));
        assertEquals("1", Shop.lastSent("product/getLiveZhuan").get("userId"));
    }

    @Test
    public void theListSendsALoggedOutUserToLoginAnUnboundOneToAuthorisationAndKeepsAServiceOff() {
        // No user is signed in, so both taps below lead to LoginActivity.
        StandIn.server();
        StandIn.newProcess();
        RecyclerView list = services();
        list.getChildAt(0).findViewById(R.id.rl_jgd).performClick();
        School.next(LoginActivity.class);
        // The share button of row 2 also leads to login, not only the row's main area.
        list.getChildAt(2).findViewById(R.id.rl_share).performClick();
        School.next(LoginActivity.class);

        // A user signed in with zeros; the list is built again so that it reads this user.
        Shop.signIn(0, 0);
        list = services();
        list.getChildAt(1).findViewById(R.id.rl_jgd).performClick();
        Dialog auth = ShadowDialog.getLatestDialog();
        // Row 1 opens the Taobao authorisation dialog instead of a screen.
        assertEquals("- 淘宝授权 -", ((TextView) auth.findViewById(R.id.title)).getText().toString());
        list.getChildAt(3).findViewById(R.id.rl_jgd).performClick();
        // Row 3 only shows a maintenance toast, and no screen is started.
        assertEquals("功能维护中，请稍后再试~", ShadowToast.getTextOfLatestToast());
        assertNull(Shop.started());
    }

    @Test
    public void buyOpensThePageThatTheTypeFromTheLinkOrTheExtraPicks() {
        StandIn.server();
        StandIn.newProcess();
        landing(service("电影")).findViewById(R.id.ll_buy).performClick();
        // A logged-out buy only shows a toast and starts nothing.
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        assertNull(Shop.started());

        Shop.signIn(2077L, 1);
        // The type comes from the link's query, 饿了么外卖, so here no extra is needed.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shopapp.example/live?type=饿了么外卖"))
                .setClass(App.getContext(), LiveZhuanActivity.class);
        landing(link).findViewById(R.id.ll_buy).performClick();
        Intent[] taobao = new Intent[1];
        // The Taobao link is polled for, since it can depend on an answer from the server.
        StandIn.await(() -> (taobao[0] = Shop.started()) != null);
        assertEquals(Intent.ACTION_VIEW, taobao[0].getAction());
        // Any digits are accepted for relationId; uid must be 1.
        assertTrue(taobao[0].getDataString(), taobao[0].getDataString().matches("https://s\\.click\\.taobao\\.com/ele-me\\?relationId=\\d+&uid=1"));

        landing(service("肯德基")).findViewById(R.id.ll_buy).performClick();
        // The KFC service opens TencentWebViewActivityNoShare rather than
        // JSWebViewActivityNoShare.
        assertEquals("https://life.example/kfc?uid=1", School.next(TencentWebViewActivityNoShare.class).getStringExtra("url"));
    }

    @Test
    public void promotionShowsThePostersAndTheTextAndSharesTheLinkOrAPoster() {
        Shop.signIn(2077L, 1);
        // Clears the recorded shares, so indexes 0 and 1 below are this test's two shares.
        JShareInterface.shared().clear();
        landing(service("美团外卖")).findViewById(R.id.ll_tuiguang).performClick();
        LiveZhuanShareActivity screen = Robolectric.buildActivity(LiveZhuanShareActivity.class,
                School.next(LiveZhuanShareActivity.class)).setup().get();
        // The adapter is only set once the promotion data has arrived.
        StandIn.await(() -> screen.liveZhuanShareAdapter != null);
        assertEquals(2, screen.liveZhuanShareAdapter.getItemCount());
        String wenan = ((EditText) screen.findViewById(R.id.rt_wenan)).getText().toString();
        assertTrue(wenan.startsWith("[红包]快！美团用户专属！"));

        screen.findViewById(R.id.rl_share_url).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat_share).performClick();
        // The WeChat link share carries the service page's URL and its title.
        ShareParams link = JShareInterface.shared().get(0);
        assertEquals("https://life.example/meituan/waimai?uid=1", link.getUrl());
        assertEquals("美团外卖红包", link.getTitle());

        StandIn.idleFor(100);
        // Storage is reported mounted before the poster share, which must come with an image path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        screen.findViewById(R.id.rl_share_haibao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat_circle).performClick();
        ShareParams poster = JShareInterface.shared().get(1);
        assertNotNull(poster.getImagePath());
        // The poster share carries the promotion text, and the same text is copied to the
        // clipboard.
        assertEquals(wenan, poster.getText());
        assertEquals(wenan, ClipboardUtil.getInstance().getClipText());
    }
}
