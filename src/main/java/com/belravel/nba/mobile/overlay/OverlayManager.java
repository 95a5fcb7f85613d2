/*
 * Shows a drawable full screen over an activity's content at most once per key, and keeps each key
 * in a private preferences file.
 */
package com.belravel.nba.mobile.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Shows a help image over a screen the first time it opens; a tap takes it away for good. */
public class OverlayManager {
    private static final String PREFS_FILE_NAME = "Overlay manager shown overlays";

    public static void showOverlayOnFirstLaunch(Activity activity, String key, int drawable) {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
        if (prefs.getBoolean(key, false)) {
            return;
        }
        // The key is marked as shown before the view is added, so the overlay does not come back
        // even if the user leaves without tapping it.
        prefs.edit().putBoolean(key, true).apply();
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final ImageView overlay = new ImageView(activity);
        overlay.setImageResource(drawable);
        overlay.setScaleType(ImageView.ScaleType.FIT_CENTER);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content.removeView(overlay);
            }
        });
        // MATCH_PARENT on both sides covers the whole content area, so a tap anywhere lands on the
        // overlay and removes it.
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
