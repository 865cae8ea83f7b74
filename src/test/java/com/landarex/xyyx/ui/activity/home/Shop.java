package com.landarex.xyyx.ui.activity.home;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.utils.PrefsStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** Steps the product tests share: a signed-in user, the rows a list shows, a pull up, the next screen. */
public final class Shop {

    /** A fresh start of the app with user 1 signed in, Taobao bound or not, with the relation id given. */
    public static UserBean signIn(long relationId, int taobaoIsBind) {
        StandIn.server();
        StandIn.newProcess();
        UserBean user = new UserBean();
        user.setId(1);
        user.setUserName("Alice");
        user.setSelfInviteCode("AAA111");
        user.setTeamLevel(2);
        user.setRelationId(relationId);
        user.setTaobaoIsBind(taobaoIsBind);
        PrefsStore.getInstance(RuntimeEnvironment.getApplication()).putObject("USER_BEAN", user);
        return user;
    }

    /**
     * A later open of the app from its launcher, as far as the splash goes: the start's answers
     * (hot words, tags, the app's config, the refreshed user) cached; the intent that opens MainActivity.
     */
    public static Intent startApp() {
        PrefsStore prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
        prefs.putBoolean("IS_FIRST_OPEN_APP", false);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        StandIn.await(() -> prefs.getObject("HOT_WORD") != null && prefs.getString("PRODUCT_TAGS_SHOUYE", null) != null
                && prefs.getString("PRODUCT_TAGS_HAOWU", null) != null && prefs.getObject("SYSTEM_INFO") != null);
        StandIn.idleFor(4500);
        return started();
    }

    /** The product titles the list shows, top to bottom. */
    public static List<String> titles(RecyclerView list) {
        StandIn.idleFor(100);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.product_title);
            if (title != null) {
                titles.add(title.getText().toString().trim());
            }
        }
        return titles;
    }

    /** The fields of the last request the stand-in got on the path; none before the first. */
    public static Map<String, String> lastSent(String path) {
        ApiServer.Received last = null;
        for (ApiServer.Received r : StandIn.server().received()) {
            last = r.path.endsWith(path) ? r : last;
        }
        return last == null ? Collections.emptyMap() : last.fields;
    }

    /** A finger drag from the middle of the view upwards by half its height. */
    public static void pullUp(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float from = view.getHeight() * 0.75f;
        float to = view.getHeight() * 0.25f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** A finger drag from the upper quarter of the view down to its lower quarter. */
    public static void pullDown(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float from = view.getHeight() * 0.25f;
        float to = view.getHeight() * 0.75f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** The screen the app started last, from any of its activities (the earlier ones are dropped); null when none. */
    public static Intent started() {
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
        return last;
    }

    private Shop() {
    }
}
