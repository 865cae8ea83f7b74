/*
 * Robolectric tests for the coin task screen, opened in @Before for user 1 once its five task rows
 * and its footer have loaded. A media-info provider records every sound data source, so the reward
 * dialog check can also require that a sound was requested. The helpers read the coin count, count
 * updateUserJifen requests per task id, tap a task's button by its title, and check the latest
 * reward dialog. The tests cover the once-a-day sign-in, the video task, the pull-up and pull-down
 * on the one-page list, and the share and history links.
 */
package com.landarex.xyyx.ui.activity.me;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.ui.activity.home.ShareHaibaoActivity;
import com.landarex.xyyx.ui.activity.home.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FuBiActivityTest {

    private final List<DataSource> sounds = new ArrayList<>();
    private FuBiActivity fuBi;
    private RecyclerView list;

    @Before
    public void openFromMeTab() {
        // Robolectric's player plays what it is told of: the reward sound is half a second long
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Every source the player is given is kept here; assertRewardDialog only needs the
            // list to be non-empty.
            sounds.add(source);
            // The MediaInfo arguments are the duration in milliseconds and a preparation delay of
            // zero.
            return new ShadowMediaPlayer.MediaInfo(464, 0);
        });
        fuBi = SignedIn.open(1, R.id.iv_qiandao, FuBiActivity.class);
        list = fuBi.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getAdapter().getItemCount() == 5);
        // the footer is a row: shown only while the list is laid out tall enough for it
        StandIn.await(() -> {
            SignedIn.layOut(list);
            return ((TextView) fuBi.findViewById(R.id.tv_valid_user)).length() > 0;
        });
    }

    /**
     * Parses the header coin count; an empty or non-numeric text makes parseInt throw.
     */
    private int coins() {
        return Integer.parseInt(((TextView) fuBi.findViewById(R.id.tv_fubi)).getText().toString());
    }

    /**
     * Sign-in requests carry taskId "2" and the video task carries "1", as the tests use them.
     */
    private long requests(String taskId) {
        return StandIn.server().received().stream()
                .filter(r -> r.path.endsWith("community/v1/updateUserJifen") && taskId.equals(r.fields.get("taskId"))).count();
    }

    private void tapTask(String title) {
        SignedIn.row(list, title).findViewById(R.id.tvButton).performClick();
    }

    /**
     * The title is the task title plus the reward suffix, and the fee is prefixed with "+", so fee
     * "10" must appear as "+10".
     */
    private void assertRewardDialog(String title, String fee) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title + "奖励", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("+" + fee, ((TextView) dialog.findViewById(R.id.tvFee)).getText().toString());
        assertFalse("no reward sound", sounds.isEmpty());
    }

    @Test
    public void theSignInTaskCreditsItsCoinsOnceADayWithTheRewardDialog() {
        // the footer counts Bob, invited by Alice, with his two live orders
        assertEquals("1", ((TextView) fuBi.findViewById(R.id.tv_valid_user)).getText().toString());
        assertEquals("2", ((TextView) fuBi.findViewById(R.id.tv_order)).getText().toString());
        int before = coins();

        tapTask("每日签到");
        assertRewardDialog("每日签到", "10");
        // Sign-in adds 10 coins; the count is polled because the credit arrives after the server
        // reply.
        StandIn.await(() -> coins() == before + 10);
        SignedIn.layOut(list);
        // The done counter on the sign-in row now reads 1.
        assertEquals("1", ((TextView) SignedIn.row(list, "每日签到").findViewById(R.id.tvDoneNum)).getText().toString());

        tapTask("每日签到");
        assertEquals("今天改任务已经做完啦~明天再来吧~", ShadowToast.getTextOfLatestToast());
        // The refused second tap sent no request, so the sign-in task was requested exactly once.
        assertEquals(1, requests("2"));
    }

    @Test
    public void theVideoTaskCreditsItsCoinsAfterTheWatchedAd() {
        int before = coins();
        tapTask("看视频领福币");
        StandIn.await(() -> requests("1") == 1);
        StandIn.await(() -> coins() == before + 20);
        // Lets queued work run for a while before the dialog and sound are checked.
        StandIn.idleFor(1000);
        assertRewardDialog("看视频领福币", "20");
    }

    @Test
    public void aPullUpOnTheOnePageTaskListEndsAndLeavesAPullDownFreeToReloadIt() {
        View refresh = fuBi.findViewById(R.id.refreshLayout);
        // The number of task list requests before the pulls is the baseline for the final wait.
        long asked = StandIn.server().received().stream().filter(r -> r.path.endsWith("community/v1/getTaskList")).count();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        SignedIn.layOut(list);
        // The list is a single page, so the pull-up at the bottom ends without a request.
        Shop.pullUp(refresh);
        list.scrollToPosition(0);
        SignedIn.layOut(list);
        Shop.pullDown(refresh);
        // Waiting for exactly one more request means the pull-down reloaded and the pull-up asked
        // for nothing; an extra request would keep this condition false.
        StandIn.await(() -> StandIn.server().received().stream().filter(r -> r.path.endsWith("community/v1/getTaskList")).count() == asked + 1);
    }

    @Test
    public void theShareTaskOpensThePosterAndTheHeaderTheCoinHistory() {
        tapTask("分享海报");
        // The share task starts the poster screen rather than crediting coins.
        assertEquals(ShareHaibaoActivity.class.getName(), shadowOf(fuBi).getNextStartedActivity().getComponent().getClassName());

        fuBi.findViewById(R.id.rl_jump_detail).performClick();
        FuBiDetailActivity detail = SignedIn.next(fuBi, FuBiDetailActivity.class);
        RecyclerView history = detail.findViewById(R.id.recycler_view);
        // The history holds at least the video and sign-in entries shown on the next lines.
        StandIn.await(() -> history.getAdapter().getItemCount() >= 2);
        SignedIn.layOut(history);
        assertNotNull(SignedIn.row(history, "看视频领福币").findViewById(R.id.tvTime));
        assertEquals("+10", ((TextView) SignedIn.row(history, "每日签到").findViewById(R.id.tvFee)).getText().toString());
        // The last history request asked for 20 entries a page.
        assertEquals("20", StandIn.server().received().stream().filter(r -> r.path.endsWith("user/v1/getTaskHistory"))
                .reduce((a, b) -> b).get().fields.get("pageSize"));
    }
}
