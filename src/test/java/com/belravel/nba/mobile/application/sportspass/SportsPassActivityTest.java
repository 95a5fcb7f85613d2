/*
 * Drives the sports pass screen from a gated-video landing through the purchase fragments against
 * a local content server. A second test checks that an update-required event closes the screen.
 * Each test gets its own server, started in @Before and stopped in @After. @Before also logs out
 * and turns data capture off, so no earlier state changes the flow. The settle helper idles the
 * main looper and polls until the expected fragment, or any dialog, is present.
 */
package com.belravel.nba.mobile.application.sportspass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import au.com.netball.R;

import com.belravel.common.android.bus.events.AppVersionUpdateRequired;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.application.util.NetballUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubs.ContentServer;

/** A gated video leads to the sports pass screen, and the pass stays unpaid: the store answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SportsPassActivityTest {
    /**
     * Created fresh for each test in startServer and stopped in stopServer.
     */
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed and the real port is read back from server.port() below, so nothing
        // here depends on a fixed port.
        server = new ContentServer(0, new File("../../stubs/content-server")).start();
        Application app = RuntimeEnvironment.getApplication();
        // YC_AUTH_BASE_URL is a static field, so pointing it at this server stays in effect for
        // any later code in the same process.
        BelravelAccountManager.YC_AUTH_BASE_URL = "http://127.0.0.1:" + server.port() + "/sso/";
        BelravelAccountManager.logoutSync(app);
        NetballUtils.setShouldShowDataCapture(app, false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Tries up to 200 rounds with 25 ms sleeps, about 5 seconds plus idle time, idling the main
     * looper each round so posted work runs. A null expected class means wait for any dialog;
     * otherwise it waits until the fragment in container_main is of that class. It returns
     * silently on timeout, so a failed wait only shows up as a failing assertion afterwards.
     */
    private static void settle(SportsPassActivity activity, Class<?> expected) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container_main);
            if (expected == null ? ShadowDialog.getLatestDialog() != null : expected.isInstance(shown)) {
                return;
            }
            Thread.sleep(25);
        }
    }

    @Test
    public void gatedVideoOpensThePassAndThePurchaseStaysUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SportsPassActivity activity = Robolectric.buildActivity(SportsPassActivity.class,
                BelravelAccountManager.initLandingPage(app, SSOConfigData.SSOFeatureType.GATED_BRIGHTCOVE,
                        new YCUrl("yc://feature/GATED_BRIGHTCOVE_VIDEO?videoId=77"), false)).setup().get();
        settle(activity, SportsPassMainFragment.class);

        activity.findViewById(R.id.button_purchase).performClick();
        settle(activity, SportsPassPurchaseFragment.class);
        activity.findViewById(R.id.subscription_weekly).performClick();
        // Passing null waits for the dialog the purchase attempt ends in rather than for a
        // fragment.
        settle(activity, null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The purchase ends on a "Network Error" dialog, and the user is neither subscribed nor
        // signed in, matching the logout done in startServer.
        assertEquals("Network Error", shadowOf(dialog).getTitle().toString());
        assertFalse(NetballUtils.userHasValidSubscription(app));
        assertFalse(BelravelAccountManager.isUserAuthenticated());
    }

    @Test
    public void aRequiredUpdateClosesThePass() {
        SportsPassActivity activity = Robolectric.buildActivity(SportsPassActivity.class,
                SportsPassActivity.buildIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        // isFinishing is asserted straight after the post with no looper idle, so the screen must
        // act on the event during the post itself.
        RxBus.getInstance().post(new AppVersionUpdateRequired());
        assertTrue(activity.isFinishing());
    }
}
