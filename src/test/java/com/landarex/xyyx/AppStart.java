/*
 * Walks through the app screen by screen. Each screen is built from the intent its predecessor
 * started, given time on the main looper's clock for posted delays and answers, and then has its
 * visible texts printed. Only the consent dialog and the guide's last page are touched by hand.
 */
package com.landarex.xyyx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: the server stand-in and the app in its host, opened from the manifest's
 * launcher as a user would on a first open, through consent and guide to the main screen,
 * printing what each screen shows. Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Hidden views are skipped along with their whole subtree, and newlines become spaces so each
     * screen prints on one line.
     */
    private static void texts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void print(String screen, View root) {
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        System.out.println("== " + screen + ": " + shown);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name its component class; an implicit intent would fail here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start and resume, and then 1.5 s of looper clock
        // lets its posted work run.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StandIn.idleFor(1500);
        return activity;
    }

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in at " + StandIn.server().baseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.landarex.xyyx", "com.landarex.xyyx.ui.activity.home.SplashActivity");
        Activity splash = open(launcher);
        print(splash.getLocalClassName(), splash.getWindow().getDecorView());
        // Gives the splash three more seconds of clock for its delayed steps, after which its
        // latest dialog is taken as the consent dialog.
        StandIn.idleFor(3000);

        Dialog consent = ShadowDialog.getLatestDialog();
        print("consent dialog", consent.getWindow().getDecorView());
        StandIn.findText(consent.getWindow().getDecorView(), "同意").performClick();

        Activity guide = open(shadowOf(splash).getNextStartedActivity());
        ViewPager pager = guide.findViewById(R.id.guide_vp);
        // Jumps to the last page, whose start button is tapped next.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        print(guide.getLocalClassName() + " (page " + pager.getAdapter().getCount() + ")", guide.getWindow().getDecorView());
        guide.findViewById(R.id.guide_ib_start).performClick();

        Activity main = open(shadowOf(guide).getNextStartedActivity());
        // Polls until 今日推荐 is shown, failing after 30 s of real time, before the texts are
        // printed.
        StandIn.await(() -> StandIn.findText(main.getWindow().getDecorView(), "今日推荐") != null);
        print(main.getLocalClassName(), main.getWindow().getDecorView());
    }
}
