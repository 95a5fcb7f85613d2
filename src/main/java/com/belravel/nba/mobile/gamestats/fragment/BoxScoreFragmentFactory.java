package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.application.gamestats.fragment.AflBoxPlayersTabFragment;

/**
 * Makes the box score (players) page of a game: the players' box score of this program.
 */
public class BoxScoreFragmentFactory {
    public static Fragment createFragment(String gameId) {
        return AflBoxPlayersTabFragment.newInstance(gameId);
    }
}
