/*
 * Before each test, init hands YCUrlResolver two screen classes, both HomeScreen here, and a fresh
 * Activity is built to resolve from. With DO_NOT_LAUNCH, resolveUrl returns the intent and starts
 * nothing, while the two-argument form starts the resolved screen from the given activity.
 * intentForUrl returns an intent for any link, including a plain https link, which becomes an
 * ACTION_VIEW intent.
 */
package com.belravel.nba.mobile.util.urlresolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belravel.common.integration.util.URLResolver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The program's links resolve to the screens their features name; other links open outside. */
@RunWith(RobolectricTestRunner.class)
public class YCUrlResolverTest {
    /** Stands for the home and box-score screens that the program passes at start. */
    public static class HomeScreen extends Activity {
    }

    /**
     * Rebuilt for each test by init, so started-activity checks only see intents from the current
     * test.
     */
    private Activity current;

    @Before
    public void init() {
        YCUrlResolver.init(HomeScreen.class, HomeScreen.class);
        current = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void featureLinksResolveThroughTheirResolver() {
        Intent home = YCUrlResolver.get().resolveUrl("yc://feature/HOME?source=menu", current, URLResolver.LaunchType.DO_NOT_LAUNCH);
        assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
        assertNull(shadowOf(current).getNextStartedActivity());

        // The query's url value is carried into the tel: URI unchanged. ACTION_DIAL opens the
        // dialer with the number rather than placing the call.
        Intent call = YCUrlResolver.get().intentForUrl("yc://feature/PHONE_CALL?url=0398765432", current, URLResolver.LaunchType.DO_NOT_LAUNCH);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0398765432", call.getDataString());
    }

    @Test
    public void pushTopStartsTheScreenAndUnknownFeaturesResolveToNothing() {
        // Without DO_NOT_LAUNCH the resolved screen is started from current; mhome resolves to the
        // same HomeScreen class as HOME.
        YCUrlResolver.get().resolveUrl("yc://feature/mhome", current);
        assertEquals(HomeScreen.class.getName(), shadowOf(current).getNextStartedActivity().getComponent().getClassName());

        assertNull(YCUrlResolver.get().resolveUrl("yc://feature/NO_SUCH_SCREEN", current));
        assertEquals(Intent.ACTION_VIEW, YCUrlResolver.get().intentForUrl("https://example.org/x", current, URLResolver.LaunchType.DO_NOT_LAUNCH).getAction());
    }

    @Test
    public void anInternalBrowserLinkWithoutAnalyticsOpensItsPage() {
        YCUrlResolver.get().resolveUrl("yc://feature/INTERNAL_BROWSER?url=https://example.org/x", current);
        assertEquals("https://example.org/x", shadowOf(current).getNextStartedActivity().getDataString());
    }
}
