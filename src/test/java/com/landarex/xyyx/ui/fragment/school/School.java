package com.landarex.xyyx.ui.fragment.school;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.activity.home.Shop;
import com.landarex.xyyx.utils.PrefsStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The School tab as a user opens it: a later open of MainActivity, the home tab's answers cached, a tap on 学院. */
final class School {

    static MainActivity main;

    /** The School tab's page of the class given, its answers arrived; Shop.signIn before it signs a user in. */
    static <T extends Fragment> T open(Class<T> page) {
        PrefsStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("IS_FIRST_OPEN_APP", false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> PrefsStore.getInstance(main).getString("DAIHUO_MENU", null) != null);
        main.findViewById(R.id.navigation_school).performClick();
        StandIn.idleFor(100);
        Shop.started();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (page.isInstance(f)) {
                    RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                    StandIn.await(() -> list.getChildCount() > 0);
                    StandIn.idleFor(100);
                    return page.cast(f);
                }
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The list's row that shows the text, once its answer has arrived. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        StandIn.await(() -> (found[0] = StandIn.findText(list, text)) != null);
        View view = found[0];
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The web view below root. */
    static WebView web(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            WebView found = web(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The screen the app has just started, checked to be of the class given. */
    static Intent next(Class<?> screen) {
        Intent[] next = new Intent[1];
        StandIn.await(() -> (next[0] = Shop.started()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private School() {
    }
}
