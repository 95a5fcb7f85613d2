/*
 * Opens the match centre through the same GT_BOX link the app follows, resolved against a home
 * activity built before every test, and checks what the game's feeds fill in: score and overview,
 * the hidden-score lock, the line-ups tab with a player's profile, the players tab with a stale
 * period setting, and the toast for an unknown game. Each test waits for text that marks its data
 * as loaded before asserting on it.
 */
package com.belravel.nba.mobile.gamestats;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.application.gamestats.fragment.AflBoxPlayersTabFragment;
import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.application.playerprofile.PlayerProfileActivity;
import com.belravel.nba.mobile.application.fixture.NetLeagueScoreRecyclerAdapter;
import com.belravel.nba.mobile.gamestats.fragment.BoxScoreFragmentFactory;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import au.com.netball.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the home screen, a game's GT_BOX link opens the match centre on the game's box score feed, with its summary and line-ups tabs. */
@RunWith(RobolectricTestRunner.class)
public class GameStatsTabActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        Feeds.start();
    }

    @After
    public void settle() throws Exception {
        Feeds.settle();
    }

    private NBAHomeActivity home;

    @Before
    public void startOnTheHomeScreen() throws Exception {
        Feeds.start();
        // Picasso's provider must be registered under the app's authority before the home activity
        // is built.
        Robolectric.setupContentProvider(PicassoProvider.class, "au.com.netball.com.squareup.picasso");
        home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
    }

    @After
    public void forgetUnlockedGames() {
        NetLeagueScoreRecyclerAdapter.openLockGameId.clear();
    }

    private View open(String gameId) {
        return start(gameId).getWindow().getDecorView();
    }

    /**
     * The resolver turns the GT_BOX link into an intent without launching it; the assertion pins
     * which activity the link maps to, and that same intent, with the extras the resolver put in
     * it, then builds the activity.
     */
    private GameStatsTabActivity start(String gameId) {
        Intent intent = BaseApplication.urlResolver.intentForUrl("yc://feature/GT_BOX?id=" + gameId, home, URLResolver.LaunchType.DO_NOT_LAUNCH);
        assertEquals(GameStatsTabActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GameStatsTabActivity.class, intent).setup().get();
    }

    @Test
    public void matchCentreShowsTheFinalScoreAndTheGameOverview() throws Exception {
        final View screen = open("1001");
        Feeds.await(() -> Feeds.visibleText(screen).contains("Riverside Arena"));
        List<String> text = Feeds.visibleText(screen);
        assertTrue(text.contains("61"));
        assertTrue(text.contains("55"));
        assertTrue(text.contains("Watch replay"));
    }

    @Test
    public void hiddenScoresStayBehindTheLockUntilItIsTapped() throws Exception {
        // Committed synchronously before the screen is opened, so the setting is already stored
        // when the activity loads the game.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("hide_scores", true).commit();
        final View screen = open("1001");
        Feeds.await(() -> Feeds.visibleText(screen).contains("Riverside Arena"));
        // The venue text is already shown, so a missing 61 means the score is hidden rather than
        // not loaded yet.
        assertFalse(Feeds.visibleText(screen).contains("61"));

        screen.findViewById(R.id.score_lock).performClick();
        assertTrue(Feeds.visibleText(screen).contains("61"));
    }

    @Test
    public void lineUpsTabShowsTheHomeCourtAndAPlayerOpensTheirProfileCard() throws Exception {
        GameStatsTabActivity matchCentre = start("1001");
        final View screen = matchCentre.getWindow().getDecorView();
        // Two tabs mean the layout is filled; index 1 must be the line-ups tab before it is
        // selected.
        Feeds.await(() -> matchCentre.tabLayout.getTabCount() == 2);
        assertEquals("Line ups", matchCentre.tabLayout.getTabAt(1).getText().toString());
        matchCentre.tabLayout.getTabAt(1).select();
        Feeds.await(() -> Feeds.visibleText(screen).contains("J. Arden"));
        assertTrue(Feeds.visibleText(screen).contains("Bea Quinn"));

        ((View) Feeds.findText(screen, "J. Arden").getParent()).performClick();
        // The click on the name's parent row only queues the profile intent; it is read back here
        // and the profile activity is then built from it by hand.
        Intent profile = shadowOf(matchCentre).getNextStartedActivity();
        assertEquals(PlayerProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("42", profile.getStringExtra("PlayerProfileActivity player id"));

        final View card = Robolectric.buildActivity(PlayerProfileActivity.class, profile).setup().get().getWindow().getDecorView();
        Feeds.await(() -> Feeds.visibleText(card).contains("Arden"));
        assertTrue(Feeds.visibleText(card).contains("Goal Shooter"));
    }

    @Test
    public void playersTabShowsAGameThatLacksThePeriodPickedForAnEarlierGame() throws Exception {
        // Q3 was picked on an earlier game; game 1001 has only the ALL and Q1 periods.
        RuntimeEnvironment.getApplication().getSharedPreferences(AflBoxPlayersTabFragment.PLAYER_STATS_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putInt(AflBoxPlayersTabFragment.QUARTER_SELECTED, 3).commit();
        // A bare FragmentActivity hosts the box score fragment; commitNow adds it synchronously,
        // so the content view already holds it on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, BoxScoreFragmentFactory.createFragment("1001")).commitNow();
        final View screen = host.findViewById(android.R.id.content);
        Feeds.await(() -> Feeds.visibleText(screen).contains("Kim Hart"));
        assertTrue(Feeds.visibleText(screen).contains("Amy Reed"));
    }

    @Test
    public void aGameTheFeedDoesNotKnowEndsInTheLoadingError() throws Exception {
        open("9999");
        // Game 9999 has no entry in the feed; the toast is the one visible result, so the wait is
        // for any toast, and its text, with the 404 status, is checked afterwards.
        Feeds.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The content could not be loaded (404).", ShadowToast.getTextOfLatestToast());
    }
}
