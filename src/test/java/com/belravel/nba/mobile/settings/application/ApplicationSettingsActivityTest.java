package com.belravel.nba.mobile.settings.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import au.com.netball.R;

import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.application.NetLeagueApplication;
import com.belravel.nba.mobile.application.util.HideScoresEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/** A11 hide scores: the program's settings screen holds the row, which keeps the choice the score screens read and announces it. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationSettingsActivityTest {

    private static View hideScoresRow() {
        View screen = Robolectric.buildActivity(ApplicationSettingsActivity.class).setup().get().getWindow().getDecorView();
        return (View) Feeds.findText(screen, "Hide Scores").getParent();
    }

    @Test
    public void hideScoresIsKeptForTheScoreScreensAndAnnounced() throws Exception {
        // Robolectric keeps the static rows of an earlier test's Application: register this one's, as its start does.
        CustomSettingsManager.getCustomSettings().clear();
        Method register = NetLeagueApplication.class.getDeclaredMethod("addHideScoreToSettings");
        register.setAccessible(true);
        register.invoke(RuntimeEnvironment.getApplication());

        List<HideScoresEvent> events = new ArrayList<>();
        Subscription listening = RxBus.getInstance().register(HideScoresEvent.class, events::add);
        hideScoresRow().findViewById(R.id.setting_enabled_checkbox).performClick();
        listening.unsubscribe();

        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("hide_scores", false));
        HideScoresEvent last = events.get(events.size() - 1);
        assertTrue(last.hideScores);
        assertEquals("Hide Scores", last.title);

        View again = hideScoresRow();
        assertTrue(((CheckBox) again.findViewById(R.id.setting_enabled_checkbox)).isChecked());
        again.findViewById(R.id.setting_disabled_checkbox).performClick();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("hide_scores", true));
    }
}
