/*
 * Drives the team members screen under Robolectric against the StandIn server. Accounts registered
 * with each other's invite codes form a tree, and the leader opens the screen from the Team tab.
 * The tests check the rows, the getTeamUsers parameters, the copy buttons and the invite button.
 * They also check a user without members, whose pull-downs must each send a new request. Every
 * test starts from a fresh server and process.
 */
package com.landarex.xyyx.ui.activity.team;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.Accounts;
import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.activity.home.ShareHaibaoActivity;
import com.landarex.xyyx.ui.activity.home.Shop;
import com.landarex.xyyx.ui.activity.me.SignedIn;
import com.landarex.xyyx.ui.fragment.team.Team;
import com.landarex.xyyx.utils.ClipboardUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TeamListActivityTest {

    /**
     * A fresh server and process per test, so the only accounts the screen can list are the ones
     * that test registered.
     */
    @Before
    public void setUp() {
        StandIn.server();
        StandIn.newProcess();
    }

    /**
     * Fails with a ClassCastException if the id in the row is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The members screen as the user opens it from the Team tab, once its first page has arrived. */
    private static TeamListActivity members(int userId) {
        // Team.tab opens MainActivity on the Team tab for the user. Tapping ll_team_list starts
        // the members screen, which is then built from the Intent MainActivity started.
        MainActivity main = Team.tab(userId);
        Team.view(main).findViewById(R.id.ll_team_list).performClick();
        TeamListActivity screen = SignedIn.next(main, TeamListActivity.class);
        // the members have come: their rows, or the no-data view for a user without any
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for either outcome, so both tests can use this helper: a leader with invitees
        // fills the adapter, while a user without any gets ll_nodata shown.
        StandIn.await(() -> list.getAdapter().getItemCount() > 0 || screen.findViewById(R.id.ll_nodata).isShown());
        StandIn.idleFor(100);
        return screen;
    }

    @Test
    public void theMembersAreTheUsersInviteesNewestFirstWithTheirFansOrdersAndWechat() {
        // Builds the tree: a leader with two direct invitees, and a third account invited by
        // first. The third is not a row of the leader's list but gives first the second-level fan
        // count "1" expected below.
        UserBean leader = Accounts.register("");
        UserBean first = Accounts.register(leader.getSelfInviteCode());
        UserBean second = Accounts.register(leader.getSelfInviteCode());
        Accounts.register(first.getSelfInviteCode());
        Object[] saved = new Object[1];
        // Sets first's WeChat through the presenter and waits for its callback, so the server
        // holds first_wx before the list is fetched. The second invitee keeps none.
        new UserPresenter(App.getContext(), (tag, data) -> saved[0] = data).updateWXAccount("first_wx", "1", first.getId(), 5, 0);
        StandIn.await(() -> saved[0] != null);

        TeamListActivity screen = members(leader.getId());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Lays the list out on a tall surface so both rows exist as children before they are
        // counted and read.
        SignedIn.layOut(list);
        assertEquals(2, list.getChildCount());
        View newest = list.getChildAt(0);
        View oldest = list.getChildAt(1);
        // Row 0 is second, who was registered last, so the list is newest first. It has no fans or
        // orders, and its WeChat shows the not-visible text.
        assertEquals(Arrays.asList(second.getUserName(), "0", "0", "好友设置不可见"), Arrays.asList(text(newest, R.id.tv_name),
                text(newest, R.id.tv_second_fans), text(newest, R.id.tv_self_order), text(newest, R.id.tv_wechat)));
        assertEquals(Arrays.asList(first.getUserName(), "1", "first_wx"), Arrays.asList(text(oldest, R.id.tv_name),
                text(oldest, R.id.tv_second_fans), text(oldest, R.id.tv_wechat)));
        // The last getTeamUsers request carried the leader's invite code, type 1, sort 1, page 1
        // and a page size of 20.
        Map<String, String> sent = Shop.lastSent("getTeamUsers");
        assertEquals(Arrays.asList(leader.getSelfInviteCode(), "1", "1", "1", "20"), Arrays.asList(sent.get("inviteCode"),
                sent.get("teamUserType"), sent.get("sort"), sent.get("page"), sent.get("pageSize")));

        // Copy only takes a visible WeChat. First's row puts first_wx on the clipboard with a
        // success toast. Second's row shows the not-visible toast and leaves the clipboard
        // unchanged.
        oldest.findViewById(R.id.tv_copy).performClick();
        assertTrue(ShadowToast.showedToast("微信号复制成功"));
        assertEquals("first_wx", ClipboardUtil.getInstance().getClipText());
        newest.findViewById(R.id.tv_copy).performClick();
        assertTrue(ShadowToast.showedToast("好友设置微信号不可见"));
        assertEquals("first_wx", ClipboardUtil.getInstance().getClipText());

        // Team.tap returns the Intent the tap started; the invite button leads to
        // ShareHaibaoActivity.
        assertEquals(ShareHaibaoActivity.class.getName(), Team.tap(screen.findViewById(R.id.ll_invite)).getComponent().getClassName());
    }

    @Test
    public void aUserWithoutMembersIsToldThereAreNone() {
        TeamListActivity screen = members(Accounts.register("").getId());
        assertTrue(screen.findViewById(R.id.ll_nodata).isShown());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        SignedIn.layOut(list);
        assertEquals(0, list.getChildCount());

        // an empty answer ends each pull-down, so a later one asks again (a pull while refreshing does nothing)
        View refresh = screen.findViewById(R.id.refreshLayout);
        SignedIn.layOut(refresh);
        // Two pulls in a row: if the empty answer had not ended the first refresh, the second pull
        // would be ignored and its await would never see a new request.
        for (int pulls = 1; pulls <= 2; pulls++) {
            long asked = StandIn.server().received().stream().filter(r -> r.path.endsWith("getTeamUsers")).count();
            // Pulls again on each poll until the request count grows past the count taken before
            // the pull.
            StandIn.await(() -> {
                Shop.pullDown(refresh);
                return StandIn.server().received().stream().filter(r -> r.path.endsWith("getTeamUsers")).count() > asked;
            });
        }
    }
}
