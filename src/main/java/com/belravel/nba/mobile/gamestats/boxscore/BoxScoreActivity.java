package com.belravel.nba.mobile.gamestats.boxscore;

import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;

/**
 * The plain box score screen of the leagues without tabbed game stats; it opens a game like the
 * tabbed screen does.
 */
public class BoxScoreActivity extends GameStatsTabActivity {
}
