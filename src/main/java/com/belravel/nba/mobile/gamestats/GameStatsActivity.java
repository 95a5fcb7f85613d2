package com.belravel.nba.mobile.gamestats;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.netball.R;

import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.player.GamePlayerFragmentActivity;
import com.belravel.nba.mobile.gamestats.player.data.GamePlayerData;
import com.belravel.nba.mobile.gamestats.recap.RecapActivity;
import com.belravel.nba.mobile.gamestats.recap.RecapData;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.facebook.FacebookSdk;
import com.facebook.share.widget.ShareDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the one-view game stats screens (recap, players). It reads the game id, loads the
 * screen's feed for that game (its loading path followed by the id), and puts three buttons in the
 * title bar that open the box score, the players and the recap of the same game; they are enabled
 * once the screen has its data.
 */
public abstract class GameStatsActivity extends LoadingActivity implements View.OnClickListener {

    public static final String EXTRA_GAME_ID = "Game stats activity extra game id";

    /** Bundled feeds by game id, for screens that show one without loading. */
    protected static final Map<String, List<Integer>> canned_resources = new HashMap<>();

    /** Which of the game's screens an activity is. */
    public enum GameStatsActivityType { BOX_SCORE, PLAYER, RECAP }

    protected String gameId;
    protected BoxScoreData dataBoxScore;
    protected GamePlayerData dataPlayer;
    protected RecapData dataRecap;
    protected View overlayView;
    protected TextView overlayLabel;
    protected ShareDialog shareDialog;
    protected Button titlebarButtonLeft;
    protected Button titlebarButtonCenter;
    protected Button titlebarButtonRight;

    protected abstract GameStatsActivityType getType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read first: the load that super.onCreate starts asks getLoadingId for it.
        gameId = getIntent().getStringExtra(EXTRA_GAME_ID);
        // The application starts the Facebook SDK (outside unit tests); the dialog needs it.
        if (FacebookSdk.isInitialized()) {
            shareDialog = new ShareDialog(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getLoadingId() {
        return gameId;
    }

    @Override
    protected void populateTitlebar() {
        LinearLayout buttons = new LinearLayout(this);
        titlebarButtonLeft = titlebarButton(buttons, R.string.game_stats_button_box_score);
        titlebarButtonCenter = titlebarButton(buttons, R.string.game_stats_button_players);
        titlebarButtonRight = titlebarButton(buttons, R.string.game_stats_button_recap);
        titlebar.setCenterView(buttons);
    }

    private Button titlebarButton(LinearLayout buttons, int label) {
        Button button = new Button(this);
        button.setText(label);
        button.setEnabled(false);
        button.setOnClickListener(this);
        buttons.addView(button);
        return button;
    }

    /** Enables the buttons of the other screens; the button of this screen stays off. */
    protected void enableTitlebarButtons() {
        titlebarButtonLeft.setEnabled(getType() != GameStatsActivityType.BOX_SCORE);
        titlebarButtonCenter.setEnabled(getType() != GameStatsActivityType.PLAYER);
        titlebarButtonRight.setEnabled(getType() != GameStatsActivityType.RECAP);
    }

    /** Finds the overlay that tells when the screen's content is not available. */
    @Override
    protected void populate() {
        overlayView = findViewById(R.id.game_stats_overlay);
        overlayLabel = findViewById(R.id.game_stats_overlay_label);
    }

    protected void setNoContentView() {
        setContentView(R.layout.no_content_view);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        if (v == titlebarButtonLeft) {
            intent = new Intent(this, YCUrlResolver.get().getBoxScoreActivityClass());
            intent.putExtra("Game stats tab activity extra game id", gameId);
        } else if (v == titlebarButtonCenter) {
            intent = new Intent(this, GamePlayerFragmentActivity.class);
        } else if (v == titlebarButtonRight) {
            intent = new Intent(this, RecapActivity.class);
        }
        if (intent != null) {
            startActivity(intent.putExtra(EXTRA_GAME_ID, gameId));
        }
    }
}
