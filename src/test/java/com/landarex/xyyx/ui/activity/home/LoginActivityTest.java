/*
 * Robolectric tests of phone-and-code login. The first test opens the Me tab's login gate from a
 * fresh MainActivity, reads the SMS code the test server holds for the phone, and logs in. It then
 * checks the stored user, the inviter link taken from the kept invite code, the screen started
 * afterwards and the refreshed Me tab. The second test checks that a short phone number, an empty
 * code and a wrong code each leave nobody logged in. setUp calls StandIn.server and
 * StandIn.newProcess before taking the preferences store, so each test reads prefs from that fresh
 * state.
 */
package com.landarex.xyyx.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.landarex.xyyx.Accounts;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.activity.me.BindInvitedCodeActivity;
import com.landarex.xyyx.utils.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The app's preferences store: tests seed it before building screens and read the logged-in
     * user from it afterwards.
     */
    private PrefsStore prefs;

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.newProcess();
        prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /** Clicks, then lets the looper run so that ButterKnife's debounce lets the next click through. */
    private static void click(LoginActivity login, int id) {
        login.findViewById(id).performClick();
        StandIn.idleFor(10);
    }

    @Test
    public void aLoginGateLogsInByPhoneWithTheKeptInviteCodeAndOpensTheCarriedScreen() {
        // An inviter is registered first and its code is kept under INVINTED_CODE, so the new user
        // must come out with this inviter as parent.
        UserBean inviter = Accounts.register("");
        prefs.putString("INVINTED_CODE", inviter.getSelfInviteCode());
        // the figures of the user who last logged out on this phone
        prefs.putObject("USER_OTHER_BEAN", JSON.parseObject("{\"todayFee\":\"3.20\",\"lastDayFee\":\"5.10\",\"monthFee\":\"42.80\",\"lastMonthFee\":\"88.00\"}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_me).performClick();
        // Lets the looper settle the Me tab; with no user stored, the not-logged-in block must be
        // the one shown.
        StandIn.idleFor(100);
        assertEquals(View.VISIBLE, main.findViewById(R.id.llNotLogin).getVisibility());

        main.findViewById(R.id.llBangding).performClick();
        // The gate's intent is taken from the shadow and the login screen is built from it, so the
        // login screen receives whatever extras the gate put in.
        Intent gate = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, gate).setup().get();
        String phone = Accounts.newPhone();
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_get_code);
        // Waits both for the server to hold a code for this phone and for the code-sent toast, so
        // the code field is filled only after the request has completed.
        StandIn.await(() -> StandIn.server().smsCode(phone) != null && ShadowToast.showedToast("验证码已发送"));
        type(login, R.id.et_code, StandIn.server().smsCode(phone));
        click(login, R.id.tv_login);
        // A successful login finishes the screen, and everything asserted below must already hold
        // by then.
        StandIn.await(login::isFinishing);

        UserBean user = (UserBean) prefs.getObject("USER_BEAN");
        assertEquals(phone, user.getPhone());
        assertEquals(inviter.getSelfInviteCode(), user.getFatherInviteCode());
        assertEquals(inviter.getUserName(), user.getParentNickName());
        // The login request must name the client as android in its src field.
        assertEquals("android", Accounts.lastReceived("user/v1/loginAndRegisterByPone").fields.get("src"));
        // After login the screen starts the invite-code binding screen.
        assertEquals(BindInvitedCodeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // MessageEvent: the Me tab shows the user now
        assertEquals(View.VISIBLE, main.findViewById(R.id.llIslogin).getVisibility());
        assertEquals(user.getSelfInviteCode(), ((TextView) main.findViewById(R.id.tv_invited_num)).getText().toString());
        // with the new user's figures (getUserOtherInfo), fetched before the login screen closed
        assertEquals("0.00", ((TextView) main.findViewById(R.id.tv_today_fee)).getText().toString());
        // Both figures read 0.00, not the 3.20 and 42.80 seeded for the earlier user, so the kept
        // figures were replaced by the new user's.
        assertEquals("0.00", ((TextView) main.findViewById(R.id.tvProtectdFee)).getText().toString());
    }

    @Test
    public void aBadPhoneAnEmptyOrAWrongCodeLogsNobodyIn() {
        // Built without an intent, so no screen is carried to open after login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "12345");
        // A five-digit number fails the phone check; the toast is asserted right after the click,
        // without awaiting the server.
        click(login, R.id.tv_get_code);
        assertTrue(ShadowToast.showedToast("请输入正确的手机号"));

        String phone = Accounts.newPhone();
        type(login, R.id.et_phone, phone);
        // A valid phone with an untouched code field is refused with the empty-code toast.
        click(login, R.id.tv_login);
        assertTrue(ShadowToast.showedToast("验证码不能为空"));

        click(login, R.id.tv_get_code);
        StandIn.await(() -> StandIn.server().smsCode(phone) != null);
        String code = StandIn.server().smsCode(phone);
        // Types a code sure to differ from the one the server issued: if that code is 000000 the
        // test types 111111, otherwise 000000.
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.tv_login);
        StandIn.await(() -> ShadowToast.showedToast("验证码错误"));

        // None of the three attempts stored a user or closed the screen.
        assertNull(prefs.getObject("USER_BEAN"));
        assertFalse(login.isFinishing());
        // The empty-code attempt must not reach the server: no received login request carries this
        // phone with an empty code.
        assertTrue(StandIn.server().received().stream().noneMatch(r -> r.path.endsWith("loginAndRegisterByPone")
                && r.fields.get("phone").equals(phone) && r.fields.get("code").isEmpty()));
    }
}
