/*
 * Checks that MainActivity's bottom navigation shows exactly one tab fragment at a time and that
 * leaving takes two back presses. shown walks the fragment manager and returns the single visible
 * fragment; it fails if a second one is visible. The test clicks every navigation item, lets the
 * switch settle, and compares the fragment class.
 */
package com.landarex.xyyx.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.ui.fragment.home.HomeFragment;
import com.landarex.xyyx.ui.fragment.me.MeFragment;
import com.landarex.xyyx.ui.fragment.school.SchoolFragment;
import com.landarex.xyyx.ui.fragment.team.TeamFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns null when no fragment is visible. The check inside the loop catches a switch that
     * shows the new tab without hiding the old one.
     */
    private Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertTrue("two tabs shown at once", visible == null);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void theFourTabsSwitchAndTheSecondBackPressExits() {
        StandIn.server();
        StandIn.newProcess();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        StandIn.idleFor(100);
        assertTrue(shown(main) instanceof HomeFragment);

        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // items and tabs are paired by index. The order visits every tab and ends on home, so the
        // back presses start from the home tab.
        int[] items = {R.id.navigation_me, R.id.navigation_school, R.id.navigation_team, R.id.navigation_home};
        Class<?>[] tabs = {MeFragment.class, SchoolFragment.class, TeamFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            View item = nav.findViewById(items[i]);
            item.performClick();
            // 100 ms lets the fragment transaction started by the click run before shown is
            // called.
            StandIn.idleFor(100);
            assertEquals(tabs[i], shown(main).getClass());
            // isShown also requires every ancestor to be visible, which isVisible on the fragment
            // alone does not check.
            assertTrue(shown(main).getView().isShown());
        }

        // The first press only shows a toast and keeps the activity. The second press, made right
        // after it, finishes the activity.
        main.onBackPressed();
        assertEquals("再点击一次返回退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
