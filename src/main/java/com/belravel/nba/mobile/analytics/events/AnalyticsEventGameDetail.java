package com.belravel.nba.mobile.analytics.events;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

/**
 * Posted on the bus when a game's detail screen closes, with the game's box score (null when it
 * never loaded).
 */
public class AnalyticsEventGameDetail {
    public final BoxScoreData data;

    public AnalyticsEventGameDetail(BoxScoreData data) {
        this.data = data;
    }
}
