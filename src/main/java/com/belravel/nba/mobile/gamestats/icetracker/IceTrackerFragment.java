package com.belravel.nba.mobile.gamestats.icetracker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The ice tracker page of another sport's match centre. This program's box score feeds name no such
 * tab, so the page only keeps the game it was made for.
 */
public class IceTrackerFragment extends Fragment {
    public static IceTrackerFragment newInstance(String gameId) {
        Bundle args = new Bundle();
        args.putString("ARG_GAME_ID", gameId);
        IceTrackerFragment fragment = new IceTrackerFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
