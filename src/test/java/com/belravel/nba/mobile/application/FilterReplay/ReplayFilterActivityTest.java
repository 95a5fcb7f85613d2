package com.belravel.nba.mobile.application.FilterReplay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.Feeds;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A7: the MATCH_REPLAYS link opens the match replays from /Media/matchreplay with their competition and team filters. */
@RunWith(RobolectricTestRunner.class)
public class ReplayFilterActivityTest {

    @Test
    public void matchReplaysLinkListsTheReplaysUnderTheirFilters() throws Exception {
        Feeds.start();
        Robolectric.setupContentProvider(PicassoProvider.class, "au.com.netball.com.squareup.picasso");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = BaseApplication.urlResolver.intentForUrl("yc://feature/MATCH_REPLAYS", from, URLResolver.LaunchType.DO_NOT_LAUNCH);
        assertEquals(ReplayFilterActivity.class.getName(), intent.getComponent().getClassName());
        final View root = Robolectric.buildActivity(ReplayFilterActivity.class, intent).setup().get().getWindow().getDecorView();
        Feeds.await(() -> Feeds.visibleText(root).contains("Firebirds v Swifts: match replay"));

        List<String> text = Feeds.visibleText(root);
        assertTrue(text.toString(), text.contains("Competition") && text.contains("Team"));
    }
}
