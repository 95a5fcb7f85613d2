package com.belravel.nba.mobile.gamestats.boxscore;

import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;

/** The box score screen of the leagues without game tabs; here it is the game stats screen. */
public class BoxScoreActivity extends GameStatsTabActivity {
}
