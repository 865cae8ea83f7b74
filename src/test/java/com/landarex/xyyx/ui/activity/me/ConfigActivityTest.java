/*
 * Exercises the settings screen: the notice switch, the rows that open account screens, WeChat and
 * Taobao authorisation with unbinding, and account deletion and logout. setUp stores the server
 * config under SYSTEM_INFO before logging in. Clicks idle briefly, and confirm finds a shown
 * dialog by its title and presses its confirm button. Results are read from toasts, the stored
 * USER_BEAN and the fields the server last received on a path.
 */
package com.landarex.xyyx.ui.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landarex.xyyx.Accounts;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.event.MessageEvent;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.activity.home.DefaultWebViewActivity;
import com.landarex.xyyx.ui.fragment.me.MeFragment;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {

    private PrefsStore prefs;
    private UserBean user;

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.newProcess();
        prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
        // The settings screen reads SYSTEM_INFO, so it is stored before any ConfigActivity is
        // built.
        prefs.putObject("SYSTEM_INFO", Accounts.serverConfig());
        user = Accounts.logIn();
    }

    private static String text(ConfigActivity config, int id) {
        return ((TextView) config.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        StandIn.idleFor(10);
    }

    private static void awaitToast(String text) {
        StandIn.await(() -> ShadowToast.showedToast(text));
    }

    /** Confirms the settings' confirm dialog (unbind or account deletion), whatever the Me tab's answers showed after it. */
    private static void confirm(String title) {
        // Keeps the last shown dialog whose title matches, so a later dialog with the same title
        // wins over an earlier one; dialogs without a title view are passed over.
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            TextView titled = shown.findViewById(R.id.title);
            dialog = titled != null && title.contentEquals(titled.getText()) ? shown : dialog;
        }
        // Fails with the wanted title in the message when no shown dialog matches.
        assertNotNull("no dialog " + title, dialog);
        click(dialog.findViewById(R.id.bt_confirm));
    }

    @Test
    public void theNoticeSwitchIsStoredAndTheRowsOpenTheirScreens() {
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        // Switching the notice off stores receiveXiajiNotice 0 and sends noticeIsOpen 0 to
        // updateUserInfo.
        click(config.findViewById(R.id.tb_notice));
        awaitToast("粉丝成功下单通知关闭");
        assertEquals(0, ((UserBean) prefs.getObject("USER_BEAN")).getReceiveXiajiNotice());
        assertEquals("0", Accounts.lastReceived("user/v1/updateUserInfo").fields.get("noticeIsOpen"));

        // rows and screens are parallel arrays, so row i must open screens[i]; each
        // getNextStartedActivity takes one queued Intent, so each row is checked right after its
        // own click.
        int[] rows = {R.id.rv_change_touxiang, R.id.rv_edit_phone, R.id.rv_zhifubao, R.id.rv_weixin_account, R.id.rv_yingsi};
        Class<?>[] screens = {PersonInfoActivity.class, PhoneChangeActivity.class, AlipayAccountSaveActivity.class,
                WXAccountSaveActivity.class, DefaultWebViewActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(config.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(config).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void weChatAuthorisationBindsThroughTheAnswerScreenAndUnbinds() {
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        // The status text starts at its unauthorised value and must switch to the other value once
        // binding succeeds.
        assertEquals("未授权", text(config, R.id.tv_weixin_account));
        click(config.findViewById(R.id.rv_weixin_shouquan));

        // WeChat's part: it answers the authorisation through the app's wxapi.WXEntryActivity
        SendAuth.Resp answer = new SendAuth.Resp();
        // The code must reach loginAndRegisterByWX unchanged, next to the stored user's phone; the
        // token key goes into the same bundle as the response.
        answer.code = "granted-" + user.getId();
        Bundle bundle = new Bundle();
        answer.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = config.getPackageName();
        args.bundle = bundle;
        // send starts an activity in the app's package, which the test takes from the application
        // queue and builds as WXEntryActivity; that screen is expected to finish at once.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent toEntry = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), toEntry.getComponent().getClassName());
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, toEntry).setup().get();
        assertTrue(entry.isFinishing());

        awaitToast("绑定成功");
        Map<String, String> bind = Accounts.lastReceived("user/v1/loginAndRegisterByWX").fields;
        assertEquals(answer.code, bind.get("code"));
        assertEquals(user.getPhone(), bind.get("phone"));
        assertEquals("已授权", text(config, R.id.tv_weixin_account));

        // Tapping the row while bound asks for confirmation; confirming sends updateUserInfo type
        // 4 and restores the unauthorised text.
        click(config.findViewById(R.id.rv_weixin_shouquan));
        confirm("- 解绑提示 -");
        awaitToast("授权解除");
        assertEquals("4", Accounts.lastReceived("user/v1/updateUserInfo").fields.get("type"));
        assertEquals("未授权", text(config, R.id.tv_weixin_account));
    }

    @Test
    public void taobaoAuthorisationGetsARelationIdOpensTheOAuthPageAndUnbinds() {
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        assertEquals("未授权", text(config, R.id.tv_taobao_account));
        click(config.findViewById(R.id.rv_taobao_shouquan));
        // Authorising stores a relation id above 0 on the user, then opens Taobao's OAuth URL in a
        // VIEW Intent whose state is the user's id.
        awaitToast("淘宝授权成功");

        assertTrue(((UserBean) prefs.getObject("USER_BEAN")).getRelationId() > 0);
        assertEquals("已授权", text(config, R.id.tv_taobao_account));
        Intent oauth = shadowOf(config).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, oauth.getAction());
        assertTrue(oauth.getDataString().startsWith("https://oauth.m.taobao.com/authorize?response_type=code&client_id=demo-union-key"));
        assertTrue(oauth.getDataString().endsWith("?state=" + user.getId() + "&view=wap"));

        click(config.findViewById(R.id.rv_taobao_shouquan));
        confirm("- 解绑提示 -");
        awaitToast("授权解除");
        // Unbinding resets the stored relation id to 0.
        assertEquals(0, ((UserBean) prefs.getObject("USER_BEAN")).getRelationId());
        assertEquals("未授权", text(config, R.id.tv_taobao_account));
    }

    @Test
    public void accountDeletionAndLogoutDropTheUserHereOnly() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_me).performClick();
        StandIn.idleFor(100);
        // The fragment at index 1 is taken as the Me tab after the switch; the cast fails if
        // another fragment sits there.
        MeFragment me = (MeFragment) main.getSupportFragmentManager().getFragments().get(1);
        // A team detail is stored first, so the deletion check can show it is cleared too.
        prefs.putString("TEAM_DETAIL", "team");

        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        click(config.findViewById(R.id.zhuxiao));
        confirm("- 注销提示 -");
        assertTrue(ShadowToast.showedToast("账号已注销"));
        assertTrue(config.isFinishing());
        // Deletion clears USER_BEAN and TEAM_DETAIL and switches the Me tab to its logged-out
        // layout.
        assertNull(prefs.getObject("USER_BEAN"));
        assertNull(prefs.getString("TEAM_DETAIL", null));
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.llNotLogin).getVisibility());

        Accounts.logIn();
        // Posting update user info makes the Me tab show its logged-in layout again for the newly
        // stored user.
        EventBus.getDefault().post(new MessageEvent("update user info"));
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.llIslogin).getVisibility());
        config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        // Logout finishes the screen and clears the user with no confirm dialog.
        click(config.findViewById(R.id.rl_loginout));
        assertTrue(config.isFinishing());
        assertNull(prefs.getObject("USER_BEAN"));
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.llNotLogin).getVisibility());
        // Apart from the SMS-code and phone-login paths, no request StandIn.server() received may
        // carry the user's phone.
        assertFalse(StandIn.server().received().stream().anyMatch(r -> r.fields.containsValue(user.getPhone())
                && !r.path.endsWith("getSMSCode") && !r.path.endsWith("loginAndRegisterByPone")));
    }
}
