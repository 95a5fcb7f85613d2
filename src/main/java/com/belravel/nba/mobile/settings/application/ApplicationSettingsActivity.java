/*
 * Builds the settings screen from CustomSettingsManager, stacking each registered setting's row
 * view in a scrolling column. While the screen is resumed, it listens on the RxBus for
 * HideScoresEvent and pops up the event's title and message when scores are being hidden.
 */
package com.belravel.nba.mobile.settings.application;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.belravel.common.android.ui.ViewFormatter;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.application.util.HideScoresEvent;

import rx.Subscription;
import rx.functions.Action1;

/** The settings screen: one row per setting that the program registered (e.g. hiding scores). */
public class ApplicationSettingsActivity extends YinzMenuActivity {

    /** A row of the settings screen. */
    public static abstract class ApplicationSettingsRow {
        public enum Type { HEADER, CUSTOM }

        public final String header;
        public final Type type;

        public ApplicationSettingsRow(String header, Type type) {
            this.header = header;
            this.type = type;
        }

        /**
         * Each row builds its own view from the screen's inflater and formatter.
         */
        public abstract View getSettingsRow(LayoutInflater inflater, ViewFormatter stylizer);
    }

    @Override
    protected void populateViews() {
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        // With no custom settings registered, the screen shows an empty scroll view.
        if (CustomSettingsManager.hasCustomSettings()) {
            for (CustomSettingsManager.CustomSetting setting : CustomSettingsManager.getCustomSettings()) {
                rows.addView(setting.getSettingsRow(inflate, format));
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        setContentView(scroll);
    }

    /**
     * Set in onResume and released in onPause, so one subscription exists while the screen is
     * resumed.
     */
    private Subscription hideScoresNotice;

    /** While the screen is shown, turning on hidden scores tells the user what it does. */
    @Override
    protected void onResume() {
        super.onResume();
        hideScoresNotice = RxBus.getInstance().register(HideScoresEvent.class, new Action1<HideScoresEvent>() {
            @Override
            public void call(HideScoresEvent event) {
                if (event.hideScores) {
                    // Events that turn hiding off show nothing.
                    Popup.popup(ApplicationSettingsActivity.this, event.title, event.message);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // Unsubscribing here stops the popup from appearing over other screens, and stops each
        // resume from adding another listener.
        hideScoresNotice.unsubscribe();
        super.onPause();
    }

    @Override
    protected void populateTitlebar() {
        titlebar.setCenterTitle("SETTINGS");
    }
}
