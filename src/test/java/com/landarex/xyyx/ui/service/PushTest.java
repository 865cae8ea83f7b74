/*
 * Checks how the app ties push to its users. The push service starts once consent is accepted on
 * the splash screen. The alias kept in the jpush preferences is the user's id while someone is
 * signed in and is cleared on logout or on account deletion. settingsOfLoggedInUser() stores a
 * user, opens MainActivity and the Me tab, and builds the settings screen from the intent the
 * title bar button starts.
 */
package com.landarex.xyyx.ui.service;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.activity.home.SplashActivity;
import com.landarex.xyyx.ui.activity.me.ConfigActivity;
import com.landarex.xyyx.utils.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private Application app;
    private PrefsStore prefs;

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.newProcess();
        app = RuntimeEnvironment.getApplication();
        prefs = PrefsStore.getInstance(app);
    }

    /** The alias the JPush stand-in keeps. */
    private String alias() {
        // Null when no alias is set.
        return app.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null);
    }

    @Test
    public void pushStartsWithTheAppAfterConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StandIn.idleFor(1500);
        StandIn.idleFor(3000);
        // The consent dialog is read only after both idles have passed.
        StandIn.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();

        boolean started = false;
        // Drains every started service intent, since other services start too, and notes whether
        // any of them is JpushService.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            started |= JpushService.class.getName().equals(service.getComponent().getClassName());
        }
        assertTrue(started);
    }

    /** Me tab of a logged-in user, then its settings screen, as the title bar's button opens it. */
    private ConfigActivity settingsOfLoggedInUser() {
        UserBean user = new UserBean();
        user.setId(1);
        user.setPhone("13800000001");
        prefs.putObject("USER_BEAN", user);
        prefs.putBoolean("IS_BIND_WX", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the settings screen reads the app's config, which MainActivity asks for
        StandIn.await(() -> prefs.getObject("SYSTEM_INFO") != null);
        main.findViewById(R.id.navigation_me).performClick();
        StandIn.idleFor(100);
        // After the Me tab shows, the alias is the id 1 stored above.
        assertEquals("1", alias());

        // Empties the started-activity queue, so the next intent read is the one iv_more starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        main.findViewById(R.id.iv_more).performClick();
        return Robolectric.buildActivity(ConfigActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theUserIsTheAliasUntilLogoutOrAccountDeletion() {
        ConfigActivity settings = settingsOfLoggedInUser();
        settings.findViewById(R.id.rl_loginout).performClick();
        // Logout clears both the alias and the stored user.
        assertNull(alias());
        assertNull(prefs.getObject("USER_BEAN"));

        // The first user was logged out, so a new signed-in user and settings screen are set up.
        settings = settingsOfLoggedInUser();
        settings.findViewById(R.id.zhuxiao).performClick();
        // Account deletion takes effect only after its confirm dialog's button is pressed.
        StandIn.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续注销").performClick();
        assertNull(alias());
        // After deletion the alias is cleared and the settings screen finishes.
        assertTrue(settings.isFinishing());
    }
}
