/*
 * Loads the table roster from the feed server and waits for a player from the second team to
 * appear. It checks that the shown text includes both team headings, a player and a value from a
 * row. Clicking the row holding a player's name must start the player activity with that player's
 * id.
 */
package com.belravel.nba.mobile.roster;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.application.players.AflPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Roster: the roster feed shows one table per team with its players, and a player's row opens the player. */
@RunWith(RobolectricTestRunner.class)
public class TableRosterActivityTest {

    @Test
    public void showsEachTeamsTableAndARowOpensThePlayer() throws Exception {
        Feeds.start();
        TableRosterActivity screen = Robolectric.buildActivity(TableRosterActivity.class).setup().get();
        final View root = screen.getWindow().getDecorView();
        Feeds.await(() -> Feeds.findText(root, "Tia Morrow") != null);
        List<String> text = Feeds.visibleText(root);
        // containsAll ignores order and any extra cells, and the whole list is the failure message
        // so a miss shows what was on screen.
        assertTrue(text.toString(), text.containsAll(Arrays.asList("Firebirds", "Jess Arden", "Swifts", "176")));

        ((View) Feeds.findText(root, "Tia Morrow").getParent()).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(AflPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The id must be the one the roster feed gives this player, passed through the intent
        // extra.
        assertEquals("51", player.getStringExtra(AflPlayerActivity.PLAYER_ID));
    }
}
