/*
 * Builds the recap activity from an intent holding a game id and checks three outcomes of the
 * recap feed: game 1001 loads an article with its stars and working buttons, game 1002 shows the
 * not-available overlay, and unknown game 9999 ends in the loading-error toast with the overlay
 * left hidden.
 */
package com.belravel.nba.mobile.gamestats.recap;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.gamestats.GameStatsActivity;
import com.belravel.nba.mobile.gamestats.player.GamePlayerFragmentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import au.com.netball.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The recap of a game loads /GameStats/Recap/{id} and shows the article and its three stars. */
@RunWith(RobolectricTestRunner.class)
public class RecapActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        Feeds.start();
    }

    @After
    public void settle() throws Exception {
        Feeds.settle();
    }

    /**
     * The game id reaches the activity only through the EXTRA_GAME_ID extra; Feeds.start runs
     * again before each build as well as once per class.
     */
    private static RecapActivity open(String gameId) throws Exception {
        Feeds.start();
        Intent intent = new Intent().putExtra(GameStatsActivity.EXTRA_GAME_ID, gameId);
        return Robolectric.buildActivity(RecapActivity.class, intent).setup().get();
    }

    @Test
    public void recapShowsTheArticleAndStarsAndItsButtonsOpenTheGamesOtherScreens() throws Exception {
        RecapActivity recap = open("1001");
        // A title matching the article is the wait condition, so the later checks run on a loaded
        // recap.
        Feeds.await(() -> "Firebirds hold off the Swifts".equals(((TextView) recap.findViewById(R.id.recap_title)).getText().toString()));
        assertEquals("Jo Park", ((TextView) recap.findViewById(R.id.recap_start_2_name)).getText().toString());
        assertEquals(View.GONE, recap.findViewById(R.id.game_stats_overlay).getVisibility());
        assertEquals(View.GONE, recap.findViewById(R.id.button_video_recap).getVisibility());

        View window = recap.getWindow().getDecorView();
        // The button for the screen already shown is disabled, while Players stays tappable.
        assertFalse(Feeds.findText(window, "Recap").isEnabled());
        Feeds.findText(window, "Players").performClick();
        Intent players = shadowOf(recap).getNextStartedActivity();
        assertEquals(GamePlayerFragmentActivity.class.getName(), players.getComponent().getClassName());
        // The players screen receives the same game id, so both screens work on one game.
        assertEquals("1001", players.getStringExtra(GameStatsActivity.EXTRA_GAME_ID));
    }

    @Test
    public void anUnavailableRecapShowsTheOverlayInstead() throws Exception {
        RecapActivity recap = open("1002");
        Feeds.await(() -> recap.findViewById(R.id.game_stats_overlay).getVisibility() == View.VISIBLE);
        assertEquals(recap.getString(R.string.text_recap_not_available), ((TextView) recap.findViewById(R.id.game_stats_overlay_label)).getText().toString());
        // INVISIBLE, not GONE: the stars keep their space in the layout while the overlay shows.
        assertEquals(View.INVISIBLE, recap.findViewById(R.id.media_three_stars_layout_1).getVisibility());
    }

    @Test
    public void aGameTheFeedDoesNotKnowTakesTheErrorPath() throws Exception {
        RecapActivity recap = open("9999");
        Feeds.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The content could not be loaded (404).", ShadowToast.getTextOfLatestToast());
        // GONE here tells a failed load apart from the not-available case of game 1002.
        assertEquals(View.GONE, recap.findViewById(R.id.game_stats_overlay).getVisibility());
    }
}
