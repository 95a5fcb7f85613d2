/*
 * Registers the hide-scores row the way the application does at start, then opens the settings
 * screen and finds the row by its label. Ticking the enabled box must store true under the
 * preference key and show a notice. Ticking the disabled box must store false without a new
 * dialog, and a freshly built screen must show the enabled box unchecked. hideScoresRow builds a
 * new activity on each call, so that last check reads the stored choice.
 */
package com.belravel.nba.mobile.settings.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import au.com.netball.R;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.application.NetLeagueApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/** Hide scores: the program's settings screen holds the row, which keeps the choice that the score screens read, and says what it does. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationSettingsActivityTest {

    private static View hideScoresRow() {
        View screen = Robolectric.buildActivity(ApplicationSettingsActivity.class).setup().get().getWindow().getDecorView();
        return (View) Feeds.findText(screen, "Hide Scores").getParent();
    }

    private static boolean hideScores() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("hide_scores", false);
    }

    @Test
    public void hideScoresIsKeptForTheScoreScreensAndExplained() throws Exception {
        // Robolectric keeps the static rows of an earlier test's Application: register this one's, as its start does.
        CustomSettingsManager.getCustomSettings().clear();
        // The registering method is private on the application class, so reflection calls it on
        // the test's application instance.
        Method register = NetLeagueApplication.class.getDeclaredMethod("addHideScoreToSettings");
        register.setAccessible(true);
        register.invoke(RuntimeEnvironment.getApplication());

        View row = hideScoresRow();
        // No dialog exists yet, so the one read after the tick can only come from the tick.
        assertNull(ShadowDialog.getLatestDialog());
        row.findViewById(R.id.setting_enabled_checkbox).performClick();
        assertTrue(hideScores());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) notice.findViewById(android.R.id.message)).getText().toString().startsWith("Scores will be hidden on the home page."));
        notice.dismiss();

        row.findViewById(R.id.setting_disabled_checkbox).performClick();
        assertFalse(hideScores());
        // The latest dialog is still the dismissed notice, so this shows that unticking opened no
        // new one.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(((CheckBox) hideScoresRow().findViewById(R.id.setting_enabled_checkbox)).isChecked());
    }
}
