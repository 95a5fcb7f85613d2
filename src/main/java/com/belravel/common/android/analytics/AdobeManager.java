package com.belravel.common.android.analytics;

import com.adobe.mobile.Analytics;

import java.util.HashMap;

/** Reports to Adobe analytics when the program enables it. */
public class AdobeManager {
    public static boolean ADOBE_ENABLED = false;

    /** A screen that reports extra variables once its data is loaded. */
    public interface LoadingAdobeTracker {
        HashMap<String, Object> getLoadedAdobeExtraVars();
    }

    public static void trackSplashShown() {
        Analytics.trackState("splash", null);
    }
}
