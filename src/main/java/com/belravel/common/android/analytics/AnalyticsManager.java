package com.belravel.common.android.analytics;

import android.content.Context;
import android.provider.Settings;

import com.belravel.common.android.util.DLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Records page views, events and actions, and hands each one to the program's analytics back end
 * (the application, when it implements {@link ThirdPartyAnalyticsInterface}).
 */
public class AnalyticsManager {
    /** The advertising id of the device, once known; null before. */
    public static String advertisingId;
    private static ThirdPartyAnalyticsInterface backEnd;
    private static final Set<String> VISIBLE = new HashSet<>();
    private static final List<String> RECORDED = new ArrayList<>();

    public static void setBackEnd(ThirdPartyAnalyticsInterface analytics) {
        backEnd = analytics;
    }

    /** A stable id of the user on this device. */
    public static String getUserId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : UUID.nameUUIDFromBytes(context.getPackageName().getBytes()).toString();
    }

    /** Starts a page view; the key it returns ends it. A page seen again before resetVisibleSet counts once. */
    public static String startPageView(String major, String minor, String extra, String origin) {
        String key = major + "|" + minor;
        if (VISIBLE.add(key)) {
            record(key);
        }
        return key;
    }

    public static void endPageView(String key) {
        VISIBLE.remove(key);
    }

    public static void resetVisibleSet() {
        VISIBLE.clear();
    }

    public static void registerEvent(String major, String minor, String event) {
        record(major + "|" + minor + "|" + event);
    }

    public static void registerAction(String actionType, String extra, String major, String minor) {
        record(actionType + "|" + major + "|" + minor);
    }

    public static void registerMediaItemClickEvent(String major, String minor, String mediaId, String extra) {
        record(AnalyticsAction.ActionType.MEDIA_CLICK + "|" + major + "|" + minor + "|" + mediaId);
    }

    /** What was recorded so far, oldest first. */
    public static synchronized List<String> getRecorded() {
        return new ArrayList<>(RECORDED);
    }

    private static synchronized void record(String line) {
        RECORDED.add(line);
        DLog.v("Analytics", line);
        if (backEnd != null) {
            backEnd.trackEvent(line);
        }
    }
}
