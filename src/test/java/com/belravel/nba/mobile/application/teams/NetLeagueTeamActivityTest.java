package com.belravel.nba.mobile.application.teams;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.Feeds;
import com.squareup.picasso.PicassoProvider;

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

/** A5: a team's link opens its team page from /Team/Stats/{id}; the star makes it the favourite team and takes it back. */
@RunWith(RobolectricTestRunner.class)
public class NetLeagueTeamActivityTest {

    @Test
    public void teamPageShowsTheTeamAndItsStarSetsAndClearsTheFavourite() throws Exception {
        Feeds.start();
        Robolectric.setupContentProvider(PicassoProvider.class, "au.com.netball.com.squareup.picasso");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = BaseApplication.urlResolver.intentForUrl("yc://feature/TEAM?id=802&tricode=SWI", from, URLResolver.LaunchType.DO_NOT_LAUNCH);
        NetLeagueTeamActivity team = Robolectric.buildActivity(NetLeagueTeamActivity.class, intent).setup().get();
        final View root = team.getWindow().getDecorView();
        Feeds.await(() -> Feeds.visibleText(root).contains("Harbour Swifts"));
        List<String> text = Feeds.visibleText(root);
        assertTrue(text.toString(), text.contains("Premiership") && text.contains("2"));

        root.findViewById(R.id.fav_team).performClick();
        assertEquals("802", PreferenceManager.getDefaultSharedPreferences(team).getString("Home activity shared prefs favorite team id", null));
        assertEquals("802", team.getFavoriteTeam());

        root.findViewById(R.id.fav_team).performClick();
        assertNull(TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(team));
        assertEquals("-1", team.getFavoriteTeam());
    }
}
