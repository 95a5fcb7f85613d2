/*
 * Shows a roster as stacked stat tables, one per section, each under a heading, and opens a player
 * screen when a row is tapped. loadWithNode parses the loaded Node into TableRosterData, and
 * populate rebuilds the frame from it on each call.
 */
package com.belravel.nba.mobile.roster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.netball.R;

import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.ui.tablet.StatsGroupStatRow;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.roster.data.TableRosterData;
import com.belravel.nba.mobile.gamestats.player.fragment.StatsGroupView;
import com.belravel.nba.mobile.statistics.data.StatisticsSection;
import com.belravel.nba.mobile.statistics.player.PlayerActivity;
import com.belravel.nba.mobile.util.config.Config;

/**
 * An activity for displaying the roster as stat tables, one per section.
 * 
 */
public class TableRosterActivity extends LoadingActivity {
	public static final String EXTRA_PARAM_STRING = "CFL Roster Activity param string";
	
	
	private String param_string;
	
	private LinearLayout statsFrame;
	
	private View rootView;
	
	TableRosterData data; 

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		param_string = getIntent().getStringExtra(EXTRA_PARAM_STRING);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void loadWithNode(Node loadedNode) {
		DLog.v("Calling loadwithnode in CFLRosterActivity");
		data = new TableRosterData(loadedNode);
	}

	@Override
	protected boolean loadRequired() {
		// Unlike the sort screen, this loads only while no data has been parsed yet.
		return data == null;
	}

			
	@Override
	protected void populateTitlebar() {
		super.populateTitlebar();
		setTitle("ROSTER");
	}

	@Override
	protected void populateViews() {
		setContentView(R.layout.table_roster_activity);
		rootView = findViewById(R.id.root);
		statsFrame = (LinearLayout)rootView.findViewById(R.id.stats_frame);
	}

	@Override
	protected void populate() {	
		// Clearing first keeps repeated populate calls from stacking duplicate tables.
		statsFrame.removeAllViews();
		
		for(StatisticsSection section : data.sections){
			//Header 
			View statsViewHeader = inflate.inflate(R.layout.header_in_page_wrap, null);
			((TextView) statsViewHeader.findViewById(R.id.header_in_page_text)).setText(section.heading);

			//Table
			StatsGroupView view = new StatsGroupView(this);
			view.setRowClickListener(this);
			view.setData(StatsGroupStatRow.StatType.NUMBER_POS, section, section.players, true, true);


			// NCAA shows only the tables, without section headings.
			if (!Config.isNCAAApp())
				statsFrame.addView(statsViewHeader);
			statsFrame.addView(view);
		}
	}

	@Override
	public void onClick(View clicked) {
		
		
		// A row's tag is a StatRow whose tag field is used as the player id for PlayerActivity.
		// Clicks on other views fall through to super.onClick, which also runs after a row opens.
		if (clicked instanceof StatsGroupStatRow)
		{
			StatsGroupStatRow sgsr = (StatsGroupStatRow)clicked;
			StatsGroupView.StatRow row = (StatsGroupView.StatRow)sgsr.getTag();
			Intent i = PlayerActivity.getIntent(this, row.tag);
			
			startActivity(i);
		} 
		super.onClick(clicked);
	}
	
	
	@Override
	protected int getAnalyticsMajorResource(){ return R.string.analytics_res_major_sort_roster; }
	
	@Override 
	protected int getLoadingPath() { return R.string.LOADING_PATH_SORT_ROSTER; }
}
