package com.belravel.common.android.util.config;

import android.app.ActivityManager;
import android.content.Context;
import android.location.Location;

import java.util.Calendar;

/**
 * The program-wide settings that the common library reads: the content server's base url, the
 * device class, and the last known position.
 */
public class BaseConfig {
    public static String BASE_URL = "";
    public static int CURRENT_URL_ID = 0;
    public static int RESOURCE_VERSION = 0;
    public static int DISPLAY_WIDTH = 1;
    public static boolean isTABLET = false;
    public static boolean isTabletApp = false;
    public static boolean isFromAmazonStore = false;
    public static boolean IN_MARKET_SPONSOR = false;
    public static boolean SERVER_GEO_REPORTING_ENABLED = false;
    public static boolean VENUE_HAS_4G = false;
    private static boolean memoryRich = true;
    private static Location bestLocation;

    /** Reads the device's screen width, size class and memory. */
    public static void loadDeviceConfig(Context context) {
        DISPLAY_WIDTH = Math.max(1, context.getResources().getDisplayMetrics().widthPixels);
        isTABLET = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        ActivityManager activities = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        memoryRich = activities == null || activities.getMemoryClass() >= 64;
    }

    public static String getBaseUrl() {
        return BASE_URL;
    }

    /** The base url for a league's content; the program serves every league from its one base url. */
    public static String getBaseUrl(String league) {
        return BASE_URL;
    }

    public static void setBaseUrl(String url) {
        BASE_URL = url;
    }

    public static boolean memoryRichDevice() {
        return memoryRich;
    }

    /** Keeps the given fix when it is more accurate than the kept one, or when the kept one is older. */
    public static synchronized void updateBestLocation(double latitude, double longitude, float accuracy, Calendar time) {
        if (bestLocation == null || accuracy <= bestLocation.getAccuracy() || time.getTimeInMillis() > bestLocation.getTime()) {
            Location location = new Location("fused");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(accuracy);
            location.setTime(time.getTimeInMillis());
            bestLocation = location;
        }
    }

    public static synchronized Location getBestLocation() {
        return bestLocation;
    }
}
