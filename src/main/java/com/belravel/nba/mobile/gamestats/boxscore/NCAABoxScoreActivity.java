package com.belravel.nba.mobile.gamestats.boxscore;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The box score screen of the college apps, opened from a schedule only when Config.isNCAAApp();
 * this program is never one of them.
 */
public class NCAABoxScoreActivity extends AppCompatActivity {
}
