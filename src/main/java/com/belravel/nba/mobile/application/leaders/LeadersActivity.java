/*
 * Loads league-leader data, then shows one tab per item of the first filter, and each tab is a
 * LeadersFragment that loads its own board. Game and team ids from the launching Intent choose the
 * request path. When data arrives, onDataAvailable builds the pager and tabs, moves to the current
 * selection and posts a PlayerStatsEvent on the RxBus, then posts another on each page change. The
 * request parameters are the selections from the last loaded data, or an empty map before the
 * first load.
 */
package com.belravel.nba.mobile.application.leaders;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.com.netball.R;

import com.belravel.common.android.loading.RxLoadingActivity;
import com.belravel.common.android.ui.tabs.SlidingTabLayout;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.analytics.events.PlayerStatsEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;

public class LeadersActivity extends RxLoadingActivity<LeagueStatsData>
{
    /**
     * Intent extra keys; the caller puts the game or team id under these before starting the
     * activity.
     */
    public static final String EXTRA_GAME_ID = "Game stats tab activity extra game id";
    public static final String EXTRA_TEAM_ID = "Game stats tab activity extra team id";
    protected String gameId;
    protected String teamId;
    LeadersFragmentPagerAdapter adapter;
    LeagueStatsData data;
    ViewPager mViewPager;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // A missing extra leaves gameId as "" and teamId as null; getLoadingPathObservable treats
        // both as empty.
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_GAME_ID))
        {
            gameId = intent.getStringExtra(EXTRA_GAME_ID);
        }
        else gameId = "";
        if (intent.hasExtra(EXTRA_TEAM_ID))
        {
            teamId = intent.getStringExtra(EXTRA_TEAM_ID);
        }
        else teamId = null;

        super.onCreate(savedInstanceState);

        setContentView(R.layout.leaders_activity);
    }



    @Override
    public void onResume()
    {
        super.onResume();

    }

    @Override
    protected void onDataAvailable(LeagueStatsData data)
    {
        this.data = data;

        // Set activity title
        this.setTitle(data.title);

        adapter = new LeadersFragmentPagerAdapter(getSupportFragmentManager());

        mViewPager = (ViewPager) findViewById(R.id.pager);

        mViewPager.setAdapter(adapter);

        SlidingTabLayout mSlidingTabLayout = (com.belravel.common.android.ui.tabs.SlidingTabLayout) findViewById(R.id.sliding_tabs);

        mSlidingTabLayout.setCustomTabView(R.layout.leaders_tab_view, R.id.leaders_tab_text);
        mSlidingTabLayout.setSelectedIndicatorColors(Color.BLUE);
        mSlidingTabLayout.setMinimumHeight(30);
        mSlidingTabLayout.setViewPager(mViewPager);
        // position stays -1 without filters. setCurrentItem runs only above 0, because the pager
        // already starts on page 0, and positionOfItem's 0 for an unknown id also leaves the first
        // tab showing.
        int position = -1;
        if ((data != null) && (data.filters != null) && (data.filters.size()>0))
        {
            position = data.filters.get(0).positionOfItem(data.filters.get(0).currentSelectionId);
        }
        if (position>0)  {
            mViewPager.setCurrentItem(position);
        }
        // This first event names item 0 of the first filter; after it, each event comes from
        // onPageSelected with the selected page's item name.
        RxBus.getInstance().post(new PlayerStatsEvent(data.filters.get(0).filterItems.get(0).name));
        mSlidingTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes filterItems directly, which matches the adapter's page order.
                RxBus.getInstance().post(new PlayerStatsEvent(LeadersActivity.this.data.filters.get(0).filterItems.get(position).name));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        postHideSpinner();
    }

    protected Class<LeagueStatsData> getClazz(){ return LeagueStatsData.class;}

    @Override
    protected Observable<String> getLoadingPathObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {

                String path;
                // The team id takes precedence over the game id; teamId "12" gives
                // "/Stats/Leagueleaders/?teamId=12" even when a game id is also set.
                if(!TextUtils.isEmpty(teamId))
                    path =  "/Stats/Leagueleaders/?teamId=" + teamId;
                else if(!TextUtils.isEmpty(gameId))
                    path =  "/Stats/Leagueleaders/" + gameId;
                else
                    path =  "/Stats/Leagueleaders";

                return path;
            }
        });
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {

                // data is null before the first load, so no extra parameters go out; after that,
                // the request reuses the loaded data's selection map.
                if (data != null)
                {
                    return data.getSelections();
                }
                else
                    return new HashMap<>();
            }
        });
    }

    /**
     * Each page maps to one item of the first filter. Each page's fragment gets that filter's
     * query parameter and the item's id, so every tab requests its own board.
     */
    public class LeadersFragmentPagerAdapter extends FragmentStatePagerAdapter
    {
        public LeadersFragmentPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int position)
        {
            FilterData.FilterItem filterItem = data.filters.get(0).filterItems.get(position);
            // With no team id, the three-argument factory passes "" as the team id; otherwise the
            // team id is passed through.
            return TextUtils.isEmpty(teamId) ? LeadersFragment.createFragment(data.filters.get(0).queryParam, filterItem.id,gameId)
                    : LeadersFragment.createFragment(data.filters.get(0).queryParam, filterItem.id,gameId,teamId);

        }

        @Override
        public int getCount() {

            return data.filters.get(0).filterItems.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return data.filters.get(0).filterItems.get(position).name;
        }
    }
}
