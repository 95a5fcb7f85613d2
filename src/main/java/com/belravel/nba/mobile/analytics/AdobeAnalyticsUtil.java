package com.belravel.nba.mobile.analytics;

/**
 * Names shared by the screens that report to analytics.
 */
public class AdobeAnalyticsUtil {
    /** The intent extra that carries a media item's analytics id to the screen that plays it. */
    public static final String EXTRA_ANALYTICS_ID = "Adobe analytics extra analytics id";
}
