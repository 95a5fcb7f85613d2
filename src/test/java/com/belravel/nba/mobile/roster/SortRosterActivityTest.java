/*
 * Loads the sorted roster from the feed server and reads its shown text in order, minus numbers
 * and short position codes, to check grouping and order. Each team heading must be followed by its
 * players by name, then, after the right segmented button, by the same players by position.
 * Clicking the row that holds a player's name must start the player activity with that player's
 * id.
 */
package com.belravel.nba.mobile.roster;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.application.players.AflPlayerActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.com.netball.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The sorted roster: each team's header, then its players by name; the position button sorts them by position, and a player's row opens the player. */
@RunWith(RobolectricTestRunner.class)
public class SortRosterActivityTest {

    @Test
    public void sortsEachTeamsPlayersByNameThenByPosition() throws Exception {
        Feeds.start();
        Robolectric.setupContentProvider(PicassoProvider.class, "au.com.netball.com.squareup.picasso");
        SortRosterActivity screen = Robolectric.buildActivity(SortRosterActivity.class).setup().get();
        final View roster = screen.findViewById(R.id.roster_frame);
        Feeds.await(() -> Feeds.findText(roster, "Tia Morrow") != null);
        assertEquals(Arrays.asList("Firebirds", "Ava Lind", "Jess Arden", "Swifts", "Tia Morrow"), names(roster));

        screen.findViewById(R.id.button_segmented_right).performClick();
        List<String> byPosition = Arrays.asList("Firebirds", "Jess Arden", "Ava Lind", "Swifts", "Tia Morrow");
        // Only the first team's two players swap places, so the wait ends once the re-sort has
        // reached the shown list.
        Feeds.await(() -> names(roster).equals(byPosition));

        ((View) Feeds.findText(roster, "Ava Lind").getParent()).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(AflPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("45", player.getStringExtra(AflPlayerActivity.PLAYER_ID));
    }

    /** The shown headings and player names, without the numbers and positions. */
    private static List<String> names(View roster) {
        List<String> text = Feeds.visibleText(roster);
        // Drops entries that are all digits or one or two capital letters: "12" and "AB" go, while
        // "Ava Lind" stays. A heading of one or two capitals would be dropped too.
        text.removeIf(t -> t.matches("\\d+|[A-Z]{1,2}"));
        return text;
    }
}
