/*
 * Tests the update check that MainActivity runs from the cached SYSTEM_INFO config. announce
 * builds the config from Accounts.serverConfig() with a given version and force flag, points its
 * APK address at the test server, and stores it. It must run before the activity is built, because
 * the check reads the cache at start. versionDialog picks, from all shown dialogs, the one
 * containing tv_msg. The tests cover a newer version that downloads, a forced one whose close ends
 * the app, and an equal version reported as latest from the Me tab and the settings.
 */
package com.landarex.xyyx.ui.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.landarex.xyyx.Accounts;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.AppConfig;
import com.landarex.xyyx.ui.activity.me.ConfigActivity;
import com.landarex.xyyx.utils.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    private PrefsStore prefs;

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.newProcess();
        prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The server's config as the app caches it, announcing the version with its APK on the stand-in. */
    private void announce(String version, int force) {
        AppConfig config = Accounts.serverConfig();
        config.setAndroidVersion(version);
        config.setIsForceUpdate(force);
        // The APK URL sits under the server's base URL, with the version in the file name, so the
        // download reaches the same server.
        config.setAndroidAddress(StandIn.server().baseUrl() + "img/app-" + version + ".apk");
        prefs.putObject("SYSTEM_INFO", config);
    }

    /** The version dialog among the dialogs the start showed. */
    private static Dialog versionDialog() {
        // findFirst().get() throws if no dialog holds tv_msg, which fails the test instead of
        // returning null.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_msg) != null).findFirst().get();
    }

    @Test
    public void aNewerVersionOnStartShowsTheUpdateAndDownloadsIt() {
        // Version "2" with force 0 shows the dialog and lets the app keep running.
        announce("2", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = versionDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());

        dialog.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        StandIn.await(() -> ShadowToast.showedToast("下载成功"));
        // The download lands in the cache directory as update.apk, and a non-zero length shows
        // bytes arrived.
        assertTrue(new File(main.getCacheDir(), "update.apk").length() > 0);
        assertFalse(main.isFinishing());
    }

    @Test
    public void closingAForcedUpdateClosesTheApp() {
        announce("2", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With force 1, the cancel button ends the app after a toast.
        versionDialog().findViewById(R.id.cancel).performClick();
        StandIn.idleFor(10);

        assertTrue(ShadowToast.showedToast("您APP版本过老，需要更新才能进行使用。"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void theMeAndSettingsButtonsSayWhenTheAppIsTheLatest() {
        announce("1", 0);
        Accounts.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With version "1", no start-up dialog contains tv_msg.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.tv_msg) != null));
        main.findViewById(R.id.navigation_me).performClick();
        StandIn.idleFor(100);
        main.findViewById(R.id.llUpdate).performClick();
        assertTrue(ShadowToast.showedToast("最新版本，无需更新。"));

        // Clears the recorded toasts, so the settings check cannot pass on the toast from the Me
        // tab.
        ShadowToast.reset();
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        config.findViewById(R.id.rv_check_version).performClick();
        assertTrue(ShadowToast.showedToast("最新版本，无需更新。"));
    }
}
