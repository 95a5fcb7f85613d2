/*
 * Checks the standings screen against the feeds in two cases. With the normal base URL it shows
 * one tab per competition and a table of the teams. With a base URL the server does not know, it
 * shows the loading-error toast and leaves the pager without an adapter. Feeds.start runs once for
 * the class, the program config is reloaded before each test, and Feeds.settle runs after each
 * one.
 */
package com.belravel.nba.mobile.application.standings;


import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.util.config.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.belravel.common.android.util.config.BaseConfig;

import au.com.netball.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class NetStandingsActivityTest {
    /**
     * Runs once before any test in the class, so both tests share what it starts.
     */
    @BeforeClass
    public static void server() throws Exception {
        Feeds.start();
    }

    /**
     * Runs before each test, so each starts from the config loaded here rather than from what the
     * previous test left.
     */
    @Before
    public void programSettings() {
        // What NBAMobileApplication.onCreate does at start: the app id and the feeds' base url.
        Config.loadContextConfig(RuntimeEnvironment.getApplication());
    }

    @After
    public void settle() throws Exception {
        Feeds.settle();
    }

    @Test
    public void ladderShowsOneTabPerCompetitionAndATableOfTheTeams() throws Exception {
        ActivityController<NetStandingsActivity> controller = Robolectric.buildActivity(NetStandingsActivity.class).setup();
        final NetStandingsActivity activity = controller.get();
        // The container gains its first child once the table is built from the feed; findViewById
        // can return null before the layout is in place, hence the null check.
        Feeds.await(() -> {
            ViewGroup container = activity.findViewById(R.id.standings_container);
            return container != null && container.getChildCount() > 0;
        });
        ViewPager pager = activity.findViewById(R.id.pager);
        // Two tabs, one per competition, with the Reserves tab second at index 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Reserves", pager.getAdapter().getPageTitle(1));

        TableLayout table = (TableLayout) ((ViewGroup) activity.findViewById(R.id.standings_container)).getChildAt(0);
        // Nine rows in the table; row 0 is skipped and row 1 is read as the leading team, whose
        // second and sixth cells must read "FIR" and "40".
        assertEquals(9, table.getChildCount());
        TableRow leader = (TableRow) table.getChildAt(1);
        assertEquals("FIR", ((TextView) leader.getChildAt(1)).getText().toString());
        assertEquals("40", ((TextView) leader.getChildAt(5)).getText().toString());
    }

    @Test
    public void aLadderTheServerDoesNotKnowEndsInTheLoadingErrorWithNoTabs() throws Exception {
        String base = BaseConfig.getBaseUrl();
        // Appends a path the server does not serve so the standings request fails; BaseConfig's
        // base URL is static, so the finally block restores it or later tests would inherit the
        // bad URL.
        BaseConfig.setBaseUrl(base + "/unknown-season");
        try {
            NetStandingsActivity activity = Robolectric.buildActivity(NetStandingsActivity.class).setup().get();
            Feeds.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Unable to load. Please try again later.", ShadowToast.getTextOfLatestToast());
            // With the load failed the pager never gets an adapter, so no tabs are shown.
            assertNull(((ViewPager) activity.findViewById(R.id.pager)).getAdapter());
        } finally {
            BaseConfig.setBaseUrl(base);
        }
    }
}
