/*
 * Shows the ladder as swipeable tabs, one per item of the first filter in the loaded filter data.
 * The activity supplies its RxLoadingActivity base with the data class, the standings loading path
 * and an extra parameter map, and onDataAvailable stores the delivered StandingsFilterData and
 * wires the pager, adapter and sliding tabs. The adapter reads that stored data for its page
 * count, titles and pages, handing each page's fragment the filter's query parameter and the
 * item's id so the fragment loads its own standings.
 */
package com.belravel.nba.mobile.application.standings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.com.netball.R;

import com.belravel.common.android.loading.RxLoadingActivity;
import com.belravel.common.android.ui.tabs.SlidingTabLayout;
import com.belravel.nba.mobile.application.leaders.FilterData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;

public class NetStandingsActivity extends RxLoadingActivity<StandingsFilterData> {

    private StandingsFragmentPagerAdapter adapter;
    private ViewPager mViewPager;
    /**
     * Set in onDataAvailable and read by both the adapter and the parameter map; it stays null
     * until the first load delivers data.
     */
    private StandingsFilterData data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses the leaders layout, which must contain the pager and sliding_tabs views looked up
        // in onDataAvailable.
        setContentView(R.layout.leaders_activity);

        setTitle("LADDER");
    }

    @Override
    protected void onDataAvailable(StandingsFilterData data) {
        this.data = data;
        // The adapter is created only after data is stored, because getCount, getItem and
        // getPageTitle all dereference data.filters.
        adapter = new StandingsFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager = findViewById(R.id.pager);
        mViewPager.setAdapter(adapter);

        SlidingTabLayout slidingTabLayout = findViewById(R.id.sliding_tabs);
        slidingTabLayout.setCustomTabView(R.layout.leaders_tab_view, R.id.leaders_tab_text);
        slidingTabLayout.setViewPager(mViewPager);

        // Opens on the tab of the first filter item.
        mViewPager.setCurrentItem(0);
        postHideSpinner();

    }

    @Override
    protected Class<StandingsFilterData> getClazz() {
        return StandingsFilterData.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(R.string.LOADING_PATH_STANDINGS);
            }
        });
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                final Map<String, String> map;
                // Before the first load data is null, so the request carries no extra parameters;
                // afterwards the current selections of the filter data are sent.
                if(data != null){
                    map = data.getSelections();
                }else{
                    map = new HashMap<>();
                }
                return map;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_standings;
    }

    /**
     * Declared as an inner class so it can read the activity's data field; every method looks only
     * at filters.get(0), so the first filter alone decides the tabs.
     */
    public class StandingsFragmentPagerAdapter extends FragmentStatePagerAdapter {
        public StandingsFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // For position 2, the third filter item's id is paired with the first filter's
            // queryParam, so that page's fragment requests its standings with queryParam set to
            // that id.
            FilterData.FilterItem item = data.filters.get(0).filterItems.get(position);
            return NetStandingsFragment.createFragment(data.filters.get(0).queryParam, item.id);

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
