package com.telstra.tm.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

import rx.Observable;

/**
 * Stand-in for Telstra's TMMobile analytics and customer SDK, which no registry serves. It logs
 * what the program tracks and never identifies a Telstra customer: its initialisation never
 * finishes with a customer, so there is no Telstra user id.
 */
public class TMMobile {
    private static final String TAG = "TMMobile";
    private static boolean configured;

    public static void tmInitConfig(Context context, TMMobileSupportedApps app, String version, boolean collectLifecycle, boolean debug) {
        configured = true;
        Log.d(TAG, "init " + app + " " + version);
    }

    /** Emits once: false, as the stand-in knows no Telstra customer. */
    public static Observable<Boolean> isInitFinished() {
        return Observable.just(false);
    }

    public static String tmGetUID() {
        return null;
    }

    public static String tmAdobeDeviceID() {
        return null;
    }

    public static String tmGSiebelHashID() {
        return null;
    }

    public static void tmCollectLifecycleData(Activity activity) {
        Log.d(TAG, "lifecycle " + activity.getClass().getSimpleName());
    }

    public static void tmTrackState(String state, Map<String, Object> data) {
        Log.d(TAG, "state " + state + (configured ? "" : " (not configured)"));
    }

    public static void tmTrackState(String state, boolean authenticated, Map<String, Object> data) {
        tmTrackState(state + (authenticated ? " [signed in]" : ""), data);
    }

    public static void tmTrackAction(String action, Map<String, Object> data) {
        Log.d(TAG, "action " + action);
    }

    public static String tmConfigureVODTracking(String mediaId, double duration, String name, String id) {
        return mediaId;
    }

    public static void tmLiveStreamTuneIn(String title) {
        Log.d(TAG, "live " + title);
    }
}
