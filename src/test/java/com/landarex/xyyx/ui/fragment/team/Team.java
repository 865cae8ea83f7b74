package com.landarex.xyyx.ui.fragment.team;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.ui.activity.MainActivity;
import com.landarex.xyyx.ui.activity.home.Shop;
import com.landarex.xyyx.ui.activity.me.SignedIn;
import com.landarex.xyyx.utils.PrefsStore;

import org.robolectric.RuntimeEnvironment;

/** Steps the team tests share: the Team tab as a signed-in user opens it, a tap on one of its views. */
public final class Team {

    /**
     * The app started by the user, then the Team tab tapped once the home tab has its team figures,
     * and shown with its article categories and cards.
     */
    public static MainActivity tab(int userId) {
        MainActivity main = SignedIn.start(userId);
        StandIn.await(() -> PrefsStore.getInstance(RuntimeEnvironment.getApplication()).getObject("TEAM_DETAIL") != null);
        main.findViewById(R.id.navigation_team).performClick();
        StandIn.idleFor(100);
        RecyclerView list = view(main).findViewById(R.id.recycler_view);
        GridView categories = view(main).findViewById(R.id.gv_article);
        StandIn.await(() -> {
            SignedIn.layOut(list);
            return list.getChildCount() > 2 && categories.getCount() > 0;
        });
        return main;
    }

    /** The Team tab's view. */
    public static View view(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TeamFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("the Team tab is not shown");
    }

    /** Taps the view and gives the screen the app started; null when none. */
    public static Intent tap(View view) {
        StandIn.idleFor(10);
        view.performClick();
        return Shop.started();
    }

    private Team() {
    }
}
