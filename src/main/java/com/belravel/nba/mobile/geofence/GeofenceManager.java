package com.belravel.nba.mobile.geofence;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the parameters of the geofence the device is in, which the home geo drawer reads; none
 * while the device is in no fence.
 */
public class GeofenceManager {
    private static final String PREFS_FILE_NAME = "Geofence state";
    private static boolean enabled;

    public static void init(Context context, boolean enable) {
        enabled = enable;
    }

    public static HashMap<String, String> getCurrentStatePairs(Context context) {
        HashMap<String, String> pairs = new HashMap<>();
        if (!enabled) {
            return pairs;
        }
        for (Map.Entry<String, ?> entry : context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).getAll().entrySet()) {
            pairs.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return pairs;
    }
}
