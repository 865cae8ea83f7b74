/*
 * Robolectric test for the order recovery screen, opened from the main screen. pick clicks a time
 * field and confirms a date dialog and then a time dialog. The test checks that a search with no
 * start time is refused, fills both times and searches, checks the collectOrderByHand request, and
 * then opens the user's orders to find the recovered order on the first tab.
 */
package com.landarex.xyyx.ui.activity.me;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.ui.activity.home.OrderFindActivity;
import com.landarex.xyyx.ui.fragment.me.MyTBOrderTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class OrderFindActivityTest {

    /** Picks a day and a time in the platform dialogs that the time picker shows. */
    private static void pick(TextView field, int year, int month, int day, int hour, int minute) {
        field.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at zero, so month 10 is shown as month 11 in the field.
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date leads to the time dialog, which getLatestDialog picks up after this
        // idle.
        StandIn.idleFor(10);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.idleFor(10);
    }

    @Test
    public void aRecoveredOrderAppearsAmongTheOrders() {
        OrderFindActivity find = SignedIn.open(1, R.id.llFindorder, OrderFindActivity.class);
        Spinner type = find.findViewById(R.id.spinner);
        // The platform spinner starts on its first entry, which the request later carries as its
        // type.
        assertEquals("淘宝", type.getSelectedItem());
        find.findViewById(R.id.ll_search).performClick();
        // Searching with no start time is refused by a toast before anything is sent.
        assertEquals("开始时间不能为空", ShadowToast.getTextOfLatestToast());

        TextView start = find.findViewById(R.id.tv_start_time);
        pick(start, 2026, 10, 15, 8, 0);
        pick(find.findViewById(R.id.tv_end_time), 2026, 10, 25, 22, 30);
        // The field shows the picked values formatted with seconds set to zero.
        assertEquals("2026-11-15 08:00:00", start.getText().toString());
        find.findViewById(R.id.ll_search).performClick();
        assertEquals("订单采集任务开始，请稍等几分钟....", ShadowToast.getTextOfLatestToast());
        StandIn.await(() -> StandIn.server().received().stream().anyMatch(r -> r.path.endsWith("user/v1/collectOrderByHand")));
        ApiServer.Received sent = StandIn.server().received().stream()
                .filter(r -> r.path.endsWith("user/v1/collectOrderByHand")).findFirst().get();
        // The request carries the spinner's platform and the end time in the same format as the
        // field.
        assertEquals("淘宝", sent.fields.get("type"));
        assertEquals("2026-11-25 22:30:00", sent.fields.get("endTime"));

        // the order paid on 2026-11-20 is now listed with the user's orders
        SignedIn.main.findViewById(R.id.llMyorder).performClick();
        MyOrderActivity orders = SignedIn.next(SignedIn.main, MyOrderActivity.class);
        // The first fragment is the tab with channel 0, which the next line checks.
        Fragment taobao = orders.getSupportFragmentManager().getFragments().get(0);
        assertEquals(0, taobao.getArguments().getInt("channel"));
        RecyclerView list = taobao.getView().findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
        SignedIn.layOut(list);
        // The recovered order is now among the user's orders on that tab.
        assertNotNull(SignedIn.row(list, "TB1006"));
    }
}
