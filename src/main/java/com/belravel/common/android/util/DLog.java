package com.belravel.common.android.util;

import android.util.Log;

/**
 * Debug log of the common library: verbose lines and errors go to logcat under the given tag
 * (or "YC" when none is given).
 */
public class DLog {
    public static final String DEFAULT_TAG = "YC";

    public static void v(String message) {
        v(DEFAULT_TAG, message);
    }

    public static void v(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void v(String tag, boolean value) {
        v(tag, String.valueOf(value));
    }

    public static void e(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
