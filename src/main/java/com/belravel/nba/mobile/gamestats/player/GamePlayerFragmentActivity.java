/*
 * Shows per-player box score stats for one game within the shared game stats screen. loadWithNode
 * parses the player data, keeps its unavailable message and passes the node on. populate then
 * shows either that message, while the box score is still a preview, or a BoxPlayersFragment built
 * from the parsed data. Loading fragments report through onLoadBegin and onLoadComplete, which
 * post the spinner on and off.
 */
package com.belravel.nba.mobile.gamestats.player;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import au.com.netball.R;

import com.belravel.common.android.fragment.support.SupportLoadingFragment;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.GameStatsActivity;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.player.data.GamePlayerData;
import com.belravel.nba.mobile.gamestats.player.fragment.BoxPlayersFragment;
import com.belravel.nba.mobile.util.config.Config;

public class GamePlayerFragmentActivity extends GameStatsActivity implements View.OnClickListener, SupportLoadingFragment.LoadListener
{
	private View rootView;
	
	private View topFrame;
	
    private View boxButton, playerButton, playsButton, shotsButton;
	
	private BoxPlayersFragment playersFragment;
	
	public static String EXTRA_IS_NCAA_BASKETBALL = "Game Player Fragment Activity Extra Is NCAA Basketball";
	
	// Indicates which stats tab is selected
    private BoxType selectedType;

	private String unavailable_text;

    private boolean isNCAABasketball;
	
	@Override
	protected void onCreate(Bundle arg0)
	{
		// Falls back to false when the extra is absent; it is read before super.onCreate, so the
		// field is already set while that call runs.
		isNCAABasketball = getIntent().getBooleanExtra(EXTRA_IS_NCAA_BASKETBALL, false);

		super.onCreate(arg0);
	}
	
	@Override
	protected void populateTitlebar()
	{
		super.populateTitlebar();
        // With this customization, each titlebar button that exists is hidden; the null checks
        // cover layouts that lack a button.
        if(getAppCustomizations().noTabsOnPlayerStatsPage())
        {
            if (titlebarButtonLeft != null) {
                titlebarButtonLeft.setVisibility(View.GONE);
            }
            if (titlebarButtonCenter != null) {
                titlebarButtonCenter.setVisibility(View.GONE);
            }
            if (titlebarButtonRight != null) {
                titlebarButtonRight.setVisibility(View.GONE);
            }
        }
	}

	@Override
	protected int getLoadingPath()
	{	
		// If the app is not NCAA, return the normal loading path
		if (!Config.isNCAAApp()) return R.string.LOADING_PATH_GAMESTATS_PLAYER;
		// Otherwise get the alternate loading path
		else return R.string.LOADING_PATH_NCAA_GAMESTATS_PLAYER;
	}

	@Override
	protected int getCannedLoadingId()
	{
		// Takes the first canned resource registered for this game's id.
		return canned_resources.get(gameId).get(0);
	}
	
	@Override
	protected void loadWithNode(Node root)
	{
		dataPlayer = new GamePlayerData(root, gameId);
		
		// Kept in a field because populate needs the message later, when the box score is still a
		// preview.
		unavailable_text = dataPlayer.unavailable_text;
		
		super.loadWithNode(root);
	}
	
	@Override
	protected void populate()
	{
	    if (isNCAABasketball){
	        titlebarButtonRight.setText("PLAY-BY-PLAY");
        }

		// Box score still in preview: show the unavailable message instead of stats
		if (dataBoxScore != null && dataBoxScore.box_state == BoxScoreData.BoxState.PREVIEW)
		{
			setNoContentView();
			((TextView) findViewById(R.id.no_content_text)).setText(unavailable_text);
		}
		else
		{
			setContentView(R.layout.game_player_fragment_activity);
			
			rootView = findViewById(R.id.game_player_activity_root);
		
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
	    	// The fragment is built from dataPlayer, so this relies on loadWithNode having already
	    	// parsed the player data.
	    	playersFragment = BoxPlayersFragment.newInstance(gameId, dataPlayer);
			transaction.replace(R.id.game_player_activity_scrolling_frame, playersFragment, "playerFrag");
			transaction.commit();
		}
		
		// Runs on both branches, so the titlebar buttons are enabled even when only the
		// unavailable message is shown.
		enableTitlebarButtons();
	}

	@Override
	protected GameStatsActivityType getType()
	{
		return GameStatsActivityType.PLAYER;
	}
	
	@Override
	public void onLoadBegin()
	{
		super.postShowSpinner();
	}

	@Override
	public void onLoadComplete()
	{
		super.postHideSpinner();
		enableTitlebarButtons();
	}
	
	public enum BoxType
	{
		BOX,
		PLAYER,
		PLAYS,
		SHOTS,
	}

	@Override
	protected boolean loadRequired()
	{
		return false;
	}
}
