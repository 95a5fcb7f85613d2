/*
 * Opens the media filter screen with a title and the media preset bucket, then waits for both feed
 * items to show. It opens the filter menu, picks a team and searches: the other team's item must
 * leave while the picked team's item stays. Clicking the preset must then swap the result,
 * bringing back the item the team filter dropped and dropping the one it kept. Feeds.start, the
 * config load and the image provider are all set up before the activity is built.
 */
package com.belravel.nba.mobile.media.filter;

import android.content.Intent;
import android.view.View;

import au.com.netball.R;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.util.config.Config;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The media filter screen lists the feed's media; picking a team in its filter asks the feed for that team's media
 * only, and the feed's suggested preset lists its own.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterMediaActivityTest {

    @Test
    public void pickingATeamOrAPresetNarrowsTheMedia() throws Exception {
        Feeds.start();
        // What NBAMobileApplication.onCreate does at start: the app id and the feeds' base url.
        Config.loadContextConfig(RuntimeEnvironment.getApplication());
        // Registers Picasso's content provider under the authority derived from the app's package,
        // so image loads in the list have a provider to initialise from.
        Robolectric.setupContentProvider(PicassoProvider.class, "au.com.netball.com.squareup.picasso");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterMediaActivity.class)
                .putExtra(FilterMediaActivity.EXTRA_TITLE, "Media")
                .putExtra(FilterMediaActivity.EXTRA_PRESET_BUCKET, "media");
        FilterMediaActivity screen = Robolectric.buildActivity(FilterMediaActivity.class, intent).setup().get();
        final View root = screen.getWindow().getDecorView();
        Feeds.await(() -> Feeds.visibleText(root).containsAll(Arrays.asList("Swifts press conference", "Firebirds match wrap")));

        shadowOf(screen).clickMenuItem(R.id.filter_button);
        Feeds.await(() -> Feeds.findText(root, "Firebirds") != null);
        Feeds.findText(root, "Firebirds").performClick();
        Feeds.findText(root, "Search").performClick();
        // The test waits for the removal rather than for the kept item, since that item was
        // already on screen and its presence alone would not prove the search ran.
        Feeds.await(() -> !Feeds.visibleText(root).contains("Swifts press conference"));
        assertTrue(Feeds.visibleText(root).contains("Firebirds match wrap"));

        Feeds.findText(root, "Swifts only").performClick();
        // The test waits for the returning item before checking that the other is gone, so the
        // list is not read mid-refresh.
        Feeds.await(() -> Feeds.visibleText(root).contains("Swifts press conference"));
        assertFalse(Feeds.visibleText(root).contains("Firebirds match wrap"));
    }
}
