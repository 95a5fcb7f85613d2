package com.belravel.nba.mobile.gamestats.plays;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The soccer play-by-play page of another sport's match centre. This program's box score feeds name no such
 * tab, so the page only keeps the game it was made for.
 */
public class MLSPlayByPlayFragment extends Fragment {
    public static MLSPlayByPlayFragment newInstance(String gameId) {
        Bundle args = new Bundle();
        args.putString("ARG_GAME_ID", gameId);
        MLSPlayByPlayFragment fragment = new MLSPlayByPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
