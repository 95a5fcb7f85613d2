package com.belravel.nba.mobile.c2dm;

import android.content.Context;

import java.util.HashMap;

/**
 * Push notification state of the app: whether the device is registered with the push service, the
 * user's answer to the push prompt, and the team tags the user follows.
 */
public class BetterC2DMManager {
    /** True once the user has answered the push prompt. */
    public static boolean HAS_ACKED = false;

    private static final String PREFS_FILE_NAME = "C2DM Preferences File Name";
    private static final String PREF_GEOFENCED_PUSH = "Pref Geofenced Push Enabled";

    /** The push service's id for this device; null until the device is registered. */
    private static String registrationId;
    private static final HashMap<String, Boolean> teamTags = new HashMap<>();

    public enum C2DMCode { SUCCESS, ERROR }

    public interface RegistrationListener {
        void onRegistrationSuccess(C2DMCode status);

        void onRegistrationError(C2DMCode status);

        void onSettingsUpdateSuccess();

        void onSettingsUpdateError();
    }

    public static boolean isRegistered() {
        return registrationId != null;
    }

    public static boolean geofencedPushEnabled(Context context) {
        return context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).getBoolean(PREF_GEOFENCED_PUSH, false);
    }

    /** The team's tag, keyed by the team's tricode, with the state last sent for it. */
    public static NotificationTags getTeamTagData(String tricode) {
        NotificationTags tags = new NotificationTags();
        Boolean enabled = teamTags.get(tricode);
        tags.add(new NotificationTag(tricode, enabled != null && enabled));
        return tags;
    }

    public static void updateTeamSetting(String tricode, String teamId, String tagId, boolean enabled, RegistrationListener listener) {
        if (!isRegistered()) {
            listener.onSettingsUpdateError();
            return;
        }
        teamTags.put(tricode, enabled);
        listener.onSettingsUpdateSuccess();
    }
}
