/*
 * Robolectric test for the income notice screen, opened from the main screen's income entry for
 * user 1. It checks the first getIncomeDetail request and that order, withdrawal and reward
 * notices each use their own card with their own fields. Two clicks check the links: the reward
 * card opens the poster screen and the support entry opens the support page.
 */
package com.landarex.xyyx.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.ui.activity.home.JSWebViewActivity;
import com.landarex.xyyx.ui.activity.home.ShareHaibaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    /**
     * Reads the text of one view inside a given row.
     */
    private static String shown(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void incomeNoticesShowACardPerIncomeType() {
        NoticeActivity notices = SignedIn.open(1, R.id.ll_income, NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getAdapter().getItemCount() >= 4);
        SignedIn.layOut(list);
        // The first request with a page size of 20 asks for page 1 and income type 0, which covers
        // every type, since order, withdrawal and reward cards all appear.
        Map<String, String> sent = StandIn.server().received().stream()
                .filter(r -> r.path.endsWith("user/v1/getIncomeDetail") && "20".equals(r.fields.get("pageSize"))).findFirst().get().fields;
        assertEquals("1", sent.get("page"));
        assertEquals("0", sent.get("incomeType"));

        // Rows are found by text that only one card type shows: a product line, an account and a
        // reward title.
        View order = SignedIn.row(list, "产品名称:纯棉T恤");
        assertEquals("TB1001", shown(order, R.id.tv_order_num));
        assertEquals("59.00", shown(order, R.id.tv_price));
        View withdrawn = SignedIn.row(list, "alice@example.com");
        assertEquals("20.00", shown(withdrawn, R.id.tv_tixian_fee));
        View reward = SignedIn.row(list, "直属粉团成员下单佣金奖励");
        assertEquals("Bob", shown(reward, R.id.tv_product_name));

        // The reward card leads to the invite poster, and the support entry leads to the support
        // page in the web view screen.
        reward.findViewById(R.id.rl_reward1).performClick();
        assertEquals(ShareHaibaoActivity.class.getName(), shadowOf(notices).getNextStartedActivity().getComponent().getClassName());
        notices.findViewById(R.id.rl_kefu).performClick();
        Intent kefu = shadowOf(notices).getNextStartedActivity();
        assertEquals(JSWebViewActivity.class.getName(), kefu.getComponent().getClassName());
        assertTrue(kefu.getStringExtra("url").endsWith("/others/kefu.html"));
    }
}
