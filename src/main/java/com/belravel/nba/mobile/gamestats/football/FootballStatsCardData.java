package com.belravel.nba.mobile.gamestats.football;

import android.app.Application;

import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.netball.NetballStatsCardData;

/** A football game's card: like the netball card, it needs only the game's box score. */
public class FootballStatsCardData extends NetballStatsCardData {
    public FootballStatsCardData(String gameId, Application app, GameStatsCache.GameStatsListener listener) {
        super(gameId, app, listener);
    }
}
