/*
 * Opens the player screen directly with the intent PlayerActivity.getIntent builds for player
 * "42". It waits for the player's name from the feed, then checks that the three section headings
 * appear.
 */
package com.belravel.nba.mobile.application.players;

import android.app.Activity;
import android.view.View;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.statistics.player.PlayerActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** A player's link (as the leaders list makes it) opens the player screen, which loads /Player/{id} and shows card, stats and media. */
@RunWith(RobolectricTestRunner.class)
public class AflPlayerActivityTest {

    @Test
    public void playerLinkShowsTheCardStatsAndMedia() throws Exception {
        Feeds.start();
        // Picasso.get() takes its context from PicassoProvider, which has to be set up by hand in
        // Robolectric before the screen loads images.
        Robolectric.setupContentProvider(PicassoProvider.class, "au.com.netball.com.squareup.picasso");
        Activity player = Robolectric.buildActivity(AflPlayerActivity.class,
                PlayerActivity.getIntent(RuntimeEnvironment.getApplication(), "42")).setup().get();
        View root = player.getWindow().getDecorView();
        // The name appears only after the player feed has loaded; the section checks below come
        // after this wait so they do not race the load.
        Feeds.await(() -> Feeds.visibleText(root).contains("Jess Arden"));

        List<String> text = Feeds.visibleText(root);
        assertTrue(text.toString(), text.contains("Shooting"));
        assertTrue(text.toString(), text.contains("Recent games"));
        assertTrue(text.toString(), text.contains("Arden's best goals"));
    }
}
