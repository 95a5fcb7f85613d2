/*
 * Repeats a given Runnable on the main thread every DEFAULT_PERIOD milliseconds between start and
 * stop, the first run a full period after start; the running flag keeps a second start from
 * posting a second chain.
 */
package com.belravel.common.android.loading.autoupdate;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a screen's refresh again and again, every DEFAULT_PERIOD milliseconds, while the screen is
 * shown.
 */
public class AutoupdateManager {
    /**
     * Not final and read at each post, so a change applies from the next scheduled run.
     */
    public static long DEFAULT_PERIOD = 60000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable update;
    private boolean running;

    public AutoupdateManager(final Runnable refresh) {
        update = new Runnable() {
            @Override
            public void run() {
                if (running) {
                    refresh.run();
                    handler.postDelayed(this, DEFAULT_PERIOD);
                }
            }
        };
    }

    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(update, DEFAULT_PERIOD);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(update);
    }
}
