/*
 * Builds a filter screen from the given MediaFilter list. It holds a hidden preset bar listing the
 * host's presets with a saving control, then one FilterPanel section per filter, all wrapped with
 * a search control. The host must implement SearchVideoInterface, since selecting, saving and
 * searching all go through it. showPresets rebuilds the preset buttons and is passed to
 * FilterPanel as the callback after a save or a removal, so the buttons follow the host's list.
 */
package com.belravel.nba.mobile.media.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.media.FilterPanel;
import com.belravel.nba.mobile.media.filter.data.MediaFilter;
import com.belravel.nba.mobile.media.filter.data.Preset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Picks the values of each media filter and searches with them, all through the host's {@link SearchVideoInterface},
 * on the {@link FilterPanel}. Its preset bar, hidden until the host shows it, applies, saves or (on a long press)
 * removes the user's presets.
 */
public class FilterMediaPresetFragment extends Fragment {

    /**
     * The host owns this list, and preset buttons refer to entries by their index in it.
     */
    public interface SearchVideoInterface extends FilterPanel.Host {
        CopyOnWriteArrayList<Preset> getPresets();
    }

    private SearchVideoInterface listener;
    private ArrayList<MediaFilter> filters = new ArrayList<>();
    private LinearLayout presetBar;
    private LinearLayout presetList;

    /**
     * Keeps the passed filters list itself; onCreateView builds one section from each entry.
     */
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
        // Starts hidden, and only hideShowPresetBar makes it visible.
        presetBar.setVisibility(View.GONE);
        presetList = new LinearLayout(context);
        presetList.setOrientation(LinearLayout.VERTICAL);
        presetBar.addView(presetList);
        // presetList must exist before this call, because showPresets fills it.
        showPresets();
        FilterPanel.addPresetSaving(presetBar, listener, this::showPresets);
        list.addView(presetBar);

        for (MediaFilter filter : filters) {
            // The filter's name serves both as the shown label and as the key of its values in the
            // selection.
            FilterPanel.addFilter(list, listener, filter.name, filter.name, filter.items);
        }
        return FilterPanel.withSearch(list, listener);
    }

    private void showPresets() {
        presetList.removeAllViews();
        final CopyOnWriteArrayList<Preset> presets = listener.getPresets();
        // Each button gets its index i in the host's list, plus showPresets to redraw the list
        // after it changes.
        for (int i = 0; i < presets.size(); i++) {
            Preset preset = presets.get(i);
            presetList.addView(FilterPanel.presetButton(presetList.getContext(), listener, preset.name, preset.filters, i, this::showPresets));
        }
    }

    /** Shows the preset bar, or hides it. */
    public void hideShowPresetBar(boolean shouldShow) {
        // Needs onCreateView to have run first, since presetBar is null before then.
        presetBar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }
}
