package com.belravel.nba.mobile.application;

import android.app.Activity;

/**
 * Sets up the app's proximity integrations when the home screen starts; this app registers none,
 * so the manager has nothing to hand activity results to.
 */
public class IntegrationInitializer {
    public void init(Activity activity) {
    }
}
