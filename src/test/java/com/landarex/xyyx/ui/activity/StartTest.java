/*
 * Drives SplashActivity from a launcher Intent through the first-open consent, the guide, and
 * later opens. setUp resets the server and process and takes the PrefsStore the app uses. Its
 * IS_FIRST_OPEN_APP flag, read with a default of true, decides whether consent is asked. consent
 * advances the clock to the dialog. The tests for later opens set the flag to false first. They
 * then check the cached start answers, that back during the splash starts nothing, and that a
 * stored user is refreshed.
 */
package com.landarex.xyyx.ui.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.ui.activity.home.GuideActivity;
import com.landarex.xyyx.ui.activity.home.SplashActivity;
import com.landarex.xyyx.utils.PrefsStore;
import com.tencent.bugly.beta.Beta;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Taken from the application context, so reads here see what the activities write.
     */
    private PrefsStore prefs;

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.newProcess();
        prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
    }

    private SplashActivity launch() {
        // The splash gets the same ACTION_MAIN and CATEGORY_LAUNCHER Intent that a launcher icon
        // sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** The consent dialog that the splash shows on a first open, 1.5 s + 3 s after it starts. */
    private Dialog consent() {
        StandIn.idleFor(1500);
        StandIn.idleFor(3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no consent dialog", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstOpenAsksConsentThenGuidesToMain() {
        SplashActivity splash = launch();
        Dialog dialog = consent();
        // The button is found by its visible text, because the dialog's view ids are not used
        // here.
        StandIn.findText(dialog.getWindow().getDecorView(), "同意").performClick();

        // the SDKs are initialised only after consent
        assertTrue(Beta.canShowUpgradeActs.contains(MainActivity.class));
        // On a first open, consent finishes the splash and starts GuideActivity.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        // Built from the very Intent the splash started, so any extras it carries reach the guide.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_vp);
        // count - 1 is the index of the last page, where the start button is pressed.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        guide.findViewById(R.id.guide_ib_start).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // After the guide starts main, the flag reads false, so later launches skip consent.
        assertFalse(prefs.getBoolean("IS_FIRST_OPEN_APP", true));
    }

    @Test
    public void declinedConsentFinishesTheApp() {
        SplashActivity splash = launch();
        StandIn.findText(consent().getWindow().getDecorView(), "不同意").performClick();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Declining leaves the flag at its default, so the next launch asks again.
        assertTrue(prefs.getBoolean("IS_FIRST_OPEN_APP", true));
    }

    @Test
    public void laterOpenGoesToMainAndCachesTheStartAnswers() {
        prefs.putBoolean("IS_FIRST_OPEN_APP", false);
        SplashActivity splash = launch();
        // The five caches are filled by separate answers in no fixed order, so the wait needs
        // every one of them.
        StandIn.await(() -> prefs.getObject("SYSTEM_INFO") != null && prefs.getString("APP_BANNER_THEME", null) != null
                && prefs.getString("PRODUCT_TAGS_SHOUYE", null) != null && prefs.getString("PRODUCT_TAGS_HAOWU", null) != null
                && prefs.getObject("HOT_WORD") != null);
        // Only after the caches are filled does the clock run through the splash delays, so the
        // hand-off to main happens with everything stored.
        StandIn.idleFor(1500);
        StandIn.idleFor(3000);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs.getString("PRODUCT_TAGS_SHOUYE", null).contains("热销榜"));
        assertTrue(prefs.getString("PRODUCT_TAGS_HAOWU", null).contains("女装"));
    }

    @Test
    public void backDuringTheSplashOpensNothingAfterIt() {
        prefs.putBoolean("IS_FIRST_OPEN_APP", false);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // Back is pressed and the splash destroyed before either delay has passed.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        StandIn.idleFor(1500);
        StandIn.idleFor(3000);

        // Drains every started Intent until null, and none may point to MainActivity. If nothing
        // was started at all, the test also passes.
        for (Intent started; (started = shadowOf(splash.get()).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(splash.get(), MainActivity.class), started.getComponent());
        }
    }

    @Test
    public void laterOpenOfALoggedInUserRefreshesTheUser() {
        prefs.putBoolean("IS_FIRST_OPEN_APP", false);
        // The stored user has id 1 and no user name, so a name appearing proves the refresh.
        UserBean stale = new UserBean();
        stale.setId(1);
        prefs.putObject("USER_BEAN", stale);
        launch();
        StandIn.await(() -> prefs.getObject("USER_OTHER_BEAN") != null
                && ((UserBean) prefs.getObject("USER_BEAN")).getUserName() != null);

        assertEquals("Alice", ((UserBean) prefs.getObject("USER_BEAN")).getUserName());
        // The other-info request sends the stored id as the string "1".
        assertEquals("1", StandIn.server().received().stream()
                .filter(r -> r.path.endsWith("user/v1/getUserOtherInfo")).findFirst().get().fields.get("userId"));
    }
}
