package com.belravel.nba.mobile;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.util.concurrent.Callable;

import stubs.ContentServer;

import static org.robolectric.Shadows.shadowOf;

/** Program A's tests: the content-server stand-in on 127.0.0.1:8765, and waiting for loads off the main thread. */
public final class Feeds {
    private static ContentServer server;

    private Feeds() {
    }

    public static synchronized void start() throws IOException {
        if (server == null) {
            try {
                server = new ContentServer(ContentServer.DEFAULT_PORT, new File("../../stubs/content-server")).start();
            } catch (BindException e) {
                // Started already from another Robolectric sandbox (tests with another graphics mode); it serves the same folder.
            }
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the screen to load");
            Thread.sleep(20);
        }
    }
}
