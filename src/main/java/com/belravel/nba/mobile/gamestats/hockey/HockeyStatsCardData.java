package com.belravel.nba.mobile.gamestats.hockey;

import android.app.Application;

import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.netball.NetballStatsCardData;

/**
 * The game card of a hockey game (of the league it is made for): like the netball card, it needs
 * only the game's box score.
 */
public class HockeyStatsCardData extends NetballStatsCardData {
    public HockeyStatsCardData(String gameId, Application app, GameStatsCache.GameStatsListener listener, String league) {
        super(gameId, app, listener);
    }
}
