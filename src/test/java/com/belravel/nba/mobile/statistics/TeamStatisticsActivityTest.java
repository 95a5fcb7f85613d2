/*
 * Drives the team statistics screen and its data cache under Robolectric. Feeds.start() is called
 * before anything loads, and Feeds.await holds each test until the loaded text or data appears.
 * The first test launches the screen with a team id extra and reads its visible text. It then
 * clicks a player row and reads the player and team ids from the next started intent. The second
 * test registers two listeners on one TeamDataCache, one plain and one tied to a card and an
 * activity, and checks which of them receives the data.
 */
package com.belravel.nba.mobile.statistics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.application.players.AflPlayerActivity;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.statistics.team.data.TeamData;
import com.belravel.nba.mobile.statistics.team.data.TeamDataCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Team statistics: the screen loads the team's stats feed, shows each section with its players, and a player's row opens the player. */
@RunWith(RobolectricTestRunner.class)
public class TeamStatisticsActivityTest {

    @Test
    public void showsTheTeamsSectionsAndARowOpensThePlayer() throws Exception {
        Feeds.start();
        // The team id given here, 801, is expected again as the TEAM_ID extra of the player intent
        // at the end.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamStatisticsActivity.class)
                .putExtra(TeamStatisticsActivity.EXTRA_TEAM_ID, "801");
        TeamStatisticsActivity screen = Robolectric.buildActivity(TeamStatisticsActivity.class, intent).setup().get();
        final View root = screen.getWindow().getDecorView();
        // Waiting for one player's name means the feed has arrived and rows are bound; checking
        // the text before then could see a screen that has not filled yet.
        Feeds.await(() -> Feeds.findText(root, "Jess Arden") != null);
        List<String> text = Feeds.visibleText(root);
        assertTrue(text.toString(), text.contains("Shooting") && text.contains("Mia Corbett") && text.contains("412"));

        ((View) Feeds.findText(root, "Jess Arden").getParent()).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(AflPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("42", player.getStringExtra(AflPlayerActivity.PLAYER_ID));
        assertEquals("801", player.getStringExtra(AflPlayerActivity.TEAM_ID));
    }

    @Test
    public void teamDataLoadedForACardGoesOnlyToTheCardsListener() throws Exception {
        Feeds.start();
        TeamDataCache cache = new TeamDataCache(RuntimeEnvironment.getApplication());
        final List<TeamData> fixed = new ArrayList<>();
        final List<TeamData> fromCard = new ArrayList<>();
        cache.registerForTeamDataCallback(fixed::add);
        // The card's path names team 802, and the card's listener is expected to receive that
        // team's data, named Swifts.
        Card card = new Card(NodeFactory.nodeFromString("<Card Path=\"/Team/Stats/802\" />"));
        cache.registerForTeamDataCallback(fromCard::add, Robolectric.buildActivity(Activity.class).setup().get(), card);
        // Only the card's listener is awaited. Feeds.settle() then lets any other pending delivery
        // finish, so an empty fixed list means nothing arrived there, not that nothing had arrived
        // yet.
        Feeds.await(() -> !fromCard.isEmpty());
        Feeds.settle();
        assertEquals("Swifts", fromCard.get(0).name);
        assertTrue(fixed.isEmpty());
    }
}
