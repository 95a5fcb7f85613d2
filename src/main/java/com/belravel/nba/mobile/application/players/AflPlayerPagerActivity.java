/*
 * Pages through player ids passed in the launching Intent, one AflPlayerFragment per id, and opens
 * on the id named by CURRENT_PLAYER_ID. Previous and next buttons move one page and are hidden on
 * the first and last page; both the click handlers and the page-change listener set their
 * visibility. On each page change, if a page view is being tracked, the analytics view is ended
 * and restarted for the newly shown player, whose id getAnalyticsMinorString reports.
 */
package com.belravel.nba.mobile.application.players;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.com.netball.R;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.ui.menu.YinzMenuActivity;

public class AflPlayerPagerActivity extends YinzMenuActivity {

    private ViewPager mViewPager;

    /**
     * Player ids in paging order; the adapter, the buttons and the analytics all index into this
     * array.
     */
    private String[] data;
    private PlayerFragmentPagerAdapter adapter;

    /**
     * Intent extra keys: a String array of ids, and the id of the player to open first.
     */
    static public final String PLAYER_IDS = "AflPlayerPagerActivity Player Id Array";
    static public final String CURRENT_PLAYER_ID = "AflPlayerPagerActivity Current Player Id";

    private String currentPlayerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("PLAYERS");
        setContentView(R.layout.afl_players_pager_activity);

        Intent intent = getIntent();

        if (intent.hasExtra(PLAYER_IDS)) {
            data = intent.getStringArrayExtra(PLAYER_IDS);
        }

        // Stays 0 when no current id is given or the id is not in the array, so the pager then
        // opens on the first player.
        int start_index = 0;

        if (intent.hasExtra(CURRENT_PLAYER_ID)) {
            currentPlayerId = intent.getStringExtra(CURRENT_PLAYER_ID);
            // Linear search for the first matching id; e.g. ids {a, b, c} with current id b give
            // start index 1.
            for (int i = 0; i < data.length; i++) {
                if (data[i].equals(currentPlayerId)) {
                    start_index = i;
                    break;
                }
            }
        }

        adapter = new PlayerFragmentPagerAdapter(getSupportFragmentManager());

        mViewPager = findViewById(R.id.pager);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(start_index);

        // The page-change listener is added only after setCurrentItem, so it does not see the
        // start page and the end buttons are set here instead.
        if(start_index == 0){
            findViewById(R.id.prev_button).setVisibility(View.GONE);
        }
        if(start_index == data.length - 1){
            findViewById(R.id.next_button).setVisibility(View.GONE);
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only while a page view is running: it is closed, currentPlayerId moves to the
                // new page, then a new view starts. The id must be set first because startPageView
                // reads it through getAnalyticsMinorString.
                if (analyticsKeyPageView != null) {
                    AnalyticsManager.endPageView(analyticsKeyPageView);
                    currentPlayerId = data[position];
                    analyticsKeyPageView = AnalyticsManager.startPageView(getAnalyticsMajorString(), getAnalyticsMinorString(), "", "");
                }
                if (position == 0) {
                    findViewById(R.id.prev_button).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.prev_button).setVisibility(View.VISIBLE);
                }
                if(position == data.length - 1){
                    findViewById(R.id.next_button).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.next_button).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        postHideSpinner();

        findViewById(R.id.prev_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At index 1 the move lands on page 0, so the prev button is hidden ahead of the
                // change.
                if (mViewPager.getCurrentItem() > 0) {
                    if (mViewPager.getCurrentItem() == 1) {
                        findViewById(R.id.prev_button).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.prev_button).setVisibility(View.VISIBLE);
                    }
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                }
            }
        });

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the second-to-last index the move lands on the last page, so next is hidden
                // first. The modulo wraps the last index to 0: with 5 ids, index 4 becomes 0.
                if (mViewPager.getCurrentItem() == data.length - 2) {
                    findViewById(R.id.next_button).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.next_button).setVisibility(View.VISIBLE);
                }
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % data.length);
            }
        });
    }

    @Override
    public String getAnalyticsMinorString() {
        // The player currently shown, or the starting id from the Intent before any tracked page
        // change; null if neither was set.
        return currentPlayerId;
    }

    @Override
    public String getAnalyticsMajorString() {
        return "PLAYER";
    }

    /**
     * Non-static inner class, so it reads the activity's data array directly; being a state
     * adapter, it can destroy off-screen fragments and rebuild them through getItem.
     */
    public class PlayerFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public PlayerFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return AflPlayerFragment.newInstance(data[i]);
        }

        @Override
        public int getCount() {
            return data.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every page has an empty title.
            return "";
        }
    }
}
