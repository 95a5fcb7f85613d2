/*
 * Shows a team's draw or schedule: it loads a ScoresData for the team id from the intent, puts it
 * in a RecyclerView with NetLeagueScoreRecyclerAdapter, and smoothly scrolls to the top once,
 * shortly after the first populate. The parent's list adapter, ScheduleListAdapter, still resolves
 * row taps into game screens. This activity acts as that adapter's image listener, placing
 * downloaded team logos into the matching row. A helper creates or finds a calendar sync account
 * and requests GET_ACCOUNTS when it cannot read accounts.
 */
package com.belravel.nba.mobile.gamestats.schedule;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.belravel.common.android.loading.ListLoadingActivity;
import com.belravel.common.android.ui.ArrayListAdapter;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.application.fixture.NetLeagueScoreRecyclerAdapter;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.NCAABoxScoreActivity;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.gamestats.schedule.list.ScheduleListAdapter;
import com.belravel.nba.mobile.gamestats.schedule.list.ScheduleRow;
import com.belravel.nba.mobile.scores.data.ScoresData;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.web.WebActivity;

import java.util.ArrayList;

public class GamestatsScheduleActivity extends ListLoadingActivity<ScheduleRow> implements ImageCache.ImageCacheListener, ActivityCompat.OnRequestPermissionsResultCallback{
	private static final int REQUEST_GET_ACCOUNTS = 1;
	private static final int REQUEST_WRITE_CALENDAR = 2;
	private static final int REQUEST_READ_CALENDAR = 3;

	public static final String EXTRA_TITLE = "gametracker title";
	public static final String EXTRA_TEAMID = "gametracker teamid";

	private NetLeagueScoreRecyclerAdapter netLeagueScoreRecyclerAdapter;
	private ScoresData data;
	
	private String teamId;
	private String title;
	
	private View calDownloadButton;

	private RecyclerView mRecyclerView;

	/**
	 * Cleared by the first scrollToGame, so later populates do not scroll the list back to the
	 * top.
	 */
	private boolean firstScroll = true;

	protected Handler handler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Extras are read before super.onCreate, so teamId and title are already set if the
		// parent's setup reads them through getLoadingId or populateTitlebar.
		Intent i = getIntent();
		
		title = i.getStringExtra(EXTRA_TITLE);
		teamId = i.getStringExtra(EXTRA_TEAMID);
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fixtures_recycler_fragment);

		handler = new Handler();
		
	}
	
	@Override
	protected String getLoadingId()
	{
		// The team id from the intent selects which schedule is loaded.
		return teamId;
	}

	@Override
	protected void loadWithNode(Node n) {
		data = new ScoresData(n);
	}

	@Override
	protected void populate()
	{

		// A new adapter and layout manager are attached on each populate. The adapter gets games
		// only when the loaded data is non-empty; otherwise it stays empty.
		netLeagueScoreRecyclerAdapter = new NetLeagueScoreRecyclerAdapter();
		mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		mRecyclerView.setLayoutManager(new SmoothScrollToTopLinearLayoutManager(this));
		mRecyclerView.setAdapter(netLeagueScoreRecyclerAdapter);

		if(data.size() != 0)
		{
			DLog.v("Calling populate()");
			netLeagueScoreRecyclerAdapter.setGames(data);
			netLeagueScoreRecyclerAdapter.notifyDataSetChanged();
			mRecyclerView.invalidate();
		}

		netLeagueScoreRecyclerAdapter.notifyDataSetChanged();
		// The scroll is posted 100 ms later through the handler, which gives the recycler time to
		// lay out the new items before scrolling.
		this.runOnUiThread(new Runnable() {
            public void run() {
                netLeagueScoreRecyclerAdapter.notifyDataSetChanged();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollToGame();
                    }
                }, 100);
            }
        });
	}

	/**
	 * Despite its name, this scrolls to position 0, and only on the first call per activity
	 * instance. A NullPointerException here, such as a missing recycler, is swallowed so the
	 * screen still shows.
	 */
	public void scrollToGame() {
		try {
			if(firstScroll){
				mRecyclerView.smoothScrollToPosition(0);
				firstScroll = false;
			}
		} catch (NullPointerException e) {

		}
	}

	@Override
	protected ArrayListAdapter<ScheduleRow> getAdapter()
	{
		// Passing this as the listener routes logo downloads for rows back to onImageRetreived.
		return new ScheduleListAdapter(this, new ArrayList<ScheduleRow>(), mainHandler, this);
	}

	@Override
	protected void populateTitlebar()
	{
		super.populateTitlebar();
		
		calDownloadButton = titlebar.setRightIconButton(R.drawable.icon_cal_subscribe, this, BaseConfig.RESOURCE_VERSION);
		// The calendar button is added but hidden, and onClick ignores its clicks.
		calDownloadButton.setVisibility(View.GONE);
		
		View titlebarButtonLabel = calDownloadButton.findViewById(R.id.view_button_titlebar_icon);
		titlebarButtonLabel.setContentDescription(getString(R.string.acc_titlebar_button_subscribe));

		// AFL and Netball apps always show "DRAW". Other apps use the title extra and fall back to
		// "GAME TRACKER" when it is null or empty.
		if(Config.isAFLApp() || Config.isNetballApp())
		{
			setTitle("DRAW");
		}
		else
		{
			setTitle((title != null && title.length() > 0) ? title : "GAME TRACKER");
		}
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id)
	{
		ScheduleRow sr = listAdapter.itemAtIndex(position);
		
		// Only final and scheduled game rows open a screen; every other row type does nothing.
		switch (sr.type)
		{
			case GAME_FINAL:
			case GAME_SCHEDULED:

				Intent intent;

				// NCAA apps go to the box score with the game id. Other apps open the tab activity
				// with the game id and selected type 0.
				if(Config.isNCAAApp()){
					intent = new Intent(this, NCAABoxScoreActivity.class);
					intent.putExtra(
							"Gametracker activity extra game id",
							sr.game.id);
				}
				else{
					intent = new Intent(this, GameStatsTabActivity.class);
					intent.putExtra(
							"Game stats tab activity extra game id",
							sr.game.id);
					intent.putExtra(
							"Game stats tab activity extra selected type",
							0);
				}

				super.startActivity(intent);
				break;

			default:
				break;

		}
	}

	@Override
	public synchronized void onImageRetreived(String urlString, Bitmap bitmap, Object cookie)
	{
		// The cookie is the game whose row asked for the logo. The row view is found by its
		// game-id tag and is null when that row is off screen, in which case the bitmap is
		// dropped.
		if (cookie instanceof ScheduleGame)
		{
			ScheduleGame o = (ScheduleGame)cookie;

			View v = list.findViewWithTag(o.id);

			if (v != null && bitmap != null && Config.isNCAAApp())
			{
				int id = R.id.ncaa_schedule_item_logo;
				format.formatImageView(v,id, bitmap);
				format.setViewVisibility(v, id, View.VISIBLE);
			} else if (v != null && bitmap != null)
			{
				int id;

				// True when the URL is the opponent's light-background logo; otherwise it is taken
				// as the team's own logo.
				boolean oppLogo = urlString.equals(LogoFactory.logoUrl(o.opponentTriCode, LogoFactory.BackgroundType.LIGHT));

				// Opponent logo in a home game, or own logo in an away game, goes to the left
				// slot, or the right slot in Netball apps. Example: a home game with the
				// opponent's logo uses the left slot, or the right slot in Netball. Every other
				// combination uses the opposite slot.
				if(
						(oppLogo && o.home)
								||
								(!oppLogo && !o.home)
				)
				{
					id = Config.isNetballApp() ? R.id.schedule_item_logo_right : R.id.schedule_item_logo_left;
				}
				else
				{
					id = Config.isNetballApp() ? R.id.schedule_item_logo_left : R.id.schedule_item_logo_right;
				}

				format.formatImageView(v,id, bitmap);
				format.setViewVisibility(v, id, View.VISIBLE);
			}
		}
	}

	@Override
	public void onClick(View v) {

		if(calDownloadButton != null && v.equals(calDownloadButton))
		{
			// Clicks on the calendar button are ignored.
		}
		else{
			super.onClick(v);
		}

	}

	/**
	 * Returns a newly added account when addAccountExplicitly succeeds. If that fails and
	 * GET_ACCOUNTS is not granted, it requests the permission and returns null this call. If the
	 * permission is held, it returns the first account of the sync type, or null when none exist.
	 */
	public Account getSyncAccount()
	{
		Account account = new Account(getString(R.string.CALENDAR_SYNC_ACCOUNT), getString(R.string.CALENDAR_SYNC_ACCOUNT_TYPE));

		AccountManager accountManager = (AccountManager) getSystemService(ACCOUNT_SERVICE);

		if (accountManager.addAccountExplicitly(account, null, null))
			return account;
		else{
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.GET_ACCOUNTS}, REQUEST_GET_ACCOUNTS);
			}
			else{
				Account[] accounts = accountManager.getAccountsByType(getString(R.string.CALENDAR_SYNC_ACCOUNT_TYPE));

				if(accounts.length > 0){
					return accounts[0];
				}

			}

		}
		return null;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if(requestCode == REQUEST_GET_ACCOUNTS || requestCode == REQUEST_WRITE_CALENDAR || requestCode == REQUEST_READ_CALENDAR) {
			if (grantResults.length > 0) {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

				}
				else {

				}
			}

		}
	}

	protected Intent getIntentForWebActivity()
	{
		return new Intent(this, WebActivity.class);
	}

	@Override
	protected int getAnalyticsMajorResource()
	{
		return R.string.analytics_res_major_gs_sched;
	}

	protected String getIntentExtraResourceMajorKeyForWebActivity()
	{
		return "Web activity extra analytics major res";
	}
	
	protected String getIntentExtraResourceMinorKeyForWebActivity()
	{
		return "Web activity extra analytics minor res";
	}
	

	protected String getIntentExtraTitleKeyForWebActivity()
	{
		return "Web activity extra title";
	}
	

	protected String getIntentExtraUrlKeyForWebActivity()
	{
		return "Web activity extra url";
	}

	@Override
	protected int getLoadingPath()
	{
		return R.string.LOADING_PATH_SCORES_DRAW;
	}

}
