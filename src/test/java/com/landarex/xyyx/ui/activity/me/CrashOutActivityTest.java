package com.landarex.xyyx.ui.activity.me;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.utils.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CrashOutActivityTest {

    private CrashOutActivity crashOut;
    private RecyclerView list;

    private void openFromMeTab() {
        crashOut = SignedIn.open(1, R.id.llTixian, CrashOutActivity.class);
        list = crashOut.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getAdapter().getItemCount() > 1);
        SignedIn.layOut(list);
    }

    private String text(int id) {
        return ((TextView) crashOut.findViewById(id)).getText().toString();
    }

    /** Taps a view of the header form; ButterKnife takes the next tap only after the looper has run. */
    private void tap(int id) {
        crashOut.findViewById(id).performClick();
        StandIn.idleFor(10);
    }

    private long applications() {
        return StandIn.server().received().stream().filter(r -> r.path.endsWith("user/v1/applyCrashOut")).count();
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndJoinsTheHistory() {
        openFromMeTab();
        assertEquals("alice@example.com", text(R.id.tv_zfb_account));
        assertNotNull(StandIn.findText(list, "提现驳回"));
        BigDecimal before = new BigDecimal(text(R.id.tv_yue));

        tap(R.id.tv_quanbutixian);
        assertEquals(text(R.id.tv_yue), text(R.id.et_money));
        ((EditText) crashOut.findViewById(R.id.et_money)).setText("30");
        tap(R.id.tv_tixian);
        StandIn.await(() -> "提现申请已提交,等待审核。".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.await(() -> list.getAdapter().getItemCount() > 3);
        SignedIn.layOut(list);

        ApiServer.Received sent = StandIn.server().received().stream()
                .filter(r -> r.path.endsWith("user/v1/applyCrashOut")).reduce((a, b) -> b).get();
        assertEquals("30", sent.fields.get("money"));
        assertEquals("Alice", sent.fields.get("alipayName"));
        BigDecimal after = before.subtract(new BigDecimal("30"));
        assertEquals(0, after.compareTo(new BigDecimal(text(R.id.tv_yue))));
        assertEquals(0, after.compareTo(new BigDecimal(((UserBean) PrefsStore.getInstance(crashOut).getObject("USER_BEAN")).getReadyToCashOut())));
        assertEquals("", text(R.id.et_money));
        assertNotNull(StandIn.findText(list, "待提现"));
        assertNotNull(StandIn.findText(list, "30.00"));

        tap(R.id.iv_edit);
        SignedIn.next(crashOut, AlipayAccountSaveActivity.class);
    }

    @Test
    public void anEmptyOrTooLargeAmountIsRefused() {
        openFromMeTab();
        String balance = text(R.id.tv_yue);
        long sent = applications();

        tap(R.id.tv_tixian);
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, applications());

        ((EditText) crashOut.findViewById(R.id.et_money)).setText("100000");
        tap(R.id.tv_tixian);
        StandIn.await(() -> ShadowToast.getTextOfLatestToast().startsWith("提现金额超过可提现余额"));
        assertEquals(balance, text(R.id.tv_yue));
        assertTrue(StandIn.findText(list, "待提现") == null || list.getAdapter().getItemCount() > 1);
    }
}
