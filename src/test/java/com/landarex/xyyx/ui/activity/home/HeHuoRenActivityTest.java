/*
 * Robolectric test that opens the team tab for seed user 3, follows the relationship row to the
 * partner dividend screen, and checks that screen's summary row, its two month rows and the
 * request it sent. It also checks the level screen reached from the team view. The texts helper
 * reads TextViews by id, so a whole row compares as one list. The dividend list fills only after
 * its data arrives, so it is laid out again on each await poll.
 */
package com.landarex.xyyx.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.activity.me.SignedIn;
import com.landarex.xyyx.ui.fragment.team.Team;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HeHuoRenActivityTest {

    /**
     * Collects the text of each id's TextView under root, in the order the ids are given; an id
     * that is absent or not a TextView ends the test with an exception rather than a failed
     * assertion.
     */
    private static List<String> texts(View root, int... ids) {
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) root.findViewById(ids[i])).getText().toString();
        }
        return Arrays.asList(texts);
    }

    @Test
    public void aPartnerSeesItsTeamsDividendsByMonthAndItsLevel() {
        // Carol (seed user 3, partner) invited Dave, who invited Erin; their orders make the dividends
        MainActivity main = Team.tab(3);
        View team = Team.view(main);
        assertEquals("合伙人粉团", ((TextView) team.findViewById(R.id.tv_team_name)).getText().toString());
        team.findViewById(R.id.rl_relationship).performClick();
        HeHuoRenActivity screen = SignedIn.next(main, HeHuoRenActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Rows arrive asynchronously, so layout is redone on each poll until three children exist.
        // Child 0 carries the pending and settled totals, and children 1 and 2 hold one month
        // each, newest first.
        StandIn.await(() -> {
            SignedIn.layOut(list);
            return list.getChildCount() == 3;
        });

        // The same six ids are read from each month row, so both rows compare against one list.
        int[] row = {R.id.tv_time, R.id.tv_status, R.id.tv_income_total, R.id.tv_two_fans_num, R.id.tv_three_fans_num, R.id.tv_fenhong_income};
        assertEquals(Arrays.asList("待结算分红", "￥0.40", "已结算分红", "￥0.60", "合伙人分红中"), texts(list.getChildAt(0),
                R.id.tv_one_title, R.id.tv_one_income, R.id.tv_two_title, R.id.tv_two_income, R.id.tv_status));
        // In each month row the dividend is a tenth of the total: 4.00 gives 0.40 and 6.00 gives
        // 0.60. These match the pending and settled amounts in child 0.
        assertEquals(Arrays.asList("2026-11", "未结算", "￥4.00", "1", "1", "￥0.40"), texts(list.getChildAt(1), row));
        assertEquals(Arrays.asList("2026-10", "已结算", "￥6.00", "1", "0", "￥0.60"), texts(list.getChildAt(2), row));
        // The last getHeHuoRenData request must carry user 3, page 1 and a page size of 20.
        Map<String, String> sent = Shop.lastSent("getHeHuoRenData");
        assertEquals(Arrays.asList("3", "1", "20"), Arrays.asList(sent.get("userId"), sent.get("page"), sent.get("pageSize")));

        // The level screen is built from the intent that a tap on the team view's level row
        // yields, and it must show the user's name and level.
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class, Team.tap(team.findViewById(R.id.ll_user_level))).setup().get();
        assertEquals(Arrays.asList("Carol", "合伙人"), texts(level.getWindow().getDecorView(), R.id.tv_name, R.id.tv_level));
    }
}
