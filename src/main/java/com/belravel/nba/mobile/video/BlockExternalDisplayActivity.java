/*
 * While the screen is resumed, it watches the system's displays. It calls onHDMIPlugged when a
 * display is added, or, on resume, when a presentation display is already present; subclasses
 * decide what happens then.
 */
package com.belravel.nba.mobile.video;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

import com.belravel.common.android.activity.YinzActivity;

/**
 * A player screen that may not show on an external display: while it is in front, a presentation display
 * (HDMI, wireless display) that is connected or added calls onHDMIPlugged.
 */
public abstract class BlockExternalDisplayActivity extends YinzActivity {
    private DisplayManager displayManager;

    private final DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int displayId) {
            // This fires for any added display; nothing here checks the display's category.
            onHDMIPlugged();
        }

        @Override
        public void onDisplayRemoved(int displayId) {
        }

        @Override
        public void onDisplayChanged(int displayId) {
        }
    };

    protected abstract void onHDMIPlugged();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched once here; onResume and onPause both depend on it.
        displayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The main-looper handler delivers the display callbacks on the UI thread.
        displayManager.registerDisplayListener(displayListener, new Handler(Looper.getMainLooper()));
        // The listener only reports displays added after it registers, so displays that are
        // already connected are checked here.
        if (displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION).length > 0) {
            onHDMIPlugged();
        }
    }

    @Override
    protected void onPause() {
        // Unregistering here pairs with the registration in onResume, so no callbacks arrive while
        // the screen is not in front.
        displayManager.unregisterDisplayListener(displayListener);
        super.onPause();
    }
}
