/*
 * Builds the game player activity straight from an intent that carries game id 1001 in
 * GameStatsActivity.EXTRA_GAME_ID, waits until a player of one team is shown, then checks a player
 * of the other team and the Q1 period label in the same visible text.
 */
package com.belravel.nba.mobile.gamestats.player;

import android.content.Intent;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.gamestats.GameStatsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** The game player screen shows both teams' players of the game from /GameStats/Players/{id}. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayerFragmentActivityTest {

    @Test
    public void playersScreenListsThePlayersOfBothTeams() throws Exception {
        // Started within the test, as this class has no @BeforeClass method.
        Feeds.start();
        Intent intent = new Intent().putExtra(GameStatsActivity.EXTRA_GAME_ID, "1001");
        GamePlayerFragmentActivity players = Robolectric.buildActivity(GamePlayerFragmentActivity.class, intent).setup().get();
        Feeds.await(() -> Feeds.visibleText(players.getWindow().getDecorView()).contains("Kim Hart"));
        List<String> shown = Feeds.visibleText(players.getWindow().getDecorView());
        assertTrue(shown.contains("Amy Reed"));
        assertTrue(shown.contains("Q1"));
    }
}
