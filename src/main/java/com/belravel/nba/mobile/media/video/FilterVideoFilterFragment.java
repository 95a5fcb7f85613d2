package com.belravel.nba.mobile.media.video;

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
import com.belravel.nba.mobile.media.video.data.VideoFilter;
import com.belravel.nba.mobile.media.video.data.VideoKeyValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Picks the values of each filter, and applies, saves or removes presets of that selection, all through the host's
 * {@link SearchVideoInterface}. A long press on a preset removes it.
 */
public class FilterVideoFilterFragment extends Fragment {

    public interface SearchVideoInterface {
        void search(boolean shouldPopBackStack);

        void filterDataAdd(String filterKey, String value);

        boolean filterDataContains(String filterKey, String value);

        void filterDataRemove(String filterKey, String value);

        ArrayList<VideoKeyValuePair<HashMap<String, LinkedList<String>>>> getPresets();

        void addPreset(String name);

        void removePreset(int position);

        void filterClear();
    }

    private SearchVideoInterface listener;
    private ArrayList<VideoFilter> filters = new ArrayList<>();
    private final ArrayList<CheckBox> checkBoxes = new ArrayList<>();
    private LinearLayout presetBar;

    public static FilterVideoFilterFragment getInstance(ArrayList<VideoFilter> filters, HashMap<String, LinkedList<String>> filterData) {
        FilterVideoFilterFragment fragment = new FilterVideoFilterFragment();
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
        list.addView(presetBar);
        showPresets();

        final EditText presetName = new EditText(context);
        presetName.setHint(R.string.filter_video_preset_name);
        list.addView(presetName);
        Button save = new Button(context);
        save.setText(R.string.filter_video_save_preset);
        save.setOnClickListener(v -> {
            if (presetName.getText().length() > 0) {
                listener.addPreset(presetName.getText().toString());
                showPresets();
            }
        });
        list.addView(save);

        checkBoxes.clear();
        for (final VideoFilter filter : filters) {
            TextView title = new TextView(context);
            title.setText(filter.placeholder);
            list.addView(title);
            for (Pair<String, String> item : filter.items) {
                final String value = item.getValue();
                CheckBox box = new CheckBox(context);
                box.setText(value);
                box.setChecked(listener.filterDataContains(filter.key, value));
                box.setOnCheckedChangeListener((button, checked) -> {
                    if (checked) {
                        listener.filterDataAdd(filter.key, value);
                    } else {
                        listener.filterDataRemove(filter.key, value);
                    }
                });
                checkBoxes.add(box);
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
        presetBar.removeAllViews();
        final ArrayList<VideoKeyValuePair<HashMap<String, LinkedList<String>>>> presets = listener.getPresets();
        for (int i = 0; i < presets.size(); i++) {
            final VideoKeyValuePair<HashMap<String, LinkedList<String>>> preset = presets.get(i);
            final int position = i;
            Button button = new Button(presetBar.getContext());
            button.setText(preset.getKey());
            button.setOnClickListener(v -> {
                listener.filterClear();
                for (Map.Entry<String, LinkedList<String>> entry : preset.getValue().entrySet()) {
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
            presetBar.addView(button);
        }
    }

    /** Clears the selection, and the boxes that show it. */
    public void clear() {
        listener.filterClear();
        for (CheckBox box : checkBoxes) {
            box.setChecked(false);
        }
    }
}
