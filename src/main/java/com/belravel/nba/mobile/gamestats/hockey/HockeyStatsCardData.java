package com.belravel.nba.mobile.gamestats.hockey;

import android.app.Application;

import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.netball.NetballStatsCardData;

/**
 * A hockey game's card (NHL or AHL, as its league says): like the netball card, it needs only the
 * game's box score, which the program's one content server serves for every league.
 */
public class HockeyStatsCardData extends NetballStatsCardData {
    public HockeyStatsCardData(String gameId, Application app, GameStatsCache.GameStatsListener listener, String league) {
        super(gameId, app, listener);
    }
}
