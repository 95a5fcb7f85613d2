package com.belravel.nba.mobile.gamestats.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The team stats page of another sport's match centre. This program's box score feeds name no such
 * tab, so the page only keeps the game it was made for.
 */
public class BoxScoreTabFragment extends Fragment {
    public static BoxScoreTabFragment newInstance(String gameId) {
        Bundle args = new Bundle();
        args.putString("ARG_GAME_ID", gameId);
        BoxScoreTabFragment fragment = new BoxScoreTabFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
