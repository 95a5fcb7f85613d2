/*
 * Builds a filter screen from VideoFilter definitions. It holds a preset section listing the
 * host's named presets, FilterPanel's saving control, and one section per filter, all wrapped with
 * a search control. The host must implement SearchVideoInterface. showPresets rebuilds the preset
 * buttons and is passed to FilterPanel as the redraw callback after a save or a removal.
 */
package com.belravel.nba.mobile.media.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.media.FilterPanel;
import com.belravel.nba.mobile.media.video.data.VideoFilter;
import com.belravel.nba.mobile.media.video.data.VideoKeyValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Picks the values of each filter, and applies, saves or removes presets of that selection, all through the host's
 * {@link SearchVideoInterface}, on the {@link FilterPanel}. A long press on a preset removes it.
 */
public class FilterVideoFilterFragment extends Fragment {

    /**
     * Each preset is a pair: its name as the key, and a map of filter name to values as the value.
     */
    public interface SearchVideoInterface extends FilterPanel.Host {
        ArrayList<VideoKeyValuePair<HashMap<String, LinkedList<String>>>> getPresets();
    }

    private SearchVideoInterface listener;
    private ArrayList<VideoFilter> filters = new ArrayList<>();
    private LinearLayout list;
    private LinearLayout presetBar;

    /**
     * Keeps the passed filters list itself; onCreateView builds one section from each entry.
     */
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
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);

        presetBar = new LinearLayout(context);
        presetBar.setOrientation(LinearLayout.VERTICAL);
        // Preset buttons get their own container at the top, so redrawing them leaves the filter
        // sections below untouched.
        list.addView(presetBar);
        showPresets();
        // The saving control goes into list after the preset section, not inside presetBar, so
        // showPresets does not remove it.
        FilterPanel.addPresetSaving(list, listener, this::showPresets);

        for (VideoFilter filter : filters) {
            // placeholder is the shown label, and key names the filter in the selection.
            FilterPanel.addFilter(list, listener, filter.placeholder, filter.key, filter.items);
        }
        return FilterPanel.withSearch(list, listener);
    }

    private void showPresets() {
        presetBar.removeAllViews();
        final ArrayList<VideoKeyValuePair<HashMap<String, LinkedList<String>>>> presets = listener.getPresets();
        for (int i = 0; i < presets.size(); i++) {
            VideoKeyValuePair<HashMap<String, LinkedList<String>>> preset = presets.get(i);
            // The index i lets the button refer to its pair in the host's list when it is removed.
            presetBar.addView(FilterPanel.presetButton(presetBar.getContext(), listener, preset.getKey(), preset.getValue(), i, this::showPresets));
        }
    }

    /** Clears the selection, and the boxes that show it. */
    public void clear() {
        // Clears the host's selection first. The loop then unchecks only CheckBoxes that are
        // direct children of list; boxes nested in other views are not reached, and list is null
        // before onCreateView.
        listener.filterClear();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof CheckBox) {
                ((CheckBox) list.getChildAt(i)).setChecked(false);
            }
        }
    }
}
