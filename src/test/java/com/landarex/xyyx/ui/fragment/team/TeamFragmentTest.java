/*
 * Tests MainActivity's Team tab, both logged out and for registered users, through the Team
 * helpers that open the tab and tap views. setUp gives each test a fresh server and process.
 * Accounts.register takes an invite code, so a leader, a member and the member's invitee form a
 * chain. The checks cover the team figures, the article categories and cards, the screen each
 * shortcut opens, and the dialogs shown below partner level or without authorisation.
 */
package com.landarex.xyyx.ui.fragment.team;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.Accounts;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.activity.home.JSWebViewActivity;
import com.landarex.xyyx.ui.activity.home.LevelActivity;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.ShareHaibaoActivity;
import com.landarex.xyyx.ui.activity.home.TencentWebViewActivity;
import com.landarex.xyyx.ui.activity.me.ConfigActivity;
import com.landarex.xyyx.ui.activity.me.MyOrderActivity;
import com.landarex.xyyx.ui.activity.me.SignedIn;
import com.landarex.xyyx.ui.activity.school.ArticleListActivity;
import com.landarex.xyyx.ui.activity.team.TeamListActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamFragmentTest {

    @Before
    public void setUp() {
        StandIn.server();
        // Runs before each test, so no user or stored data from another test is seen; the
        // logged-out test depends on this.
        StandIn.newProcess();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String dialogText(int id) {
        // Reads from the dialog shown most recently, so it belongs right after the tap that shows
        // one.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutTheTabShowsTheTeamPageAndLogsIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_team).performClick();
        StandIn.idleFor(100);
        View team = Team.view(main);

        assertTrue(team.findViewById(R.id.ll_not_login).isShown());
        // Logged out, the tab shows the not-logged-in panel with a web view on the team page, and
        // its login button starts LoginActivity.
        assertEquals("https://www.shop.example/app/appweb/fentuan.html",
                shadowOf((WebView) team.findViewById(R.id.wb_createteam)).getLastLoadedUrl());
        assertEquals(LoginActivity.class.getName(), Team.tap(team.findViewById(R.id.tv_login)).getComponent().getClassName());
    }

    @Test
    public void theTabShowsTheUsersTeamFiguresAndOpensItsArticles() {
        UserBean leader = Accounts.register("");
        // The member joins under the leader, and the third user under the member, so the leader's
        // team counts two people.
        UserBean member = Accounts.register(leader.getSelfInviteCode());
        Accounts.register(member.getSelfInviteCode());
        View team = Team.view(Team.tab(leader.getId()));

        assertEquals("初级粉团", text(team, R.id.tv_team_name));
        assertEquals("共2人", text(team, R.id.tv_person_num));
        assertEquals("共0单", text(team, R.id.tv_obligation_num));
        // Five orders are still needed for the next level and no friends, which is why pb_plan2 is
        // full at 100.
        assertEquals("距中级还差5个订单", text(team, R.id.tv_goal_order));
        assertEquals("距中级还差邀请0名好友", text(team, R.id.tv_goal_person));
        assertEquals(100, ((ProgressBar) team.findViewById(R.id.pb_plan2)).getProgress());

        GridView categories = team.findViewById(R.id.gv_article);
        assertEquals(2, categories.getCount());
        StandIn.idleFor(10);
        // performItemClick works with a null view. Position 1 is the category with id 102, whose
        // name is passed as the title.
        categories.performItemClick(null, 1, 1);
        // Shop.started() is called directly here, so the idle Team.tap would do is done by hand
        // just above.
        Intent list = com.landarex.xyyx.ui.activity.home.Shop.started();
        assertEquals(ArticleListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(102, list.getIntExtra("tags", 0));
        assertEquals("推广技巧", list.getStringExtra("title"));

        RecyclerView cards = team.findViewById(R.id.recycler_view);
        Intent page = Team.tap(SignedIn.row(cards, "邀请好友赚佣金").findViewById(R.id.ll_item));
        assertEquals(TencentWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/kdd/appweb/article/202.html"));
        assertEquals("粉团越大收益越多", page.getStringExtra("content"));
    }

    @Test
    public void theShortcutsOpenTheirScreensAndBelowPartnerOrWithoutTaobaoTheyExplain() {
        MainActivity main = Team.tab(Accounts.register("").getId());
        View team = Team.view(main);
        // Shortcuts and screens pair by index; the last two shortcuts both open JSWebViewActivity.
        int[] shortcuts = {R.id.ll_team_list, R.id.ll_invite, R.id.ll_navigation_organizam, R.id.ll_invite_commission};
        Class<?>[] screens = {TeamListActivity.class, ShareHaibaoActivity.class, JSWebViewActivity.class, JSWebViewActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            assertEquals(screens[i].getName(), Team.tap(team.findViewById(shortcuts[i])).getComponent().getClassName());
        }
        Intent orders = Team.tap(team.findViewById(R.id.ll_pro_order));
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The order shortcut opens the order list with orderAssign 2.
        assertEquals(2, orders.getIntExtra("orderAssign", 0));
        Intent service = Team.tap(((CommonTitleBar) team.findViewById(R.id.titlebar)).getRightCustomView());
        assertTrue(service.getStringExtra("url").endsWith("/kefu.html"));
        // This shortcut starts nothing and only shows a toast.
        Team.tap(team.findViewById(R.id.ll_coming_soon));
        assertTrue(ShadowToast.showedToast("暂未开放，敬请期待！"));

        Intent level = Team.tap(team.findViewById(R.id.ll_user_level));
        // The level screen is built from the tapped intent and shows the user's level and the next
        // one.
        LevelActivity levels = Robolectric.buildActivity(LevelActivity.class, level).setup().get();
        assertEquals("初级粉团", text(levels.getWindow().getDecorView(), R.id.tv_level));
        assertEquals("- 升级中级粉团享受如下权益 -", text(levels.getWindow().getDecorView(), R.id.tv_comment));

        // At this level the dividend row starts no screen and shows a dialog about the level
        // needed instead.
        assertNull(Team.tap(team.findViewById(R.id.rl_relationship)));
        assertEquals("您当前等级无法参与分红，赶快升级成为合伙人粉团吧。", dialogText(R.id.content));

        assertNull(Team.tap(team.findViewById(R.id.ll_quickly_trans)));
        Dialog auth = ShadowDialog.getLatestDialog();
        assertEquals("- 淘宝授权 -", dialogText(R.id.title));
        // Here the authorisation dialog's button leads to ConfigActivity, not to a browser as on
        // the product cards.
        Intent config = Team.tap(StandIn.findText(auth.getWindow().getDecorView(), "去授权"));
        assertEquals(ConfigActivity.class.getName(), config.getComponent().getClassName());
    }
}
