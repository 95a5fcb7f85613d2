package com.belravel.nba.mobile.application.nps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcelable;

import au.com.netball.R;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.nba.mobile.video.OoyalaPlayerActivity;
import com.belravel.nba.mobile.web.WebActivity;

import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Manager Class that handles NPS score surveying
 */
public class NPSManager implements YinzActivity.ActivityLifecycleExtension{

    /**
     * These strings are the stored preference keys. Renaming any of them, including
     * ON_ACCEPT_TIMER's value, orphans the state already saved on devices.
     */
    static String SHARED_PREFERENCES_NAME = "NPS Manager Shared Preferences";
    static String DATE_OF_TIMER_RESET = "NPS Manager Date Of Timer Reset";
    static String DATE_OF_FIRST_LAUNCH = "NPS Manager Date of First Launch";
    static String ON_FIRST_LAUNCH_TIMER = "NPS Manager On First Launch Timer";
    static String ON_FIRST_DECLINE = "NPS Manager On First Decline";
    static String ON_SECOND_DECLINE = "NPS Manager On Second Decline";
    static String ON_ACCEPT_TIMER = "NPS Manger On Accept Timer";

    /**
     * Stays null until a fetch parses successfully. It is written on the fetch thread and read on
     * lifecycle and popup threads.
     */
    private static NPSData data = null;

    private static Thread delayThread;
    /**
     * Session time is measured from here, so calling init again restarts the session clock.
     */
    private static long timeOfAppLaunch;

    /**
     * The foreground activity. It is set on create and resume and cleared on pause, and the
     * delayed popup shows only while it is non-null.
     */
    private static Activity context = null;

    /**
     * Initialize the NPS Manager class. Basically just need to load the nps json
     */
    public static void init(final Context context) {
        DLog.v("NPS", "In NPSManager init");

        // Store the time of launch
        timeOfAppLaunch = new Date().getTime();

        // Fetch json data on a separate thread
        new Thread() {
            @Override
            public void run() {
                Connection conn = ConnectionFactory.getConnectionNoParameters(context.getResources().getString(R.string.nps_url));
                if (conn.dataValid) {
                    try {
                        DLog.v("NPS", new String(conn.data));
                        data = new NPSData(conn.data);
                        // Lifecycle checks are wired up only after parsing succeeds. A failed
                        // fetch or parse leaves the manager inert.
                        YinzActivity.registerLifecycleExtension(new NPSManager());
                    } catch (JSONException e) {
                        DLog.v("NPS", "JSON Exception loading NPS data");
                        e.printStackTrace();
                    }
                }

                // Runs even after a failed fetch; it then returns at the null-data check.
                checkAndPromptForSurvey(context);
        }
        }.start();

        // Fill in initial sharedPreferences values if they aren't already there
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The first-launch date is written only once per install. ON_FIRST_LAUNCH_TIMER starts the
        // daysBeforeFirstSurvey countdown.
        if (!sharedPreferences.contains(DATE_OF_FIRST_LAUNCH)) {
            sharedPreferences.edit().putLong(DATE_OF_FIRST_LAUNCH, new Date().getTime()).apply();
            sharedPreferences.edit().putBoolean(ON_FIRST_LAUNCH_TIMER, true).apply();
        }
    }

    /**
     * Check to see if the conditions have been met to possibly show the survey and then do it if needed
     */
    private static void checkAndPromptForSurvey(Context context) {
        DLog.v("NPS", "In checkAndPromptForSurvey");

        // Skip if we currently don't have any data loaded
        if (data == null) {
            DLog.v("NPS", "Data is null");
            return;
        }

        // Don't do this onstart of video playback
        if (context instanceof OoyalaPlayerActivity) {
            DLog.v("NPS", "Won't show survey during video playback");
            return;
        }

        long currentTime = new Date().getTime();

        // How long have we been on this session
        long timeOnApp = currentTime - timeOfAppLaunch;
        // Conversion truncates, so 59,999 ms counts as 59 s. The threshold below is strict:
        // timeOnApp 60 needs at least 61 s.
        timeOnApp = TimeUnit.SECONDS.convert(timeOnApp, TimeUnit.MILLISECONDS);
        DLog.v("NPS", "timeOnApp = " + timeOnApp);

        // If we have met the time threshold for this session...
        if (timeOnApp > data.invite.timeOnApp) {

            DLog.v("enough time spent on app");

            // Check to see if percentage winds up being valid (ie, should we show the survey)
            Random rand = new Random(new Date().getTime());
            // Draws 0..99 and continues when the draw is below viewPercentage. For example, 30
            // lets 30 of 100 draws through, 0 lets none through, and 100 or more always passes.
            if (rand.nextInt(100) >= data.invite.viewPercentage) {
                return;
            }

            DLog.v("NPS", "Passed Random check");

            // Prompt the survey if the right conditions have been met
            SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);

            // Get a few time fields
            Date dateOfFirstLaunch = new Date(sharedPreferences.getLong(DATE_OF_FIRST_LAUNCH, new Date().getTime()));
            long daysSinceLaunch = new Date().getTime() - dateOfFirstLaunch.getTime();
            // Truncates to whole days: 47 hours is 1 day.
            daysSinceLaunch = TimeUnit.DAYS.convert(daysSinceLaunch, TimeUnit.MILLISECONDS);
            DLog.v("NPS", "daysSinceLaunch = " + daysSinceLaunch);

            // Check the first launch criteria
            if (sharedPreferences.getBoolean(ON_FIRST_LAUNCH_TIMER, false) && daysSinceLaunch >= data.invite.daysBeforeFirstSurvey) {
                promptForSurvey();
            }
            else {
                // A missing reset date counts as 0 days, so only a threshold of 0 passes.
                Long dateOfTimerReset = sharedPreferences.getLong(DATE_OF_TIMER_RESET, new Date().getTime());

                long daysSinceReset = new Date().getTime() - dateOfTimerReset;
                daysSinceReset = TimeUnit.DAYS.convert(daysSinceReset, TimeUnit.MILLISECONDS);
                DLog.v("NPS", "daysSinceReset = " + daysSinceReset);

                if (sharedPreferences.getBoolean(ON_ACCEPT_TIMER, false) && daysSinceReset >= data.invite.excludeDaysAfterAccept) {
                    DLog.v("NPS", "ON_ACCEPT_TIMER");
                    promptForSurvey();
                }
                else if (sharedPreferences.getBoolean(ON_FIRST_DECLINE, false) && daysSinceReset >= data.invite.excludeDaysAfterFirstDecline) {
                    DLog.v("NPS", "ON_DECLINE1_TIMER");
                    promptForSurvey();
                }
                else if (sharedPreferences.getBoolean(ON_SECOND_DECLINE, false) && daysSinceReset >= data.invite.excludeDaysAfterSecondDecline) {
                    DLog.v("NPS", "ON_DECLINE2_TIMER");
                    promptForSurvey();
                }
            }
        }
    }

    /**
     * Waits secsAfterPageTrans seconds, then asks using whichever activity is in the foreground at
     * that moment. delay * 1000 is int arithmetic, so values above 2,147,483 seconds wrap.
     */
    private static void promptForSurvey() {
        // Start a thread to delay the prompting of the popup
        final int delay = data.invite.secsAfterPageTrans;
        delayThread = new Thread() {
            @Override
            public void run() {

                try {
                    DLog.v("NPS", "Attempting to sleep prompt thread");
                    // An interrupt ends the wait early and cancels the prompt.
                    // onActivityPaused interrupts first and then clears context.
                    Thread.sleep(delay * 1000);
                } catch (InterruptedException e) {
                    DLog.v("NPS", "Sleep thread interrupted");
                    e.printStackTrace();
                    return;
                }

                // Show the popup if an activity is still in the foreground
                if (context != null) {

                    // Arguments alternate as action then label: the first Runnable runs for "Yes",
                    // the second for "No thanks".
                    Popup.actionPopup(context,
                            "How was your visit today?",
                            "Would you like to tell us so we can make your next visit even better?",
                            new Runnable() {
                                @Override
                                public void run() {

                                    SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);

                                    // This is an acceptance, so we want to set On Accept to true, reset other values, and set a new reset timestamp
                                    sharedPreferences.edit().putBoolean(ON_FIRST_LAUNCH_TIMER, false).apply();
                                    sharedPreferences.edit().putBoolean(ON_FIRST_DECLINE, false).apply();
                                    sharedPreferences.edit().putBoolean(ON_SECOND_DECLINE, false).apply();
                                    sharedPreferences.edit().putBoolean(ON_ACCEPT_TIMER, true).apply();
                                    sharedPreferences.edit().putLong(DATE_OF_TIMER_RESET, new Date().getTime()).apply();

                                    // Start the webview with the form data
                                    Intent webIntent = new Intent(context, WebActivity.class);

                                    // Form parameters come from the "button" settings.
                                    // TDIsubscriber is sent as yes or no.
                                    StringBuilder url = new StringBuilder("https://www.kampyle.com/feedback_form/ff-feedback-form.php?");
                                    url.append("site_code=" + data.button.siteCode + "&");
                                    url.append("form_id=" + data.button.buttonFormId + "&");
                                    url.append("lang=" + data.button.lang + "&");
                                    url.append("param[appVersion]=" + data.appVersion + "&");
                                    url.append("param[TDIsubscriber]=");
                                    if (data.TDIsubscriber) {
                                        url.append("yes");
                                    } else {
                                        url.append("no");
                                    }
                                    url.append("&");
                                    url.append("param[pageName]=" + Uri.encode(data.pageName) + "&");
                                    url.append("param[appName]=" + Uri.encode(data.appName));

                                    webIntent.putExtra("Web activity extra url", url.toString());
                                    // The cast picks the putExtra(String, Parcelable) overload; a
                                    // bare null would be ambiguous.
                                    webIntent.putExtra("Web activity extra analytics major res", (Parcelable) null);
                                    webIntent.putExtra("Web activity extra analytics minor res", (Parcelable) null);
                                    context.startActivity(webIntent);
                                }

                            }, "Yes", new Runnable() {
                                @Override
                                public void run() {

                                    SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);

                                    // Declines cycle none → first → second → first, and each state
                                    // uses its own exclusion period.
                                    if (sharedPreferences.getBoolean(ON_FIRST_DECLINE, false)) {
                                        // There was a first decline and this is a second one, so change states
                                        sharedPreferences.edit().putBoolean(ON_FIRST_DECLINE, false).apply();
                                        sharedPreferences.edit().putBoolean(ON_SECOND_DECLINE, true).apply();
                                    } else if (sharedPreferences.getBoolean(ON_SECOND_DECLINE, false)) {
                                        // There was a second decline and this is a 3rd one, so go back to the first decline state
                                        sharedPreferences.edit().putBoolean(ON_FIRST_DECLINE, true).apply();
                                        sharedPreferences.edit().putBoolean(ON_SECOND_DECLINE, false).apply();
                                    } else {
                                        // No earlier decline, so treat it like the first decline and turn on that state
                                        sharedPreferences.edit().putBoolean(ON_FIRST_DECLINE, true).apply();
                                    }

                                    // In any event, clear the other timers and set the time stored to be today
                                    sharedPreferences.edit().putBoolean(ON_ACCEPT_TIMER, false).apply();
                                    sharedPreferences.edit().putBoolean(ON_FIRST_LAUNCH_TIMER, false).apply();
                                    // Each decline restarts the exclusion count from now.
                                    sharedPreferences.edit().putLong(DATE_OF_TIMER_RESET, new Date().getTime()).apply();
                                }
                            }, "No thanks");
                }
            }
        };
        delayThread.start();
    }

    // Set the activity on each onResume
    @Override
    public void onActivityResumed(Activity activity) {
        // Set before the check so a delayed popup can target this activity.
        context = activity;
        checkAndPromptForSurvey(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

        // Leaving the activity cancels the pending wait.
        if (delayThread != null && delayThread.isAlive()) {
            delayThread.interrupt();
        }

        // Activity is gone so null it out
        context = null;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityCreated(Activity activity) {
        // Also set on create, so context is available before the first resume.
        context = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
