package com.belravel.nba.mobile.gamestats.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

/**
 * The teams page of another sport's match centre. This program's box score feeds name no such
 * tab, so the page only keeps the game it was made for.
 */
public class TeamsFragmentFactory extends Fragment {
    public static TeamsFragmentFactory createFragment(String gameId, BoxScoreData.BoxState state) {
        Bundle args = new Bundle();
        args.putString("ARG_GAME_ID", gameId);
        TeamsFragmentFactory fragment = new TeamsFragmentFactory();
        fragment.setArguments(args);
        return fragment;
    }
}
