/*
 * Hosts one player's screen. The player id comes from the launching intent, and populateViews adds
 * an AflPlayerFragment for that player and the intent's team id into the container, then hides the
 * spinner.
 */
package com.belravel.nba.mobile.application.players;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import au.com.netball.R;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

public class AflPlayerActivity extends YinzMenuActivity implements  View.OnClickListener {

    private static final String PLAYER_CARD_TAG = "player card fragment tag";
    /**
     * Intent extra keys: callers put the player id under PLAYER_ID and may add a team id under
     * TEAM_ID, which populateViews passes on to the child fragment.
     */
    public static final String PLAYER_ID = "player activity player id";
    public static final String TEAM_ID = "player activity team id";

    private String playerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if(intent.hasExtra(PLAYER_ID)) { playerId = intent.getStringExtra(PLAYER_ID); }
        // playerId is read before super.onCreate, so it is already set while the base class
        // creates the activity; without the extra it stays null and the child fragment gets a null
        // id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.afl_player_activity);
    }

    @Override
    protected void populateViews() {
        // fetch data from intent and present it

        // individual fragments handle their own loading
        getSupportFragmentManager().beginTransaction()
                .add(R.id.afl_player_fragment_container, AflPlayerFragment.newInstance(playerId, getIntent().getStringExtra(TEAM_ID)), PLAYER_CARD_TAG)
                .commit();

        postHideSpinner();
    }
}
