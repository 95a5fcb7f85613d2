/*
 * Reads and writes the app's flags in the default shared preferences, one key per flag, each
 * setter saving with apply. capitalizeKeys and capitalizeValue call each other to copy a JSON
 * tree, making the first letter of every object key upper case while values keep their content.
 */
package com.belravel.nba.mobile.application.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** The netball app's own settings (kept in the default preferences) and a helper for receipts. */
public class NetballUtils {
    private static final String HIDE_SCORES = "hide_scores";
    private static final String SHOW_DATA_CAPTURE = "show_data_capture";
    private static final String VALID_SUBSCRIPTION = "user_has_valid_subscription";
    private static final String VALID_TELSTRA_SUBSCRIPTION = "user_has_valid_telstra_subscription";

    /**
     * Every flag goes through the context's default preferences file, so the getters see what the
     * setters here stored.
     */
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean shouldHideScores(Context context) {
        return prefs(context).getBoolean(HIDE_SCORES, false);
    }

    public static void setShouldHideScores(Context context, boolean hide) {
        // apply changes the in-memory preferences at once and writes to disk in the background, so
        // a read right after the call already sees the new value.
        prefs(context).edit().putBoolean(HIDE_SCORES, hide).apply();
    }

    /** True until the user's data has been captured once. */
    public static boolean shouldShowDataCapture(Context context) {
        return prefs(context).getBoolean(SHOW_DATA_CAPTURE, true);
    }

    public static void setShouldShowDataCapture(Context context, boolean show) {
        prefs(context).edit().putBoolean(SHOW_DATA_CAPTURE, show).apply();
    }

    public static boolean userHasValidSubscription(Context context) {
        return prefs(context).getBoolean(VALID_SUBSCRIPTION, false);
    }

    public static void setUserHasValidSubscription(Context context, boolean valid) {
        prefs(context).edit().putBoolean(VALID_SUBSCRIPTION, valid).apply();
    }

    public static void setUserHasValidTelstraSubscription(Context context, boolean valid) {
        prefs(context).edit().putBoolean(VALID_TELSTRA_SUBSCRIPTION, valid).apply();
    }

    /** A copy of the object whose keys (at every depth) start with a capital letter. */
    public static JSONObject capitalizeKeys(JSONObject object) throws JSONException {
        JSONObject result = new JSONObject();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // For example "teamId" becomes "TeamId", and an empty key has no first letter, so it
            // is kept as it is. Two keys that differ only in the case of the first letter, such as
            // "id" and "Id", both map to "Id", and the one iterated last wins.
            String capitalized = key.isEmpty() ? key : Character.toUpperCase(key.charAt(0)) + key.substring(1);
            result.put(capitalized, capitalizeValue(object.get(key)));
        }
        return result;
    }

    /**
     * Nested objects and each element of an array go back through the copy, so keys inside objects
     * held in arrays are capitalized too; strings, numbers, booleans and JSONObject.NULL are
     * returned unchanged.
     */
    private static Object capitalizeValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return capitalizeKeys((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JSONArray result = new JSONArray();
            for (int i = 0; i < array.length(); i++) {
                result.put(capitalizeValue(array.get(i)));
            }
            return result;
        }
        return value;
    }
}
