package com.landarex.xyyx.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.activity.home.SplashActivity;
import com.landarex.xyyx.utils.PrefsStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as a signed-in seed user opens it: the splash refreshes the user from the server stand-in
 * and goes on to MainActivity; then the user taps a view of the Me tab and the started screen is
 * opened with the Intent the app built.
 */
public final class SignedIn {

    static MainActivity main;

    public static MainActivity start(int userId) {
        StandIn.server();
        StandIn.newProcess();
        PrefsStore prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
        prefs.putBoolean("IS_FIRST_OPEN_APP", false);
        UserBean stale = new UserBean();
        stale.setId(userId);
        prefs.putObject("USER_BEAN", stale);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        StandIn.await(() -> ((UserBean) prefs.getObject("USER_BEAN")).getUserName() != null);
        StandIn.idleFor(1500);
        StandIn.idleFor(3000);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.navigation_me).performClick();
        StandIn.idleFor(100);
        return main;
    }

    /** Taps the Me tab's view and opens the screen it starts. */
    static <T extends Activity> T open(int userId, int shortcut, Class<T> screen) {
        start(userId).findViewById(shortcut).performClick();
        return next(main, screen);
    }

    /** Opens the screen that the activity has just started, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        StandIn.idleFor(100);
        return opened;
    }

    /** Lays the list out so that its rows are bound, as a frame would. */
    public static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** The list's row that shows the text, the list laid out once its answer has arrived. */
    public static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        StandIn.await(() -> {
            layOut(list);
            return (found[0] = StandIn.findText(list, text)) != null;
        });
        View view = found[0];
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private SignedIn() {
    }
}
