package com.belravel.nba.mobile.preview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.belravel.nba.mobile.accounts.BelravelAccountManager;

import java.util.Calendar;
import java.util.Map;

/**
 * Static class for managing preview of features.
 * Relies on the preview listener for async communication
 * when preview has ended.
 */
public class PreviewManager {

    /// The file name for the preview manager shared preferences
    private static final String PREFS_FILE_NAME = "Preview Manager prefs file";

    /// The key to store the preview timestamp in shared preferences
    private static final String PREF_PREVIEW_TIMESTAMP = "Preview Manager preview timestamp";

    /// The key to store the preview time elapsed in shared preferences
    private static final String PREF_PREVIEW_TIME_ELAPSED = "Preview Manager preview time elapsed";

    /**
     * Null until init runs. Persisting is silently skipped before then.
     */
    private static SharedPreferences preferences;

    /// The maximum time allotted for preview
    private static int totalPreviewTime = 4*15*1000;

    /// The total time that the user has already spent in preview
    /// Persisted to shared preferences
    private static int previewTimeElapsed;

    /// A flag for saying if preview is enabled at all
    private static boolean previewEnabled = true;

    ///Preview manager can send a signal to its listener when preview has ended.
    private static PreviewListener listener;

    private static PreviewEndedLoginFactory loginFactory;

    /// Restores today's elapsed preview time from shared preferences
    public static synchronized void init(Context context) {
        preferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
        // Elapsed time starts at 0 unless the stored timestamp is from today, so the allowance
        // renews each calendar day.
        previewTimeElapsed = 0;

        // 0 means nothing has been persisted yet.
        long previousTimestamp = preferences.getLong(PREF_PREVIEW_TIMESTAMP, 0);

        if (previousTimestamp > 0) {

            Calendar timestamp = Calendar.getInstance();
            timestamp.setTimeInMillis(previousTimestamp);

            if (isToday(timestamp))
                previewTimeElapsed = preferences.getInt(PREF_PREVIEW_TIME_ELAPSED, 0);
        }
    }

    private static boolean isToday(Calendar time){
        Calendar now = Calendar.getInstance();
        // Day boundaries follow the device's default time zone, since both calendars come from
        // Calendar.getInstance().
        return(time.get(Calendar.ERA) == now.get(Calendar.ERA)
                && time.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && time.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR));
    }

    // Getters and Setters

    public static int getTotalPreviewTime(){
        return totalPreviewTime;
    }

    public static void setTotalPreviewTime(int time){
        totalPreviewTime = time;
    }

    public static void setPreviewEnabled(boolean enabled){
        previewEnabled = enabled;
    }

    /**
     * Get the formatted remaining preview time
     * @return A string formatted time (e.g. 04:14)
     */
    public static String getPreviewTimeRemaining(){
        if (hasPreviewTimeRemaining()){
            // Integer division truncates: 59999 ms remaining shows as "59".
            int time = (totalPreviewTime - previewTimeElapsed)/1000;

            String unit_time;


            // Examples: 754 s gives "12:34", 125 s gives "2:05", 42 s gives "42", 7 s gives "7".
            if( time > 599){
                unit_time = String.format("%02d:%02d", (time % 3600) / 60, (time % 60));
            }
            else if( time > 59){
                unit_time = String.format("%01d:%02d", (time % 3600) / 60, (time % 60));
            }
            else if( time > 9 ) {
                unit_time = String.format("%02d", time);
            }
            else{
                unit_time = String.format("%01d",time);
            }

            return unit_time;
        }
        return "0";
    }

    /**
     * @return Whether the user has any time left in preview mode
     */
    public static boolean hasPreviewTimeRemaining(){
        // When preview is disabled, this reports no time left regardless of elapsed time.
        return (previewEnabled && ((totalPreviewTime - previewTimeElapsed) > 0));
    }

    /**
     * A helper function to both add time to the already spent
     * preview time, as well as return the current time remaining
     * in preview
     * @return The formatted string with the time remaining in the format (04:15)
     */

    public static synchronized String addTimeElapsed(int timeElapsed){

        // Negative amounts are ignored rather than subtracted.
        if (timeElapsed < 0){
            return PreviewManager.getPreviewTimeRemaining();
        }
        previewTimeElapsed += timeElapsed;
        persistElapsedPreviewTime();
        // Once time runs out, the listener fires on every later call, not just the first.
        if (PreviewManager.hasPreviewTimeRemaining()){
            return PreviewManager.getPreviewTimeRemaining();
        }
        else {
            if (listener != null){
                listener.onPreviewFinished();
            }
        }

        return "0";
    }

    public static void setPreviewListener(PreviewListener int_listener){
        listener = int_listener;
    }

    /**
     * Describes whether the calling context is eligible for preview.
     * @param previewAllowed Whether the calling context allows preview
     * @return <b>true</b> if the user is not logged in, preview is enabled and allowed,
     * and preview time remains
     */
    public static boolean eligibleForPreview(boolean previewAllowed){
        // Signed-in users are never eligible, even with time remaining.
        if (BelravelAccountManager.isUserAuthenticated() || !previewEnabled || !previewAllowed)
            return false;

        return hasPreviewTimeRemaining();
    }




    private static synchronized void persistElapsedPreviewTime() {
        if (preferences == null)
            return;

        SharedPreferences.Editor editor = preferences.edit();

        // Always update with the latest timestamp
        editor.putLong(PREF_PREVIEW_TIMESTAMP, Calendar.getInstance().getTimeInMillis());
        editor.putInt(PREF_PREVIEW_TIME_ELAPSED, previewTimeElapsed);

        // apply() writes asynchronously, so a crash right after may lose the latest value.
        editor.apply();
    }

    public static Intent getLoginIntent(Context context, Map<String, Object> analyticsEventData){
        // Throws if registerLoginFactory has not been called first.
        if (loginFactory == null){
            throw new RuntimeException("No proview completed login factory set up. ");
        }
        return loginFactory.getLoginActivityIntent(context, analyticsEventData);
    }

    public static void registerLoginFactory(PreviewEndedLoginFactory factory){
        loginFactory = factory;
    }

    public interface PreviewListener {
        public void onPreviewFinished();
    }

    public interface PreviewEndedLoginFactory {
        public Intent getLoginActivityIntent(Context context, Map<String, Object> analyticsEventData);
    }
}
