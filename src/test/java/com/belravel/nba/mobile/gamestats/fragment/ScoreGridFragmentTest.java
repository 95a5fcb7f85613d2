/*
 * Shows the score grid fragment for one game in a bare FragmentActivity and reads its labels once
 * game_state reads TEAM, which marks the grid as filled. Configuration is loaded and a Picasso
 * singleton set before each test, and the default preferences are cleared after each one, so the
 * hide_scores flag that one test sets does not reach the next.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import au.com.netball.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The match centre's score grid, loaded for a game from the box score feed. */
@RunWith(RobolectricTestRunner.class)
public class ScoreGridFragmentTest {
    @BeforeClass
    public static void server() throws Exception {
        Feeds.start();
    }

    @Before
    public void programSettings() {
        // What NBAMobileApplication.onCreate does at start: the app id and the feeds' base url.
        Config.loadContextConfig(RuntimeEnvironment.getApplication());
        try {
            // Picasso lets its singleton be set only once, so a second set throws
            // IllegalStateException, which is caught below.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // kept from an earlier test of this class
        }
    }

    @After
    public void settle() throws Exception {
        Feeds.settle();
    }

    @After
    public void showScores() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    /**
     * Set by show for the running test, so a test can still reach the fragment's activity and
     * loading state after only the view is returned.
     */
    private ScoreGridFragment fragment;

    /**
     * commitNow adds the fragment synchronously, so its views are in the returned content view;
     * the tests still wait for the feed data after it returns.
     */
    private View show(String gameId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = (ScoreGridFragment) ScoreGridFragment.newInstance(gameId);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Reads the text of a view found by id under row; the id must name a TextView inside row, or
     * the lookup or the cast fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aFinishedGameShowsEachQuarterOfBothTeams() throws Exception {
        final View screen = show("1001");
        // contentEquals compares against the CharSequence that getText returns, without converting
        // it to a String first.
        Feeds.await(() -> "TEAM".contentEquals(((TextView) screen.findViewById(R.id.game_state)).getText()));
        // The netball grid puts the away side in the home row.
        View top = screen.findViewById(R.id.home_scores);
        assertEquals("SWI", text(top, R.id.team_name));
        assertEquals("12", text(top, R.id.score_one));
        assertEquals("14", text(top, R.id.score_four));
        assertEquals("FIR", text(screen.findViewById(R.id.away_scores), R.id.team_name));
        assertEquals("15", text(screen.findViewById(R.id.away_scores), R.id.score_one));
    }

    @Test
    public void hiddenScoresStayHidden() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("hide_scores", true).commit();
        final View screen = show("1001");
        Feeds.await(() -> "TEAM".contentEquals(((TextView) screen.findViewById(R.id.game_state)).getText()));
        // Each row shows "--" in the quarter cell checked here while hide_scores is on.
        assertEquals("--", text(screen.findViewById(R.id.home_scores), R.id.score_one));
        assertEquals("--", text(screen.findViewById(R.id.away_scores), R.id.score_three));
    }

    @Test
    public void aGameWithAWatchButtonShowsItAndItOpensTheMedia() throws Exception {
        final View screen = show("1001");
        Feeds.await(() -> "TEAM".contentEquals(((TextView) screen.findViewById(R.id.game_state)).getText()));
        TextView watch = screen.findViewById(R.id.box_score_watch_live);
        assertEquals(View.VISIBLE, watch.getVisibility());
        assertEquals("Watch replay", watch.getText().toString());
        watch.performClick();
        // The click only queues the intent; its component shows the media screen was chosen.
        assertEquals(MediaActivity.class.getName(), shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGameTheFeedDoesNotKnowShowsNoScores() throws Exception {
        View screen = show("9999");
        // For an unknown game the fragment's loading flag is the wait condition; afterwards it
        // holds no data and game_state shows no text.
        Feeds.await(() -> !fragment.isLoading());
        assertNull(fragment.getData());
        assertEquals("", text(screen, R.id.game_state));
    }
}
