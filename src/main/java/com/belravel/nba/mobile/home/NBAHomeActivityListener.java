package com.belravel.nba.mobile.home;

/** What the home activity tells its home fragment. */
public interface NBAHomeActivityListener {
    void OnModeSwitcherVisibilityChanged(int visibility);
}
