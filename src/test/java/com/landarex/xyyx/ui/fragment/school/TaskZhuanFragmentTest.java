/*
 * Checks that the task fragment loads the task page for the phone of the stored user, or for a
 * fixed phone when nobody is logged in. taskPage() hosts a new fragment in MainActivity's
 * fragment_item container, waits until the fragment has set its url field, and returns the last
 * URL its web view loaded.
 */
package com.landarex.xyyx.ui.fragment.school;

import com.landarex.xyyx.App;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.activity.home.Shop;
import com.landarex.xyyx.utils.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The task page (nothing in the app shows TaskZhuanFragment yet): the task platform's page for the user's phone. */
@RunWith(RobolectricTestRunner.class)
public class TaskZhuanFragmentTest {

    private static String taskPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TaskZhuanFragment page = new TaskZhuanFragment();
        // commitNow attaches the fragment at once, so its view exists when the web view is looked
        // up.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_item, page).commitNow();
        StandIn.await(() -> page.url != null);
        return shadowOf(School.web(page.getView())).getLastLoadedUrl();
    }

    @Test
    public void theTaskPageOpensForTheUsersPhoneOrAFixedOneWhenNobodyIsLoggedIn() {
        StandIn.server();
        // Starts with no user stored, which gives the fixed phone.
        StandIn.newProcess();
        assertEquals("https://task.example/dby/index.html?phone=13800000000", taskPage());

        UserBean user = Shop.signIn(0, 0);
        user.setPhone("13800000002");
        // The fragment takes the phone from the user stored under USER_BEAN, so the changed user
        // is written back before a new fragment is built.
        PrefsStore.getInstance(App.getContext()).putObject("USER_BEAN", user);
        assertEquals("https://task.example/dby/index.html?phone=13800000002", taskPage());
    }
}
