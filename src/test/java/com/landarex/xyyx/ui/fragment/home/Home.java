package com.landarex.xyyx.ui.fragment.home;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.ui.activity.MainActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The Home tab as MainActivity shows it on a later open, and its pages. */
final class Home {

    static MainActivity main;

    /** MainActivity opened for whoever is signed in; its Home tab, shown first. */
    static HomeFragment open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.idleFor(100);
        return find(main.getSupportFragmentManager(), HomeFragment.class, -1);
    }

    /** The fragment of the class (of the deal-alert type when type is 0 or more). */
    static <T extends Fragment> T find(FragmentManager fragments, Class<T> type, int xianBaoType) {
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f) && (xianBaoType < 0 || ((HomeXianBaoFragment) f).type == xianBaoType)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays the view out on a tall screen, so that every row of its lists is bound, as a frame would. */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** The text of the view with the id in each row of the list, top to bottom (a laid out list). */
    static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString().trim());
            }
        }
        return texts;
    }

    /**
     * Whether Picasso has put a downloaded picture into the view. Picasso hands pictures over in
     * batches 200 ms apart on the app's clock, so the clock moves on while this is asked.
     */
    static boolean shows(ImageView view) {
        StandIn.idleFor(50);
        return view.getDrawable() instanceof BitmapDrawable;
    }

    /** How many requests the stand-in has had on the path since it started. */
    static long count(String path) {
        return StandIn.server().received().stream().filter(r -> r.path.endsWith(path)).count();
    }

    private Home() {
    }
}
