/*
 * Opens the team grid, whose teams come from the bundled teams_d config, and waits until the
 * Swifts entry is shown. It then taps the second entry and checks that the team page is started
 * with id and tricode extras.
 */
package com.belravel.nba.mobile.application.teams;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.nba.mobile.Feeds;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.com.netball.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The team grid shows the teams of the bundled teams_d config; a team opens its team page. */
@RunWith(RobolectricTestRunner.class)
public class NetLeagueTeamListActivityTest {

    @Test
    public void gridShowsTheConfiguredTeamsAndATeamOpensItsPage() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "au.com.netball.com.squareup.picasso");
        NetLeagueTeamListActivity teams = Robolectric.buildActivity(NetLeagueTeamListActivity.class).setup().get();
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so the test
        // waits for the Swifts text before fetching a holder below.
        Feeds.await(() -> Feeds.findText(teams.getWindow().getDecorView(), "Swifts") != null);

        RecyclerView list = teams.findViewById(R.id.list_team_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second of the two teams, the one expected to carry id 802 and tricode
        // SWI.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent team = shadowOf(teams).getNextStartedActivity();
        assertNotNull(team);
        assertEquals(NetLeagueTeamActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("802", team.getStringExtra("net_league_team_id_extra"));
        assertEquals("SWI", team.getStringExtra("net_league_team_tri_code_extra"));
    }
}
