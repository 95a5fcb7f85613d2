/*
 * Resolves the MATCH_REPLAYS program link and checks that it targets the replay filter screen. It
 * then builds that screen in Robolectric and waits for feed-loaded text before asserting. The
 * second test seeds the filter preferences first, so the screen starts from a saved competition,
 * then picks a team through the UI. It checks that the list changes while the competition stays.
 * Feeds.settle runs after every test.
 */
package com.belravel.nba.mobile.application.FilterReplay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.Feeds;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The MATCH_REPLAYS link opens the match replays from /Media/matchreplay with their competition and team filters. */
@RunWith(RobolectricTestRunner.class)
public class ReplayFilterActivityTest {
    @After
    public void settle() throws Exception {
        Feeds.settle();
    }

    @Test
    public void matchReplaysLinkListsTheReplaysUnderTheirFilters() throws Exception {
        Feeds.start();
        // Picasso.get() takes its context from PicassoProvider, which Robolectric does not create
        // on its own, so the provider is set up here under the app's authority before the screen
        // loads any image.
        Robolectric.setupContentProvider(PicassoProvider.class, "au.com.netball.com.squareup.picasso");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // DO_NOT_LAUNCH makes the resolver return the intent instead of starting it, so the test
        // can check its target and then build the activity itself from that same intent.
        Intent intent = BaseApplication.urlResolver.intentForUrl("yc://feature/MATCH_REPLAYS", from, URLResolver.LaunchType.DO_NOT_LAUNCH);
        assertEquals(ReplayFilterActivity.class.getName(), intent.getComponent().getClassName());
        final View root = Robolectric.buildActivity(ReplayFilterActivity.class, intent).setup().get().getWindow().getDecorView();
        // The list fills after the feed answers, so the test waits for a replay title to appear;
        // asserting earlier would see only the empty layout.
        Feeds.await(() -> Feeds.visibleText(root).contains("Firebirds v Swifts: match replay"));

        List<String> text = Feeds.visibleText(root);
        assertTrue(text.toString(), text.contains("Competition") && text.contains("Team"));
    }

    @Test
    public void pickingATeamKeepsTheSavedCompetition() throws Exception {
        Feeds.start();
        Robolectric.setupContentProvider(PicassoProvider.class, "au.com.netball.com.squareup.picasso");
        // Stores the same competition id under both competition keys before the screen is built,
        // so the screen opens on that saved competition rather than its default.
        RuntimeEnvironment.getApplication().getSharedPreferences(ReplayFilterActivity.PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(ReplayFilterActivity.competitionNameforSSN, "11109").putString(ReplayFilterActivity.competitionNameforDiamonds, "11109").commit();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = BaseApplication.urlResolver.intentForUrl("yc://feature/MATCH_REPLAYS", from, URLResolver.LaunchType.DO_NOT_LAUNCH);
        final View root = Robolectric.buildActivity(ReplayFilterActivity.class, intent).setup().get().getWindow().getDecorView();
        // The wait is on a reserves title here, not the first test's title, because the saved
        // competition changes which replays load first.
        Feeds.await(() -> Feeds.visibleText(root).contains("Firebirds reserves: match replay"));

        // findText looks views up by their shown text, so renaming the Team label or the Swifts
        // entry in the layout or feed breaks these two clicks.
        Feeds.findText(root, "Team").performClick();
        Feeds.findText(root, "Swifts").performClick();
        // The old title disappearing marks that the list has been replaced after the team pick.
        Feeds.await(() -> !Feeds.visibleText(root).contains("Firebirds reserves: match replay"));
        List<String> text = Feeds.visibleText(root);
        // Reserves still showing means the saved competition survived the team pick, and the
        // missing default-list title means the list was not reset to the default competition.
        assertTrue(text.toString(), text.contains("Reserves") && text.contains("Swifts reserves: match replay"));
        assertFalse(text.toString(), text.contains("Firebirds v Swifts: match replay"));
    }
}
