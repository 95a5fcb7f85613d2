/*
 * Builds the home activity for each test and clicks its navigation entries, reading back the next
 * started intent to see which screen each one opens without running it; a stored favourite team
 * changes the teams tab's label and its target.
 */
package com.belravel.nba.mobile.home;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import au.com.netball.R;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.application.fixture.FixturePagerActivity;
import com.belravel.nba.mobile.application.leaders.LeadersActivity;
import com.belravel.nba.mobile.application.players.NetLeaguePlayerListActivity;
import com.belravel.nba.mobile.application.teams.NetLeagueTeamActivity;
import com.belravel.nba.mobile.application.teams.SquadListActivity;
import com.belravel.nba.mobile.application.teams.TeamFavoriteSingleton;
import com.belravel.nba.mobile.media.MediaActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Program A's navigation from its home: the bottom tabs of the navigation_menu config, the menu
 * card (yc://feature/MENU_OPEN) and the title bar's sponsor icon.
 */
@RunWith(RobolectricTestRunner.class)
public class NetLeagueNavigationTest {
    @BeforeClass
    public static void server() throws Exception {
        Feeds.start();
    }

    @After
    public void settle() throws Exception {
        Feeds.settle();
    }

    @Test
    public void eachBottomTabOpensItsLeagueScreen() throws Exception {
        NBAHomeActivity home = Feeds.home();
        // tabs and screens pair up by index, and the loop runs over tabs, so screens needs an
        // entry for every label, in the same order.
        String[] tabs = {"SCORES", "LEADERS", "TEAMS", "PLAYERS", "MEDIA"};
        Class<?>[] screens = {FixturePagerActivity.class, LeadersActivity.class, SquadListActivity.class,
                NetLeaguePlayerListActivity.class, MediaActivity.class};
        // Each label's parent takes the click. getNextStartedActivity removes the intent it
        // returns, so each round reads only the activity its own tab started.
        for (int i = 0; i < tabs.length; i++) {
            ((View) Feeds.findText(home.getWindow().getDecorView(), tabs[i]).getParent()).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theTeamsTabFollowsTheFavouriteTeam() throws Exception {
        // Stores FIR, Firebirds and team id 801 as the favourite before the home screen is built,
        // so the tab reads FIREBIRDS and passes 801 on.
        TeamFavoriteSingleton.INSTANCE.setFavorite(RuntimeEnvironment.getApplication(), "FIR", "Firebirds", "801");
        NBAHomeActivity home = Feeds.home();
        ((View) Feeds.findText(home.getWindow().getDecorView(), "FIREBIRDS").getParent()).performClick();
        Intent team = shadowOf(home).getNextStartedActivity();
        assertEquals(NetLeagueTeamActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("801", team.getStringExtra(NetLeagueTeamActivity.EXTRA_TEAM_ID));
        // Removes the favourite stored at the start of this test.
        TeamFavoriteSingleton.INSTANCE.removeFavorite(home);
    }

    @Test
    public void theMenuCardListsTheMenuAndOpensThePickedEntry() throws Exception {
        // The "All sections" text sits two levels inside the card that takes the click, and the
        // click opens the menu as an AlertDialog.
        NBAHomeActivity home = Feeds.home();
        ((View) Feeds.findText(home.getWindow().getDecorView(), "All sections").getParent().getParent()).performClick();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The menu holds five entries, with "Leaders" at position 1, and clicking that position
        // starts LeadersActivity.
        assertEquals(5, menu.getCount());
        assertEquals("Leaders", menu.getItemAtPosition(1));
        shadowOf(menu).performItemClick(1);
        assertEquals(LeadersActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSponsorIconWithoutALinkOpensNothing() throws Exception {
        NBAHomeActivity home = Feeds.home();
        home.findViewById(R.id.view_button_titlebar_icon).performClick();
        // A null next intent shows that the tap on the sponsor icon started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
