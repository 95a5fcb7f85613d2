/*
 * Launches TeamListLoadingActivity with no extras and waits for the first team's name to appear.
 * It then clicks the list row at position 1 and checks that the started intent targets
 * NetLeagueTeamActivity and carries that team's id.
 */
package com.belravel.nba.mobile.statistics.team;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.application.teams.NetLeagueTeamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.com.netball.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older team list: the /Teams feed's teams show by full name, and tapping a team opens its team page. */
@RunWith(RobolectricTestRunner.class)
public class TeamListLoadingActivityTest {

    @Test
    public void showsTheTeamsAndATapOpensTheTeamPage() throws Exception {
        Feeds.start();
        TeamListLoadingActivity screen = Robolectric.buildActivity(TeamListLoadingActivity.class).setup().get();
        final View root = screen.getWindow().getDecorView();
        Feeds.await(() -> Feeds.findText(root, "NSW Swifts") != null);
        assertTrue(Feeds.visibleText(root).contains("Queensland Firebirds"));

        ListView list = screen.findViewById(R.id.list);
        // Position 1 is the second row, whose team id is expected to be 802; the row view, the
        // position and the id argument are all taken as 1.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent team = shadowOf(screen).getNextStartedActivity();
        assertEquals(NetLeagueTeamActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("802", team.getStringExtra(NetLeagueTeamActivity.EXTRA_TEAM_ID));
    }
}
