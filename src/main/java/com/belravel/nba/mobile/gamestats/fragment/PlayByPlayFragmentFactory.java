package com.belravel.nba.mobile.gamestats.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

/**
 * The play-by-play page of another sport's match centre. This program's box score feeds name no
 * such tab, so the page only keeps the game it was made for.
 */
public class PlayByPlayFragmentFactory extends Fragment {
    public static PlayByPlayFragmentFactory createFragment(BoxScoreData data) {
        Bundle args = new Bundle();
        args.putString("ARG_GAME_ID", data.gameId);
        PlayByPlayFragmentFactory fragment = new PlayByPlayFragmentFactory();
        fragment.setArguments(args);
        return fragment;
    }
}
