package com.belravel.nba.mobile.gamestats.fragment;

import androidx.fragment.app.Fragment;

/**
 * Makes the overview page of a game with the behaviour that the application sets at start.
 */
public class OverviewFragmentFactory {
    public interface CreateFragmentBehavior {
        Fragment createFragment(String gameId, boolean isHomeGame, boolean hiliteTicket);
    }

    private static CreateFragmentBehavior createFragmentBehavior;

    public static void setCreateFragmentBehavior(CreateFragmentBehavior behavior) {
        createFragmentBehavior = behavior;
    }

    public static Fragment createFragment(String gameId, boolean isHomeGame, boolean hiliteTicket) {
        return createFragmentBehavior.createFragment(gameId, isHomeGame, hiliteTicket);
    }
}
