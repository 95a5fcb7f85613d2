/*
 * Resolves a gated video link to an intent, starts NBLSubscriptionCheckActivity with it while the
 * content server runs, and checks which activity it starts next.
 */
package com.belravel.nba.mobile.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.application.sportspass.SportsPassActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A gated video asks the sign-on server for a video token; its refusal (401) sends the user to the login landing page. */
@RunWith(RobolectricTestRunner.class)
public class NBLSubscriptionCheckActivityTest {

    @Test
    public void refusedVideoTokenOpensTheLoginLandingPage() throws Exception {
        // Brings up the content server on its fixed port, which answers the video token request.
        Feeds.start();
        YCUrlResolver.init(Activity.class, Activity.class);
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        // DO_NOT_LAUNCH gives back the intent without starting anything, so it can be handed to
        // the check activity.
        Intent gate = YCUrlResolver.get().resolveUrl("yc://feature/GATED_BRIGHTCOVE_VIDEO?videoId=77&accountId=5&policyKey=k",
                current, URLResolver.LaunchType.DO_NOT_LAUNCH);
        NBLSubscriptionCheckActivity check = Robolectric.buildActivity(NBLSubscriptionCheckActivity.class, gate).setup().get();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // finds it.
        Feeds.await(() -> shadowOf(check).peekNextStartedActivity() != null);

        Intent landing = shadowOf(check).getNextStartedActivity();
        assertEquals(SportsPassActivity.class.getName(), landing.getComponent().getClassName());
        // The landing page is told, by the enum's name, which feature asked for sign-in.
        assertEquals("GATED_BRIGHTCOVE", landing.getStringExtra(BelravelAccountManager.EXTRA_FEATURE));
    }
}
