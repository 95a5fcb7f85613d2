package com.belravel.nba.mobile.settings.application;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.belravel.common.android.ui.ViewFormatter;
import com.belravel.common.android.ui.menu.YinzMenuActivity;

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

        public abstract View getSettingsRow(LayoutInflater inflater, ViewFormatter stylizer);
    }

    @Override
    protected void populateViews() {
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        if (CustomSettingsManager.hasCustomSettings()) {
            for (CustomSettingsManager.CustomSetting setting : CustomSettingsManager.getCustomSettings()) {
                rows.addView(setting.getSettingsRow(inflate, format));
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        setContentView(scroll);
    }

    @Override
    protected void populateTitlebar() {
        titlebar.setCenterTitle("SETTINGS");
    }
}
