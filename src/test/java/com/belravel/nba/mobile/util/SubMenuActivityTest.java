/*
 * Opens SubMenuActivity with a title and a config URL built from the config_base_url string
 * resource, then waits for the list frame to be shown. It checks the activity title, the exact
 * order of the visible row texts, and that clicking one row starts SquadListActivity.
 */
package com.belravel.nba.mobile.util;

import android.content.Intent;
import android.view.View;

import com.belravel.nba.mobile.Feeds;
import com.belravel.nba.mobile.application.teams.SquadListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import au.com.netball.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The sub menu lists the rows of its config for this platform, and a row opens the screen of its link. */
@RunWith(RobolectricTestRunner.class)
public class SubMenuActivityTest {

    @Test
    public void listsTheConfiguredRowsAndARowOpensItsLink() throws Exception {
        Feeds.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubMenuActivity.class)
                .putExtra(SubMenuActivity.EXTRA_TITLE, "More netball")
                .putExtra(SubMenuActivity.EXTRA_CONFIG,
                        RuntimeEnvironment.getApplication().getString(R.string.config_base_url) + "/Config/SubMenu.xml");
        SubMenuActivity menu = Robolectric.buildActivity(SubMenuActivity.class, intent).setup().get();
        View list = menu.findViewById(R.id.table_list_frame);
        Feeds.await(() -> list.isShown());

        assertEquals("More netball", menu.getTitle().toString());
        // The list is compared exactly, so an extra, missing or reordered row fails the test, as
        // does a row left out or added for the platform.
        assertEquals(Arrays.asList("Clubs", "All teams", "Every club of the season", "Grand final", "Tickets on sale now"),
                Feeds.visibleText(list));
        ((View) Feeds.findText(list, "All teams").getParent().getParent()).performClick();
        assertEquals(SquadListActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
