package com.belravel.nba.mobile.analytics.events;

import com.belravel.nba.mobile.home.data.FilterBarTab;

/** Posted when a tab of the home screen is shown or left, with the screen's analytics key. */
public class HomePageTabPageViewStartedEvent {
    public final FilterBarTab tab;
    public final String analyticsKey;

    public HomePageTabPageViewStartedEvent(FilterBarTab tab, String analyticsKey) {
        this.tab = tab;
        this.analyticsKey = analyticsKey;
    }
}
