/*
 * A text view that redraws the time left once a second from a main-thread Handler. startCountdown
 * sets the target and runs the tick, which reposts itself until no time is left; detaching from
 * the window cancels it.
 */
package com.belravel.nba.mobile.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Date;
import java.util.Locale;

/** Counts down to a time, each second, as "days hours:minutes:seconds"; zeros once the time has come. */
public class CountdownClock extends AppCompatTextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Date target;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A null target or a time already past gives 0, so the clock shows zeros and stops.
            long left = target == null ? 0 : Math.max(0, target.getTime() - System.currentTimeMillis());
            setText(format(left));
            if (left > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountdownClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown(Date time) {
        target = time;
        // Any pending tick is dropped first, so repeated calls keep one chain of ticks, not
        // several.
        handler.removeCallbacks(tick);
        tick.run();
    }

    static String format(long millis) {
        long seconds = millis / 1000;
        // E.g. 90,061,000 ms is 90,061 s: 1 day, 25 h mod 24 = 1, 1501 min mod 60 = 1, and 1 s,
        // shown as "1d 01:01:01".
        return String.format(Locale.US, "%dd %02d:%02d:%02d", seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
