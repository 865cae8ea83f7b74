package com.landarex.xyyx;

import android.os.Looper;

import java.io.IOException;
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

    /** Idles the main looper until the answers have arrived (Retrofit calls back on it). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the server stand-in");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private StandIn() {
    }
}
