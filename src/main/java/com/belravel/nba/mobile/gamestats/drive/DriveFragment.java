package com.belravel.nba.mobile.gamestats.drive;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The drives page of another sport's match centre. This program's box score feeds name no such
 * tab, so the page only keeps the game it was made for.
 */
public class DriveFragment extends Fragment {
    public static DriveFragment newInstance(String gameId) {
        Bundle args = new Bundle();
        args.putString("ARG_GAME_ID", gameId);
        DriveFragment fragment = new DriveFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
