/*
 * Builds a vertical list of text rows, one per mode given to newInstance, with the current mode's
 * row selected. Tapping a row makes that mode current through ModeManager and, when the host is a
 * GeoFencedVenueActivity, asks it to toggle the switcher so the list closes.
 */
package com.belravel.nba.mobile.appmode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.location.GeoFencedVenueActivity;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.nba.mobile.home.NBAHomeActivityListener;

import java.util.ArrayList;

/** Lists the app's modes over the home screen; picking one makes it the current mode and closes the list. */
public class appModeSwitcherFragment extends Fragment {
    private ArrayList<ModeManager.Mode> modes = new ArrayList<>();
    private NBAHomeActivityListener listener;

    /**
     * The modes and listener are kept in fields, not in arguments, so a fragment that the system
     * recreates starts with an empty list and a null listener.
     */
    public static appModeSwitcherFragment newInstance(ArrayList<ModeManager.Mode> modes, NBAHomeActivityListener listener) {
        appModeSwitcherFragment fragment = new appModeSwitcherFragment();
        fragment.modes = modes;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ModeManager.Mode current = ModeManager.getCurrentMode();
        for (final ModeManager.Mode mode : modes) {
            TextView row = new TextView(inflater.getContext());
            row.setText(mode.getName());
            row.setTextSize(20);
            row.setPadding(32, 24, 32, 24);
            // A mode with a null id is never marked selected.
            row.setSelected(mode.getId() != null && mode.getId().equals(current.getId()));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ModeManager.setCurrentMode(mode);
                    // The host is checked by type; under any other activity only the mode changes
                    // and the list stays open.
                    if (getActivity() instanceof GeoFencedVenueActivity) {
                        ((GeoFencedVenueActivity) getActivity()).toggleModeSwitcher();
                    }
                }
            });
            list.addView(row);
        }
        return list;
    }
}
