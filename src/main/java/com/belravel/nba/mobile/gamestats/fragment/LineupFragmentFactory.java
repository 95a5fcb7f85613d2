/*
 * Creates the lineup tab through a replaceable static strategy. createFragment forwards to
 * BEHAVIOR, which by default ignores gameState and returns OverviewFragmentFactory's fragment with
 * both flags false.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

/**
 * By default gameState is ignored and an overview tab is returned.
 */
public class LineupFragmentFactory {

    public static final String TAG = "LineupFragmentFactory";

    public interface CreateFragmentBehavior {

        Fragment createFragment(String gameId, BoxScoreData.BoxState gameState);
    }

    //default behavior
    private static CreateFragmentBehavior BEHAVIOR = new CreateFragmentBehavior() {
        @Override
        public Fragment createFragment(String gameId, BoxScoreData.BoxState gameState) {
            return OverviewFragmentFactory.createFragment(gameId, false, false);
        }
    };

    /**
     * Replaces the strategy for every later call through the shared static field, so set it before
     * the first createFragment. A null behavior makes createFragment throw.
     */
    public static void setCreateFragmentBehavior(CreateFragmentBehavior behavior) {
        BEHAVIOR = behavior;
    }

    public static Fragment createFragment(String gameId, BoxScoreData.BoxState gameState) {
        return BEHAVIOR.createFragment(gameId, gameState);
    }
}
