package com.belravel.nba.mobile.statistics.player;

import android.content.Context;
import android.content.Intent;

import com.belravel.nba.mobile.application.players.AflPlayerActivity;

/**
 * Opens a player's page: in this program the player screen is AflPlayerActivity, which takes the
 * player's id and, when known, the team's.
 */
public class PlayerActivity {
    public static Intent getIntent(Context context, String playerId) {
        return getIntent(context, playerId, null);
    }

    public static Intent getIntent(Context context, String playerId, String teamId) {
        Intent intent = new Intent(context, AflPlayerActivity.class);
        intent.putExtra(AflPlayerActivity.PLAYER_ID, playerId);
        intent.putExtra(AflPlayerActivity.TEAM_ID, teamId);
        return intent;
    }
}
