/*
 * Maps each filter-bar tab, by position, to the page fragment made for it. CARDS tabs get a card
 * list under the analytics major "Home", MEDIA tabs get a media list, and a tab whose list type is
 * null, TEAM or SCHEDULE gets the title-only placeholder. Page titles come from the same tab list,
 * whose order and size the adapter takes as given.
 */
package com.belravel.nba.mobile.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belravel.nba.mobile.application.teams.NetLeagueTeamActivity;
import com.belravel.nba.mobile.home.data.FilterBarTab;

import java.util.List;

/** The pages of the home screen's filter bar: a card list or a media list per tab. */
public class HomeFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final List<FilterBarTab> tabs;

    public HomeFragmentPagerAdapter(FragmentManager fm, List<FilterBarTab> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }

    @Override
    public Fragment getItem(int position) {
        FilterBarTab tab = tabs.get(position);
        // A switch on a null enum throws NullPointerException, so the null type is handled before
        // the switch.
        if (tab.list_type == null) {
            return DefaultFragment.newInstance(tab.title);
        }
        switch (tab.list_type) {
            case CARDS:
                return CardsListFragment.newInstance(tab.path, "Home");
            case MEDIA:
                return HomeMediaListFragment.newInstance(tab.path);
            default:
                return DefaultFragment.newInstance(tab.title);
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    /** Placeholder page that shows the tab title (the team screen's one). */
    public static class DefaultFragment extends NetLeagueTeamActivity.DefaultFragment {
    }
}
