/*
 * Starts from the home screen Feeds.home returns, resolves TEAM_LIST against it and opens the
 * squad list with that intent. It waits for the Premiership section label from the feed. It then
 * taps the last row and checks that the team page starts for team 802.
 */
package com.belravel.nba.mobile.application.teams;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.home.NBAHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.com.netball.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the home screen, TEAM_LIST opens the squad list from /Teams; a team opens its team page. */
@RunWith(RobolectricTestRunner.class)
public class SquadListActivityTest {

    @Test
    public void teamListShowsTheSectionsTeamsAndATeamOpensItsPage() throws Exception {
        NBAHomeActivity home = Feeds.home();
        Intent intent = BaseApplication.urlResolver.intentForUrl("yc://feature/TEAM_LIST", home, URLResolver.LaunchType.DO_NOT_LAUNCH);
        SquadListActivity squads = Robolectric.buildActivity(SquadListActivity.class, intent).setup().get();
        Feeds.await(() -> Feeds.visibleText(squads.getWindow().getDecorView()).contains("Premiership"));

        RecyclerView list = squads.findViewById(R.id.recyclerview);
        // The last position is counted from the adapter rather than fixed, so the tap still lands
        // on the final row if rows before it change; the holder is null if that row is not laid
        // out.
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        second.itemView.performClick();
        // Robolectric records the started intent instead of launching it, so its target class and
        // team id extra are checked here.
        Intent team = shadowOf(squads).getNextStartedActivity();
        assertEquals(NetLeagueTeamActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("802", team.getStringExtra("net_league_team_id_extra"));
    }
}
