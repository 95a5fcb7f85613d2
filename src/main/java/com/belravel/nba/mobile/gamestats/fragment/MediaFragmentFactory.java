package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

/**
 * Makes the media tab of a game: the game's related media.
 */
public class MediaFragmentFactory {
    public static Fragment createFragment(GameStatsTabActivity.Tab tab, String gameId, BoxScoreData.BoxState state) {
        return RelatedMediaFragment.createFragment(gameId);
    }
}
