package com.belravel.nba.mobile.statistics.player;

import android.content.Context;
import android.content.Intent;

import com.belravel.nba.mobile.application.playerprofile.PlayerProfileActivity;

/**
 * Opens a player's page: in this program the player screen is PlayerProfileActivity, which the
 * player's id selects (the team is known from the player).
 */
public class PlayerActivity {
    public static Intent getIntent(Context context, String playerId) {
        return getIntent(context, playerId, null);
    }

    public static Intent getIntent(Context context, String playerId, String teamId) {
        Intent intent = new Intent(context, PlayerProfileActivity.class);
        intent.putExtra(PlayerProfileActivity.PLAYER_ID, playerId);
        return intent;
    }
}
