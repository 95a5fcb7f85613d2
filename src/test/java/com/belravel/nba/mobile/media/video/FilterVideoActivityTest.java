package com.belravel.nba.mobile.media.video;

import android.content.Intent;
import android.view.View;

import au.com.netball.R;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.util.config.Config;
import com.facebook.FacebookSdk;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video filter screen lists the feed's videos, and picking a team in its filter narrows them to that team's. */
@RunWith(RobolectricTestRunner.class)
public class FilterVideoActivityTest {

    @Test
    public void pickingATeamNarrowsTheVideosToThatTeam() throws Exception {
        Feeds.start();
        // The application leaves the Facebook SDK, which the list's share dialog needs, to a device (unitTestGatedInit).
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        // What NBAMobileApplication.onCreate does at start: the app id and the feeds' base url.
        Config.loadContextConfig(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(PicassoProvider.class, "au.com.netball.com.squareup.picasso");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterVideoActivity.class)
                .putExtra(FilterVideoActivity.EXTRA_TITLE, "Videos")
                .putExtra(FilterVideoActivity.EXTRA_PRESET_BUCKET, "videos");
        FilterVideoActivity screen = Robolectric.buildActivity(FilterVideoActivity.class, intent).setup().get();
        final View root = screen.getWindow().getDecorView();
        Feeds.await(() -> Feeds.visibleText(root).containsAll(Arrays.asList("Swifts training", "Firebirds highlights")));

        shadowOf(screen).clickMenuItem(R.id.filter_button);
        Feeds.await(() -> Feeds.findText(root, "Firebirds") != null);
        Feeds.findText(root, "Firebirds").performClick();
        Feeds.findText(root, "Search").performClick();

        Feeds.await(() -> !Feeds.visibleText(root).contains("Swifts training"));
        assertTrue(Feeds.visibleText(root).contains("Firebirds highlights"));
    }
}
