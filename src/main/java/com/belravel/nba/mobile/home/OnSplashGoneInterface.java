package com.belravel.nba.mobile.home;

import android.app.Activity;

/** Told (by the home screen) when the splash has gone, with the view that holds the content. */
public interface OnSplashGoneInterface {
    void onSplashGone(Activity activity, int contentViewId);
}
