package com.belravel.nba.mobile.media;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import au.com.netball.R;

import com.belravel.common.android.util.Pair;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The filter panel of the media and the video filter screens: each filter's title with a check box for each of its
 * values, the presets' buttons, the preset name with its save button and the search button, on a white scroll view.
 */
public final class FilterPanel {

    /** What the panel asks its host screen for: the picked values, the presets and the search. */
    public interface Host {
        void search(boolean goBackToRoot);

        void filterDataAdd(String filter, String value);

        boolean filterDataContains(String filter, String value);

        void filterDataRemove(String filter, String value);

        void addPreset(String name);

        void removePreset(int position);

        void filterClear();
    }

    private FilterPanel() {
    }

    /** The preset name field and its save button; after a save, showPresets shows the presets again. */
    public static void addPresetSaving(LinearLayout layout, final Host host, final Runnable showPresets) {
        final EditText presetName = new EditText(layout.getContext());
        presetName.setHint(R.string.filter_video_preset_name);
        layout.addView(presetName);
        Button save = new Button(layout.getContext());
        save.setText(R.string.filter_video_save_preset);
        save.setOnClickListener(v -> {
            if (presetName.getText().length() > 0) {
                host.addPreset(presetName.getText().toString());
                showPresets.run();
            }
        });
        layout.addView(save);
    }

    /** The filter's title, then a check box for each of its values, which picks the value under key or drops it. */
    public static void addFilter(LinearLayout layout, final Host host, String title, final String key, List<Pair<String, String>> items) {
        Context context = layout.getContext();
        TextView titleView = new TextView(context);
        titleView.setText(title);
        layout.addView(titleView);
        for (Pair<String, String> item : items) {
            final String value = item.getValue();
            CheckBox box = new CheckBox(context);
            box.setText(value);
            box.setChecked(host.filterDataContains(key, value));
            box.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    host.filterDataAdd(key, value);
                } else {
                    host.filterDataRemove(key, value);
                }
            });
            layout.addView(box);
        }
    }

    /** Adds the search button at the end, and gives the panel on a white scroll view that takes the touches. */
    public static View withSearch(LinearLayout layout, final Host host) {
        Button search = new Button(layout.getContext());
        search.setText(R.string.filter_video_search);
        search.setOnClickListener(v -> host.search(true));
        layout.addView(search);

        ScrollView scroll = new ScrollView(layout.getContext());
        scroll.setBackgroundColor(Color.WHITE);
        scroll.setClickable(true);
        scroll.addView(layout);
        return scroll;
    }

    /**
     * A preset's button: a tap picks only its values (filter to values) and searches; a long press removes the preset
     * at position, and showPresets shows the presets again.
     */
    public static Button presetButton(Context context, final Host host, String name, final Map<String, LinkedList<String>> values,
                                      final int position, final Runnable showPresets) {
        Button button = new Button(context);
        button.setText(name);
        button.setOnClickListener(v -> {
            host.filterClear();
            for (Map.Entry<String, LinkedList<String>> entry : values.entrySet()) {
                for (String value : entry.getValue()) {
                    host.filterDataAdd(entry.getKey(), value);
                }
            }
            host.search(true);
        });
        button.setOnLongClickListener(v -> {
            host.removePreset(position);
            showPresets.run();
            return true;
        });
        return button;
    }
}
