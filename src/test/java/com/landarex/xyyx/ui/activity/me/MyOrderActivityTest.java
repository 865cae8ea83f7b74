/*
 * Robolectric tests for the order list screen in two modes: the user's own orders and team orders.
 * The orders helper finds the platform tab fragment by its channel argument and waits for its
 * first page, and shown reads one view of the row found by an order id. The first test checks the
 * row fields, copying an order number, the status filter buttons with their server request, that
 * the refund badge does not stay on a reused row, and the help link in the title bar. The second
 * checks that team rows name the ordering member and that the request carries the user's invite
 * code.
 */
package com.landarex.xyyx.ui.activity.me;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.ui.activity.home.JSWebViewActivity;
import com.landarex.xyyx.ui.fragment.me.MyTBOrderTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    /** The order list of the platform tab (channel 0 Taobao, 2 JD, ...), once its first page is in. */
    private static RecyclerView orders(MyOrderActivity screen, int channel) {
        // Tabs are found among the fragments the manager holds, not by position, so tab order does
        // not matter.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyTBOrderTabFragment && f.getArguments().getInt("channel") == channel) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                StandIn.await(() -> list.getAdapter().getItemCount() > 0);
                SignedIn.layOut(list);
                return list;
            }
        }
        // Reached only when no order tab has the requested channel.
        throw new AssertionError("no tab for channel " + channel);
    }

    private static String shown(RecyclerView list, String orderId, int id) {
        return ((TextView) SignedIn.row(list, orderId).findViewById(id)).getText().toString();
    }

    @Test
    public void ownOrdersByPlatformAndStatus() {
        MyOrderActivity screen = SignedIn.open(1, R.id.llMyorder, MyOrderActivity.class);
        assertNotNull(StandIn.findText(screen.getWindow().getDecorView(), "我的订单"));
        // The screen's items list holds exactly one entry in this mode.
        assertEquals(1, screen.items.size());

        RecyclerView taobao = orders(screen, 0);
        assertEquals("已结算", shown(taobao, "TB1002", R.id.tv_state));
        assertEquals("结算收益:", shown(taobao, "TB1002", R.id.tv_hint_fee));
        assertEquals("3.20", shown(taobao, "TB1001", R.id.tv_fee));
        RecyclerView jd = orders(screen, 2);
        assertEquals("解冻日期：2026-12-22", shown(jd, "JD1003", R.id.tv_unfreeze));
        // A team member's order does not appear among the user's own orders.
        assertNull(StandIn.findText(jd, "JD2002"));

        // Tapping the order-number area copies the number to the clipboard and confirms it with a
        // toast.
        SignedIn.row(taobao, "TB1001").findViewById(R.id.rl_order_num).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TB1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.btn1).performClick();
        // The first filter button sends a getOrder request with orderStatus "12" for the first
        // platform tab.
        StandIn.await(() -> StandIn.server().received().stream().anyMatch(r -> r.path.endsWith("user/v1/getOrder")
                && "12".equals(r.fields.get("orderStatus")) && "淘宝".equals(r.fields.get("channel"))));
        // With that filter only the paid order remains; layout is redone on each poll so the rows
        // match the new data.
        StandIn.await(() -> {
            SignedIn.layOut(taobao);
            return StandIn.findText(taobao, "TB1002") == null && StandIn.findText(taobao, "TB1001") != null;
        });
        assertEquals("已付款", shown(taobao, "TB1001", R.id.tv_state));
        // a settled order's refund badge is not left on the row that shows the paid one next
        screen.findViewById(R.id.btn2).performClick();
        StandIn.await(() -> {
            SignedIn.layOut(taobao);
            return StandIn.findText(taobao, "TB1001") == null && StandIn.findText(taobao, "TB1002") != null;
        });
        // Switching from the settled filter back to the paid filter lets the paid order reuse the
        // row that showed the settled one.
        screen.findViewById(R.id.btn1).performClick();
        StandIn.await(() -> {
            SignedIn.layOut(taobao);
            return StandIn.findText(taobao, "TB1002") == null && StandIn.findText(taobao, "TB1001") != null;
        });
        assertFalse(SignedIn.row(taobao, "TB1001").findViewById(R.id.tv_refund).isShown());

        screen.titlebar.getRightCustomView().performClick();
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(JSWebViewActivity.class.getName(), help.getComponent().getClassName());
        // The title bar's right view opens the order help page in the web view screen.
        assertTrue(help.getStringExtra("url").endsWith("/help/dingdanjieshi.html"));
    }

    @Test
    public void teamOrdersNameTheMemberWhoOrdered() {
        MyOrderActivity screen = SignedIn.open(1, R.id.llTeamorder, MyOrderActivity.class);
        assertNotNull(StandIn.findText(screen.getWindow().getDecorView(), "粉团订单"));
        RecyclerView taobao = orders(screen, 0);
        assertEquals("直属粉团成员Bob的订单", shown(taobao, "TB2001", R.id.tv_product_title));
        assertNull(StandIn.findText(taobao, "TB1001"));
        // The team request identifies the team by the signed-in user's invite code.
        assertEquals("AAA111", StandIn.server().received().stream().filter(r -> r.path.endsWith("user/v1/getOrder"))
                .reduce((a, b) -> b).get().fields.get("inviteCode"));
    }
}
