package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

/**
 * BEHAVIOR and its setter use TeamsFragmentFactory's interface. By default gameState is ignored
 * and an overview tab is returned.
 */
public class LineupFragmentFactory {

    public static final String TAG = "LineupFragmentFactory";

    public interface CreateFragmentBehavior {

        Fragment createFragment(String gameId, BoxScoreData.BoxState gameState);
    }

    //default behavior
    private static TeamsFragmentFactory.CreateFragmentBehavior BEHAVIOR = new TeamsFragmentFactory.CreateFragmentBehavior() {
        @Override
        public Fragment createFragment(String gameId, BoxScoreData.BoxState gameState) {
            return OverViewTabFragment.newInstance(gameId, false, false);
        }
    };

    /**
     * BEHAVIOR is static, so this replaces the behavior for every later createFragment call.
     */
    public static void setCreateFragmentBehavior(TeamsFragmentFactory.CreateFragmentBehavior behavior) {
        BEHAVIOR = behavior;
    }

    public static Fragment createFragment(String gameId, BoxScoreData.BoxState gameState) {
        return BEHAVIOR.createFragment(gameId, gameState);
    }
}
