package com.belravel.nba.mobile.settings.application;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

/**
 * The hidden settings: preview mode shows the content that is prepared but not yet published (the
 * feeds are asked for their preview). The choice is kept in the preferences.
 */
public class HiddenSettingsActivity extends YinzMenuActivity {
    private static final String PREFS = "HiddenSettings";
    private static final String KEY_PREVIEW = "preview mode";

    public static boolean isInPreviewMode = false;

    /** Reads the kept preview mode. */
    public static void initPreviewMode(Context context) {
        isInPreviewMode = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PREVIEW, false);
    }

    public static void setPreviewMode(Context context, boolean preview) {
        isInPreviewMode = preview;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PREVIEW, preview).apply();
    }

    @Override
    protected void populateViews() {
        CheckBox preview = new CheckBox(this);
        preview.setText("Preview mode");
        preview.setChecked(isInPreviewMode);
        preview.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                setPreviewMode(HiddenSettingsActivity.this, checked);
            }
        });
        setContentView(preview);
    }
}
