package com.twitter.sdk.android.core;

import android.util.Log;

/** Stand-in (see {@link Twitter}): logs at and above the given level. */
public class DefaultLogger {
    private final int level;

    public DefaultLogger(int level) {
        this.level = level;
    }

    void log(String tag, String message) {
        if (Log.isLoggable(tag, level)) {
            Log.println(level, tag, message);
        }
    }
}
