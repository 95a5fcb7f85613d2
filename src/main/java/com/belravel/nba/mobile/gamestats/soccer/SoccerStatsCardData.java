package com.belravel.nba.mobile.gamestats.soccer;

import android.app.Application;

import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.netball.NetballStatsCardData;

/** A soccer game's card: like the netball card, it needs only the game's box score. */
public class SoccerStatsCardData extends NetballStatsCardData {
    public SoccerStatsCardData(String gameId, Application app, GameStatsCache.GameStatsListener listener) {
        super(gameId, app, listener);
    }
}
