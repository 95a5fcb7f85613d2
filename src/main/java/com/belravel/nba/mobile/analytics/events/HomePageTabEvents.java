package com.belravel.nba.mobile.analytics.events;

/** Posted when the user picks a tab of the home screen. */
public class HomePageTabEvents {
    public final String tabName;

    public HomePageTabEvents(String tabName) {
        this.tabName = tabName;
    }
}
