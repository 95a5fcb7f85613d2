package com.belravel.nba.mobile.application;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/** An application that wants to hear of the home activity's lifecycle implements this. */
public interface YinzLifecycleCallbacks {
    void onCreate(Activity activity, Bundle savedInstanceState);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /** True when the application handled the back press. */
    boolean onBackPressed(Activity activity);

    void onConfigurationChanged(Configuration newConfig);
}
