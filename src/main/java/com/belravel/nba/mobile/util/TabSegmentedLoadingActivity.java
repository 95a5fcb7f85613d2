/*
 * Base screen that shows a set of fragments as swipeable pages in a ViewPager, with a TabLayout
 * strip shown only when there is more than one page. Subclasses supply the pager adapter and say
 * whether the pages are known when the views are created or only after data loads. That choice
 * decides whether initTabs runs from populateViews or from populate. currentPosition tracks the
 * selected page and survives recreation through the saved-state Bundle. It is used both to restore
 * the selection and to ask the current fragment for analytics strings.
 */
package com.belravel.nba.mobile.util;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.com.netball.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.nba.mobile.application.fixture.NetLeagueFixtureFragment;

import java.util.HashMap;

public abstract class TabSegmentedLoadingActivity extends LoadingActivity implements AdobeManager.LoadingAdobeTracker {


    /**
     * Bundle key that carries currentPosition across activity recreation.
     */
    private static final String BUNDLE_CURRENT_POSITION = "BUNDLE_CURRENT_POSITION";
    protected ViewPager viewPager;
    public TabLayout tabLayout;
    protected FragmentStatePagerAdapter adapter;
    /**
     * Index of the selected page; it is updated on each page change, restored in onCreate and
     * reapplied in populate.
     */
    protected int currentPosition = 0;
    /**
     * Page to open when the tabs are first set up; -1 means none. It is applied only when there is
     * more than one page.
     */
    protected int startingPosition = -1;

    protected int getLayoutId(){
        return R.layout.tab_segmented_activity;
    }

    /**
     * When true, {@link #initTabs()} is called from {@link #populate()} instead of {@link #populateViews()}
     */
    protected abstract boolean createsTabsFromWebCall();
    public AppBarLayout mAppBarLayout;

    @Override
    protected boolean usesRefreshButton() {
        return false;
    }

    /** Whether a screen reports only its page views, without the analytics of each tab. */
    protected boolean usesSimpleAnalytics() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is no saved state, so currentPosition stays 0.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(BUNDLE_CURRENT_POSITION, 0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(BUNDLE_CURRENT_POSITION, currentPosition);
    }

    @Override
    protected void populateViews() {
        super.populateViews();
        setContentView(getLayoutId());
        viewPager = (ViewPager) findViewById(R.id.tab_segmented_viewpager);
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Never consumes the touch event
                return false;
            }
        });
        // Each page change records the new index and refreshes the ad and analytics for the page
        // now shown.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                updateAd();
                loadedAdobeExtraVarsReady(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });

        tabLayout = (TabLayout)findViewById(R.id.tab_segmented_tabs);

        // Diamond mode uses the diamond card colour for the indicator and the selected text, with
        // black unselected text; otherwise only the indicator colour changes.
        if(NetLeagueFixtureFragment.diamondMode) {
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.diamond_card));
            tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.diamond_card));
        } else {
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.live_time));
        }
        mAppBarLayout = (AppBarLayout) findViewById(R.id.appbar_layout);
        // When the pages are known up front, the tabs are built now; otherwise they wait for
        // populate.
        if(!createsTabsFromWebCall()){
            initTabs();
        }
    }


    /**
     * Creates the adapter, attaches it to the pager and decides whether the tab strip is shown. It
     * must run after populateViews has found viewPager and tabLayout.
     */
    public void initTabs() {
        adapter = getFragmentPagerAdapter();
        try {
            // Keeps one page on each side of the current one alive.
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(adapter);

            // With one page or none, the tab strip is hidden and startingPosition is not applied.
            if (viewPager.getAdapter().getCount() > 1) {

                tabLayout.setVisibility(View.VISIBLE);
                tabLayout.setupWithViewPager(viewPager);
                if(startingPosition > -1) {
                    viewPager.setCurrentItem(startingPosition, true);
                }

            } else {

                tabLayout.setVisibility(View.GONE);
            }
        } catch (IllegalStateException e) {
            Log.e("TabSegmentedLoadingActivity", "Unable to set up tabs", e);
        } catch (NullPointerException e2) {
            Log.e("TabSegmentedLoadingActivity", "Unable to set up tabs", e2);
        }
        updateAd();
        loadedAdobeExtraVarsReady();
    }

    abstract protected FragmentStatePagerAdapter getFragmentPagerAdapter();

    @Override
    protected void populate() {
        super.populate();
        if (createsTabsFromWebCall()) {
            initTabs();
        }
        // Position 0 is already the pager's default, so only a restored later page is selected
        // again, with smooth scrolling.
        if (currentPosition > 0) {
            viewPager.setCurrentItem(currentPosition, true);
        }
    }

    @Override
    public String getAnalyticsMajorString() {
        if (adapter != null) {
            // instantiateItem returns the fragment for the current page, creating it if the
            // adapter has none yet. A resource id of 0 means the fragment has no major string, so
            // the superclass value is used.
            YinzSupportFragment fragment = (YinzSupportFragment) adapter.instantiateItem(viewPager, currentPosition);
            int res = fragment.getAnalyticsMajorResource();
            if (res != 0) {
                return getResources().getString(res);
            }
        }
        return super.getAnalyticsMajorString();
    }

    @Override
    public String getAnalyticsMinorString() {
        if (adapter != null) {
            YinzSupportFragment fragment = (YinzSupportFragment) adapter.instantiateItem(viewPager, currentPosition);
            return fragment.getAnalyticsMinorString();
        }
        return super.getAnalyticsMinorString();
    }

    @Override
    public HashMap<String, Object> getLoadedAdobeExtraVars() {
        return new HashMap<>();
    }
}
