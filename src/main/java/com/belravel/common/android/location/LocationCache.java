package com.belravel.common.android.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

/** The last location fix, kept in the preferences so that it outlives the process. */
public class LocationCache {
    private static final String PREFS = "LocationCache";

    public static void store(Context context, Location location) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("lat", String.valueOf(location.getLatitude()))
                .putString("lon", String.valueOf(location.getLongitude()))
                .putFloat("accuracy", location.getAccuracy())
                .putLong("time", location.getTime())
                .putString("provider", location.getProvider())
                .apply();
    }

    /** The kept fix, or null when none was kept. */
    public static Location retrieve(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains("lat")) {
            return null;
        }
        Location location = new Location(prefs.getString("provider", "cache"));
        location.setLatitude(Double.parseDouble(prefs.getString("lat", "0")));
        location.setLongitude(Double.parseDouble(prefs.getString("lon", "0")));
        location.setAccuracy(prefs.getFloat("accuracy", 0));
        location.setTime(prefs.getLong("time", 0));
        return location;
    }

    /** True when no fix is kept or the kept one is older than maxAgeMillis. */
    public static boolean isExpired(Context context, long maxAgeMillis) {
        Location location = retrieve(context);
        return location == null || System.currentTimeMillis() - location.getTime() > maxAgeMillis;
    }
}
