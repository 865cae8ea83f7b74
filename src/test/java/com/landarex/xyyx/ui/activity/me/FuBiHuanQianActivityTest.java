/*
 * Robolectric test for the coin exchange screen, reached from the coin task screen's exchange
 * entry. It reads the coin count there, checks that the exchange screen shows the same count and
 * the existing history, then exchanges once and checks the toast, the coin field of the server
 * request and the new under-review row. A second exchange of the same amount is refused.
 */
package com.landarex.xyyx.ui.activity.me;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class FuBiHuanQianActivityTest {

    @Test
    public void allCoinsAreExchangedOnceAndJoinTheHistory() {
        FuBiActivity fuBi = SignedIn.open(1, R.id.iv_qiandao, FuBiActivity.class);
        RecyclerView tasks = fuBi.findViewById(R.id.recyclerView);
        // The coin count is read only once the task list has loaded and been laid out.
        StandIn.await(() -> tasks.getAdapter().getItemCount() == 5);
        SignedIn.layOut(tasks);
        StandIn.await(() -> ((TextView) fuBi.findViewById(R.id.tv_fubi)).length() > 0);
        String coins = ((TextView) fuBi.findViewById(R.id.tv_fubi)).getText().toString();

        fuBi.findViewById(R.id.rl_change_money).performClick();
        FuBiHuanQianActivity exchange = SignedIn.next(fuBi, FuBiHuanQianActivity.class);
        RecyclerView history = exchange.findViewById(R.id.recycler_view);
        // Two history rows exist before the exchange, one of them already completed with its cash
        // value.
        StandIn.await(() -> history.getAdapter().getItemCount() == 2);
        SignedIn.layOut(history);
        assertEquals(coins, ((TextView) exchange.findViewById(R.id.tv_fubi)).getText().toString());
        assertEquals("折合现金:5.00", ((TextView) SignedIn.row(history, "已兑换").findViewById(R.id.tv_fee_money)).getText().toString());

        exchange.findViewById(R.id.ll_duihuan).performClick();
        // The exchange adds a third row once the server replies.
        StandIn.await(() -> history.getAdapter().getItemCount() == 3);
        SignedIn.layOut(history);
        assertEquals("已发起兑换，请福友稍等片刻~", ShadowToast.getTextOfLatestToast());
        // The whole balance is sent: the coin field of the last exchange request equals the count
        // read on the task screen.
        assertEquals(coins, StandIn.server().received().stream().filter(r -> r.path.endsWith("user/v1/fubiCrashOut"))
                .reduce((a, b) -> b).get().fields.get("coin"));
        // The new under-review row shows the exchanged coin count.
        assertNotNull(StandIn.findText(SignedIn.row(history, "审核中"), coins));

        // the coins are gone: the same amount again is refused
        exchange.findViewById(R.id.ll_duihuan).performClick();
        StandIn.await(() -> "福币不足".equals(ShadowToast.getTextOfLatestToast()));
    }
}
