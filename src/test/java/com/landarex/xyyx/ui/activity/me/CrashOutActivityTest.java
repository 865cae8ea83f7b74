/*
 * Robolectric tests for the withdrawal screen, opened from the main screen's tab through the
 * intent that the tab click starts. openFromMeTab keeps the ActivityController, the activity and
 * its list in fields, so a test can also drive the lifecycle by hand. One test draws part of the
 * balance and checks the server request, the new balance, the stored user object and the new
 * history row. The other test feeds bad amounts to a fresh user who has no payout account, binds
 * an account on the next screen, and then sees a too-large amount refused with the balance
 * unchanged.
 */
package com.landarex.xyyx.ui.activity.me;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.Accounts;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.utils.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CrashOutActivityTest {

    private ActivityController<CrashOutActivity> controller;
    private CrashOutActivity crashOut;
    private RecyclerView list;

    /**
     * Clicks the withdrawal entry on the signed-in main screen, then builds CrashOutActivity from
     * the intent that click started, so the screen gets the same extras the app would pass;
     * setup() runs create, start and resume before the fields are read.
     */
    private void openFromMeTab(int userId) {
        SignedIn.start(userId).findViewById(R.id.llTixian).performClick();
        controller = Robolectric.buildActivity(CrashOutActivity.class, shadowOf(SignedIn.main).getNextStartedActivity()).setup();
        crashOut = controller.get();
        list = crashOut.findViewById(R.id.recyclerView);
        // the withdrawal log has arrived: its rows, or the no-data view for a user without any
        StandIn.await(() -> list.getAdapter().getItemCount() > 1 || crashOut.findViewById(R.id.ll_nodata).isShown());
        // Rows exist only after layout, so findText in the tests would find nothing without this
        // call.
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

    /**
     * Counts every applyCrashOut request the server has received so far; a test compares the
     * counts from before and after a refused attempt to prove nothing was sent.
     */
    private long applications() {
        return StandIn.server().received().stream().filter(r -> r.path.endsWith("user/v1/applyCrashOut")).count();
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndJoinsTheHistory() {
        openFromMeTab(1);
        assertEquals("alice@example.com", text(R.id.tv_zfb_account));
        assertNotNull(StandIn.findText(list, "提现驳回"));
        // BigDecimal is compared with compareTo further down, so a balance such as "100" and a
        // computed "70.00" match regardless of scale.
        BigDecimal before = new BigDecimal(text(R.id.tv_yue));

        // The withdraw-all control copies the whole balance into the amount field, which the next
        // line checks.
        tap(R.id.tv_quanbutixian);
        assertEquals(text(R.id.tv_yue), text(R.id.et_money));
        ((EditText) crashOut.findViewById(R.id.et_money)).setText("30");
        tap(R.id.tv_tixian);
        StandIn.await(() -> "提现申请已提交,等待审核。".equals(ShadowToast.getTextOfLatestToast()));
        // The list must grow past its earlier rows before the new pending row can be looked up.
        StandIn.await(() -> list.getAdapter().getItemCount() > 3);
        SignedIn.layOut(list);

        // reduce((a, b) -> b) keeps the last matching request, which is the one this tap sent.
        ApiServer.Received sent = StandIn.server().received().stream()
                .filter(r -> r.path.endsWith("user/v1/applyCrashOut")).reduce((a, b) -> b).get();
        assertEquals("30", sent.fields.get("money"));
        assertEquals("Alice", sent.fields.get("alipayName"));
        // Worked case: a balance of 100.00 minus 30 gives 70.00, which must equal both the shown
        // balance and the balance in the stored user object.
        BigDecimal after = before.subtract(new BigDecimal("30"));
        assertEquals(0, after.compareTo(new BigDecimal(text(R.id.tv_yue))));
        assertEquals(0, after.compareTo(new BigDecimal(((UserBean) PrefsStore.getInstance(crashOut).getObject("USER_BEAN")).getReadyToCashOut())));
        // After a successful application the amount field is cleared.
        assertEquals("", text(R.id.et_money));
        assertNotNull(StandIn.findText(list, "待提现"));
        assertNotNull(StandIn.findText(list, "30.00"));

        // The edit icon next to the account opens the account editing screen.
        tap(R.id.iv_edit);
        SignedIn.next(crashOut, AlipayAccountSaveActivity.class);
    }

    @Test
    public void anEmptyAmountOrNoAlipayAccountIsRefusedAndAnAmountOverTheBalanceAfterBindingAlipay() {
        // A newly registered user has a balance and no payout account, so this test can exercise
        // the no-account path.
        openFromMeTab(Accounts.register("").getId());
        String balance = text(R.id.tv_yue);
        long sent = applications();

        // An empty amount field is refused with the invalid-amount toast; "." is refused the same
        // way.
        tap(R.id.tv_tixian);
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) crashOut.findViewById(R.id.et_money)).setText(".");
        tap(R.id.tv_tixian);
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) crashOut.findViewById(R.id.et_money)).setText("100000");
        tap(R.id.tv_tixian);
        assertEquals("请先绑定支付宝账户", ShadowToast.getTextOfLatestToast());
        // Neither the bad amounts nor the no-account case sent an application to the server.
        assertEquals(sent, applications());

        // the bind prompt opens the Alipay screen, under which the withdrawal screen is stopped
        tap(R.id.rv_bangding);
        // The covered screen is moved to stopped by hand, because Robolectric does not move it
        // when another activity starts.
        controller.pause().stop();
        AlipayAccountSaveActivity alipay = SignedIn.next(crashOut, AlipayAccountSaveActivity.class);
        ((EditText) alipay.findViewById(R.id.et_alipay_account)).setText("mine@example.com");
        ((EditText) alipay.findViewById(R.id.et_alipay_name)).setText("张三");
        alipay.findViewById(R.id.tvSaveInfo).performClick();
        StandIn.await(alipay::isFinishing);
        // restart and resume bring the withdrawal screen back in front, which is where it shows
        // the newly saved account, as the next line checks.
        controller.restart().resume();
        SignedIn.layOut(list);
        assertNotNull(StandIn.findText(list, "mine@example.com"));

        // "100000" is still in the field; this time the request is sent with the new account, and
        // the server rejects it as over the balance.
        tap(R.id.tv_tixian);
        StandIn.await(() -> ShadowToast.getTextOfLatestToast().startsWith("提现金额超过可提现余额"));
        assertEquals("mine@example.com", Accounts.lastReceived("user/v1/applyCrashOut").fields.get("alipayAccount"));
        // The refusal leaves the shown balance at the value read before any attempt.
        assertEquals(balance, text(R.id.tv_yue));
    }
}
