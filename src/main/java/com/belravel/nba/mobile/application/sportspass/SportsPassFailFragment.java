/*
 * Shows a fixed failure screen: newInstance builds the fragment with no arguments, and
 * onCreateView inflates its layout as the whole view.
 */
package com.belravel.nba.mobile.application.sportspass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import au.com.netball.R;

/** Tells the user that the sports pass could not be set up. */
public class SportsPassFailFragment extends Fragment {

    public static SportsPassFailFragment newInstance() {
        return new SportsPassFailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sports_pass_fail, container, false);
    }
}
