package com.belravel.nba.mobile.gamestats;

import java.io.Serializable;

/**
 * The stats of one game, known by the game id they were loaded for.
 */
public abstract class GameStatsData implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String gameId;

    protected GameStatsData(String gameId) {
        this.gameId = gameId;
    }
}
