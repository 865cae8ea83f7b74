package com.landarex.xyyx;

import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarex.xyyx.utils.PrefsStore;
import com.squareup.picasso.Picasso;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The server stand-in for the tests: started once, on a free port, and the app pointed at it
 * through xyyx.baseUrl before its Retrofit client is built.
 */
public final class StandIn {
    private static ApiServer server;

    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            System.setProperty("xyyx.baseUrl", server.baseUrl());
        }
        return server;
    }

    /**
     * Each test is a new start of the app, but the JVM keeps the app's PrefsStore singleton, which
     * would still hold the previous test's preferences. Likewise ButterKnife's click debounce: a
     * test that ends right after a bound click leaves clicks off until a main looper task that the
     * next test never runs. And the EventBus would still hold the previous test's screens as
     * subscribers. And Picasso: Robolectric clears its dispatcher's queue at each test's end, which
     * can leave a download that never completes, to which a later request of the picture is joined.
     */
    public static void newProcess() {
        ReflectionHelpers.setStaticField(PrefsStore.class, "instance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        Picasso picasso = ReflectionHelpers.getStaticField(Picasso.class, "singleton");
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        if (picasso != null) {
            // its threads end; its network receiver went with the previous test's application
            Object dispatcher = ReflectionHelpers.getField(picasso, "dispatcher");
            ((ExecutorService) ReflectionHelpers.getField(dispatcher, "service")).shutdown();
            ((HandlerThread) ReflectionHelpers.getField(dispatcher, "dispatcherThread")).quit();
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(picasso, "cleanupThread"), "shutdown");
        }
    }

    /**
     * Idles the main looper until the answers have arrived (Retrofit calls back on it). It idles
     * once before the first look, so that what a tap posted has run even when the answer was
     * already there (ButterKnife takes the next tap only after the looper has run).
     */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the server stand-in");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the main looper's clock run on, as the posted delays of a screen need. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The shown view whose text is the given one, below root; null when there is none. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private StandIn() {
    }
}
