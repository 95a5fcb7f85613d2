package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

/**
 * The news page of a game in the tablet's left pane: the game's related media.
 */
public class NewsFragment {
    public static Fragment newInstance(String gameId, BoxScoreData.BoxState state) {
        return RelatedMediaFragment.createFragment(gameId);
    }
}
