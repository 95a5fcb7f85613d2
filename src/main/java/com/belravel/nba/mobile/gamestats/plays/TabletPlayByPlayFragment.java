package com.belravel.nba.mobile.gamestats.plays;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The tablet play-by-play page of another sport's match centre. This program's box score feeds name no such
 * tab, so the page only keeps the game it was made for.
 */
public class TabletPlayByPlayFragment extends Fragment {
    public static TabletPlayByPlayFragment newInstance(String gameId) {
        Bundle args = new Bundle();
        args.putString("ARG_GAME_ID", gameId);
        TabletPlayByPlayFragment fragment = new TabletPlayByPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
