/*
 * Robolectric tests of the Me tab in MainActivity. The first test launches through SplashActivity
 * so that the stored user is refreshed, then checks what the tab shows and where its shortcuts
 * lead. The second test checks the dialog that asks a user without a WeChat id for one and then
 * asks for a coin reward. setUp starts the server and a new process and keeps the PrefsStore that
 * both tests read and write. meTab builds MainActivity from an intent and taps the Me navigation
 * item.
 */
package com.landarex.xyyx.ui.fragment.me;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.landarex.xyyx.Accounts;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.activity.home.SplashActivity;
import com.landarex.xyyx.ui.activity.me.ConfigActivity;
import com.landarex.xyyx.ui.activity.me.MyOrderActivity;
import com.landarex.xyyx.utils.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /**
     * The app's preference store, used to seed the stored user and to read what the app saved.
     */
    private PrefsStore prefs;

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.newProcess();
        prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static MainActivity meTab(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.navigation_me).performClick();
        // Lets the tab's requests be answered before the tests read its views.
        StandIn.idleFor(100);
        return main;
    }

    @Test
    public void theMeTabShowsTheUserItsEarningsAndBannerAndItsShortcutsGoThroughTheRouter() {
        // Marks this as a later launch of the app.
        prefs.putBoolean("IS_FIRST_OPEN_APP", false);
        // The stored user carries only id 1, so the name and earnings shown below can only come
        // from the refresh the splash triggers.
        UserBean stale = new UserBean();
        stale.setId(1);
        prefs.putObject("USER_BEAN", stale);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Waits for three results to be stored: the other user data, the banner theme, and a user
        // name in the refreshed user.
        StandIn.await(() -> prefs.getObject("USER_OTHER_BEAN") != null && prefs.getString("APP_BANNER_THEME", null) != null
                && ((UserBean) prefs.getObject("USER_BEAN")).getUserName() != null);
        // Idles long enough for the splash to start its next screen, which meTab then builds.
        StandIn.idleFor(4500);
        MainActivity main = meTab(shadowOf(splash).getNextStartedActivity());

        assertEquals("Alice", text(main, R.id.tv_name));
        assertEquals("AAA111", text(main, R.id.tv_invited_num));
        assertEquals("3.20", text(main, R.id.tv_today_fee));
        assertEquals("42.80", text(main, R.id.tvPreFee));
        // The Me tab is expected at fragment index 1; the cast fails otherwise.
        MeFragment me = (MeFragment) main.getSupportFragmentManager().getFragments().get(1);
        assertEquals(1, me.schoolBanner.getEntries().size());
        // Alice has a WeChat id: no reward dialog asks for one
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.et_wx) != null));

        main.findViewById(R.id.ll_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AAA111", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast("复制成功"));

        StandIn.idleFor(10);
        // Clears the intents started earlier, so the next read returns the one the orders shortcut
        // started.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.llMyorder).performClick();
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The orders screen is opened with orderAssign 1.
        assertEquals(1, orders.getIntExtra("orderAssign", 0));
        StandIn.idleFor(10);
        me.titlebar.getRightCustomView().findViewById(R.id.iv_more).performClick();
        assertEquals(ConfigActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // This tap's started screen is not checked.
        main.findViewById(R.id.ll_mini).performClick();
        StandIn.idleFor(10);
        main.findViewById(R.id.llTabaoGouwuche).performClick();
        Intent cart = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, cart.getAction());
        // The cart shortcut opens a view intent whose data contains "cart".
        assertTrue(cart.getDataString().contains("cart"));
    }

    @Test
    public void theWeChatIdDialogSavesTheIdAndThenAsksForTheCoinReward() {
        UserBean user = Accounts.logIn();
        // With a null intent, MainActivity is built as if started without extras.
        MainActivity main = meTab(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.llConfirm).performClick();
        // Confirming with an empty field only shows a toast.
        assertTrue(ShadowToast.showedToast("微信号不能为空"));
        ((EditText) dialog.findViewById(R.id.et_wx)).setText("my_wx_id");
        dialog.findViewById(R.id.llConfirm).performClick();
        // Waits until the reward request for this user's id arrives, which comes after the profile
        // update.
        StandIn.await(() -> StandIn.server().received().stream().anyMatch(r -> r.path.endsWith("updateUserJifenNoTask")
                && r.fields.get("userId").equals(user.getId().toString())));

        Map<String, String> update = Accounts.lastReceived("user/v1/updateUserInfo").fields;
        assertEquals("my_wx_id", update.get("kefuWechatAccount"));
        // The update also sends showWx "1" and type "5" alongside the new id.
        assertEquals("1", update.get("showWx"));
        assertEquals("5", update.get("type"));
        assertEquals(user.getId().toString(), update.get("userId"));
        ApiServer.Received reward = Accounts.lastReceived("community/v1/updateUserJifenNoTask");
        assertEquals("1", reward.fields.get("type"));
        // The reward request must be received after the profile update.
        assertTrue(StandIn.server().received().indexOf(reward)
                > StandIn.server().received().indexOf(Accounts.lastReceived("user/v1/updateUserInfo")));
        assertEquals("my_wx_id", ((UserBean) prefs.getObject("USER_BEAN")).getKefuWechatAccount());
        // true is passed as the default, so a missing key would fail the check.
        assertFalse(prefs.getBoolean("IS_BIND_WX", true));
        assertFalse(dialog.isShowing());
        StandIn.await(() -> ShadowToast.showedToast("福币已入账~"));
    }
}
