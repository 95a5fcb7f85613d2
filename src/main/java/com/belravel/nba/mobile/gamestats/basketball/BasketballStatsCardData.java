package com.belravel.nba.mobile.gamestats.basketball;

import android.app.Application;

import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.netball.NetballStatsCardData;

/** A basketball game's card: like the netball card, it needs only the game's box score. */
public class BasketballStatsCardData extends NetballStatsCardData {
    public BasketballStatsCardData(String gameId, Application app, GameStatsCache.GameStatsListener listener) {
        super(gameId, app, listener);
    }
}
