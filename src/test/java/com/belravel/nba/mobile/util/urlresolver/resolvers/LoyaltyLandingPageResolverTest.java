/*
 * Records three loyalty actions through LoyaltyManager's static state, then resolves the
 * LOYALTY_LAND link without launching it. The landing activity is built from the returned intent,
 * and its visible rows are read from the content view. The expected rows show that repeated
 * actions under one key are counted together.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.rewards.LoyaltyLandingActivity;
import com.belravel.nba.mobile.rewards.LoyaltyManager;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The loyalty link opens the landing page, which shows the actions counted under each key. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyLandingPageResolverTest {

    @Test
    public void theLoyaltyLinkShowsTheCountedActions() {
        Application app = RuntimeEnvironment.getApplication();
        // The gameday flag is read when each action is reported. OPEN_APP is reported while it is
        // on and both TWEETs after it is off, giving the counts 1 under OPEN_APP|GAMEDAY and 2
        // under TWEET.
        LoyaltyManager.setGameIsActive(false);
        LoyaltyManager.setGameday(true);
        LoyaltyManager.reportAction(app, new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.OPEN_APP));
        LoyaltyManager.setGameday(false);
        LoyaltyManager.reportAction(app, new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.TWEET));
        LoyaltyManager.reportAction(app, new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.TWEET));

        YCUrlResolver.init(Activity.class, Activity.class);
        Intent landing = YCUrlResolver.get().resolveUrl("yc://feature/LOYALTY_LAND", app, URLResolver.LaunchType.DO_NOT_LAUNCH);
        assertEquals(LoyaltyLandingActivity.class.getName(), landing.getComponent().getClassName());

        LoyaltyLandingActivity page = Robolectric.buildActivity(LoyaltyLandingActivity.class, landing).setup().get();
        assertEquals(Arrays.asList("OPEN_APP|GAMEDAY: 1", "TWEET: 2"), Feeds.visibleText(page.findViewById(android.R.id.content)));
    }
}
