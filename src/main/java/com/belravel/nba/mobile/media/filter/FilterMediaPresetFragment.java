package com.belravel.nba.mobile.media.filter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import au.com.netball.R;

import com.belravel.common.android.util.Pair;
import com.belravel.nba.mobile.media.filter.data.MediaFilter;
import com.belravel.nba.mobile.media.filter.data.Preset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Picks the values of each media filter and searches with them, all through the host's {@link SearchVideoInterface}.
 * Its preset bar, hidden until the host shows it, applies, saves or (on a long press) removes the user's presets.
 */
public class FilterMediaPresetFragment extends Fragment {

    public interface SearchVideoInterface {
        void search(boolean goBackToRoot);

        void filterDataAdd(String filter, String value);

        boolean filterDataContains(String filter, String value);

        void filterDataRemove(String filter, String value);

        CopyOnWriteArrayList<Preset> getPresets();

        void addPreset(String name);

        void removePreset(int i);

        void filterClear();
    }

    private SearchVideoInterface listener;
    private ArrayList<MediaFilter> filters = new ArrayList<>();
    private LinearLayout presetBar;
    private LinearLayout presetList;

    public static FilterMediaPresetFragment getInstance(ArrayList<MediaFilter> filters, HashMap<String, LinkedList<String>> filterData) {
        FilterMediaPresetFragment fragment = new FilterMediaPresetFragment();
        fragment.filters = filters;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (SearchVideoInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);

        presetBar = new LinearLayout(context);
        presetBar.setOrientation(LinearLayout.VERTICAL);
        presetBar.setVisibility(View.GONE);
        presetList = new LinearLayout(context);
        presetList.setOrientation(LinearLayout.VERTICAL);
        presetBar.addView(presetList);
        showPresets();
        final EditText presetName = new EditText(context);
        presetName.setHint(R.string.filter_video_preset_name);
        presetBar.addView(presetName);
        Button save = new Button(context);
        save.setText(R.string.filter_video_save_preset);
        save.setOnClickListener(v -> {
            if (presetName.getText().length() > 0) {
                listener.addPreset(presetName.getText().toString());
                showPresets();
            }
        });
        presetBar.addView(save);
        list.addView(presetBar);

        for (final MediaFilter filter : filters) {
            TextView title = new TextView(context);
            title.setText(filter.name);
            list.addView(title);
            for (Pair<String, String> item : filter.items) {
                final String value = item.getValue();
                CheckBox box = new CheckBox(context);
                box.setText(value);
                box.setChecked(listener.filterDataContains(filter.name, value));
                box.setOnCheckedChangeListener((button, checked) -> {
                    if (checked) {
                        listener.filterDataAdd(filter.name, value);
                    } else {
                        listener.filterDataRemove(filter.name, value);
                    }
                });
                list.addView(box);
            }
        }

        Button search = new Button(context);
        search.setText(R.string.filter_video_search);
        search.setOnClickListener(v -> listener.search(true));
        list.addView(search);

        ScrollView scroll = new ScrollView(context);
        scroll.setBackgroundColor(Color.WHITE);
        scroll.setClickable(true);
        scroll.addView(list);
        return scroll;
    }

    private void showPresets() {
        presetList.removeAllViews();
        final CopyOnWriteArrayList<Preset> presets = listener.getPresets();
        for (int i = 0; i < presets.size(); i++) {
            final Preset preset = presets.get(i);
            final int position = i;
            Button button = new Button(presetList.getContext());
            button.setText(preset.name);
            button.setOnClickListener(v -> {
                listener.filterClear();
                for (Map.Entry<String, LinkedList<String>> entry : preset.filters.entrySet()) {
                    for (String value : entry.getValue()) {
                        listener.filterDataAdd(entry.getKey(), value);
                    }
                }
                listener.search(true);
            });
            button.setOnLongClickListener(v -> {
                listener.removePreset(position);
                showPresets();
                return true;
            });
            presetList.addView(button);
        }
    }

    /** Shows the preset bar, or hides it. */
    public void hideShowPresetBar(boolean shouldShow) {
        presetBar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }
}
