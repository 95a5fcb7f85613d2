/*
 * Opens a team page the way the program does, building the home screen first and resolving the
 * TEAM link from it. It then checks the favourite star and the schedule button. openTeam is the
 * path both tests share, and it returns only once the team's name is on screen. The favourite is
 * checked in the default shared preferences, on the activity and through TeamFavoriteSingleton.
 */
package com.belravel.nba.mobile.application.teams;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import au.com.netball.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the home screen, a team's link opens its team page from /Team/Stats/{id}; the star makes it the favourite team and takes it back; its schedule button opens the team's draw. */
@RunWith(RobolectricTestRunner.class)
public class NetLeagueTeamActivityTest {
    /**
     * Runs once for the class; openTeam calls Feeds.start again at the start of each test.
     */
    @BeforeClass
    public static void server() throws Exception {
        Feeds.start();
    }

    @After
    public void settle() throws Exception {
        Feeds.settle();
    }

    /**
     * Returns only after "Harbour Swifts" is shown, so callers can read the loaded page at once;
     * the link it resolves carries id 802 and tricode SWI.
     */
    private NetLeagueTeamActivity openTeam() throws Exception {
        Feeds.start();
        Robolectric.setupContentProvider(PicassoProvider.class, "au.com.netball.com.squareup.picasso");
        // The program starts on the home screen, whose context the fixture list reads its settings through.
        NBAHomeActivity home = Robolectric.buildActivity(NBAHomeActivity.class).setup().get();
        // The id 802 in this link is the value the favourite checks in the first test expect to
        // find stored.
        Intent intent = BaseApplication.urlResolver.intentForUrl("yc://feature/TEAM?id=802&tricode=SWI", home, URLResolver.LaunchType.DO_NOT_LAUNCH);
        NetLeagueTeamActivity team = Robolectric.buildActivity(NetLeagueTeamActivity.class, intent).setup().get();
        Feeds.await(() -> Feeds.visibleText(team.getWindow().getDecorView()).contains("Harbour Swifts"));
        return team;
    }

    @Test
    public void teamPageShowsTheTeamAndItsStarSetsAndClearsTheFavourite() throws Exception {
        NetLeagueTeamActivity team = openTeam();
        final View root = team.getWindow().getDecorView();
        List<String> text = Feeds.visibleText(root);
        assertTrue(text.toString(), text.contains("Premiership") && text.contains("2"));

        // The first tap sets this team as favourite: 802 is written to default shared preferences
        // and reported by the activity.
        root.findViewById(R.id.fav_team).performClick();
        assertEquals("802", PreferenceManager.getDefaultSharedPreferences(team).getString("Home activity shared prefs favorite team id", null));
        assertEquals("802", team.getFavoriteTeam());

        // A second tap on the same star takes it back: the preference is gone and getFavoriteTeam
        // reports "-1".
        root.findViewById(R.id.fav_team).performClick();
        assertNull(TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(team));
        assertEquals("-1", team.getFavoriteTeam());
    }

    @Test
    public void scheduleButtonOpensTheTeamsDraw() throws Exception {
        NetLeagueTeamActivity team = openTeam();
        team.findViewById(R.id.button_team_activity_schedule).performClick();
        // Robolectric only records the schedule intent, so the test checks its target and then
        // builds NetLeagueTeamSchedule itself from it.
        Intent schedule = shadowOf(team).getNextStartedActivity();
        assertEquals(NetLeagueTeamSchedule.class.getName(), schedule.getComponent().getClassName());

        final View draw = Robolectric.buildActivity(NetLeagueTeamSchedule.class, schedule).setup().get().getWindow().getDecorView();
        // Waits for the "Full Time" label from the draw feed, then checks that 55 is also shown.
        Feeds.await(() -> Feeds.visibleText(draw).contains("Full Time"));
        assertTrue(Feeds.visibleText(draw).contains("55"));
    }
}
