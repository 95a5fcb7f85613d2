/*
 * Starts EmojiSelectionActivity with a config server URL extra and waits twice. It first waits for
 * the tab layout to hold two tabs, then for the pager's first page to be a RecyclerView holding
 * one emoji.
 */
package com.belravel.nbamoji;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belravel.nba.mobile.Feeds;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The emoji keyboard loads /Config/EmojiCategories, gives each category a tab, and a page lists its emojis. */
@RunWith(RobolectricTestRunner.class)
public class EmojiSelectionActivityTest {

    @Test
    public void categoriesBecomeTabsAndAPageShowsItsEmojis() throws Exception {
        Feeds.start();
        Intent intent = new Intent().putExtra(EmojiSelectionActivity.EXTRA_CONFIG_SERVER_URL, "http://127.0.0.1:8765");
        EmojiSelectionActivity emoji = Robolectric.buildActivity(EmojiSelectionActivity.class, intent).setup().get();
        TabLayout tabs = emoji.findViewById(R.id.tab_view);
        Feeds.await(() -> tabs.getTabCount() == 2);
        // Page titles come from the pager's adapter; index 1 is the second category.
        assertEquals("Fans", ((ViewPager) emoji.findViewById(R.id.viewpager)).getAdapter().getPageTitle(1));
        assertEquals(View.VISIBLE, tabs.getVisibility());

        // The page's type and its item count are both checked inside the wait, since the child at
        // index 0 may not yet be a filled RecyclerView when the tabs first appear.
        Feeds.await(() -> {
            View page = ((ViewPager) emoji.findViewById(R.id.viewpager)).getChildAt(0);
            return page instanceof RecyclerView && ((RecyclerView) page).getAdapter().getItemCount() == 1;
        });
    }
}
