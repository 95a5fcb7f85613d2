/*
 * Shows a team's statistics screen through the load cycle of LoadingActivity. The team tag from
 * the launching intent is the loading ID. The loaded XML Node becomes StatisticsData, and populate
 * adds an optional heading and one StatsGroupView per section to the stats frame. populateViews
 * must run before populate, because populate writes into the statsFrame that populateViews looks
 * up. Tapping a player row opens PlayerActivity for that player and team.
 */
package com.belravel.nba.mobile.statistics;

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
import com.belravel.nba.mobile.gamestats.player.fragment.StatsGroupView;
import com.belravel.nba.mobile.statistics.data.StatisticsData;
import com.belravel.nba.mobile.statistics.data.StatisticsSection;
import com.belravel.nba.mobile.statistics.player.PlayerActivity;
import com.belravel.nba.mobile.util.config.Config;

/** Shows a team's statistics, one group per section.
 *
 */
public class TeamStatisticsActivity extends LoadingActivity {

	private View rootView;
	private LinearLayout statsFrame;
    
    StatisticsData data;
    
    private String team; //the tag of the team to be displayed, passed to this activity as an extra
    
    
    public static final String EXTRA_TEAM_ID = "team stats activity extra team id";
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		//Keep a reference to the team, it is needed for loading, analytics and player links
    	team = getIntent().getStringExtra(EXTRA_TEAM_ID);
		// The team is stored before the base onCreate runs, so hooks that read it see it even if
		// the base class calls them from its own onCreate.
		super.onCreate(savedInstanceState);
	}
    
    @Override
    protected String getLoadingId() {
        // The loading ID is the team ID, or empty when none was passed.
        return (team == null) ? "" : team;
    }
    
    @Override
    protected void loadWithNode(Node node) 
    {
    	DLog.v("Calling loadwithnode in RosterActivity");
    	data = new StatisticsData(node);
    }
    
    @Override
    protected boolean loadRequired()
    {
    	// A load is needed only until loadWithNode has built the data, so each instance parses its
    	// node once.
    	return (data == null);
    }
    
    @Override
    protected void populateTitlebar() {
    	super.populateTitlebar();
    	setTitle("STATISTICS");
    }
    
    @Override
    protected void populateViews() {
        setContentView(R.layout.team_statistics_activity);
        rootView = findViewById(R.id.root);		
		statsFrame = (LinearLayout) rootView.findViewById(R.id.stats_frame);
    }
    
    
    @Override
    protected void populate() 
    {
		// Views are cleared first, so calling populate again replaces the groups rather than
		// adding duplicates.
		statsFrame.removeAllViews();
		for (StatisticsSection stat : data.sections)
		{
			// A heading view is added only when the section heading is neither null nor empty.
			if (stat.heading != null && !"".equals(stat.heading))
			{
				View header = inflate.inflate(R.layout.header_in_page, null);
				TextView headerText = (TextView) header.findViewById(R.id.header_in_page_text);
				
				headerText.setText(stat.heading);
				header.setPadding(0, 0, 0,(int)getResources().getDimension(R.dimen.activity_content_margin));
				statsFrame.addView(header);
			}
			
			
	        StatsGroupView statsGroup = new StatsGroupView(this);
	        
			// Each row click comes back to this activity's onClick, which decides whether to open
			// a player.
			statsGroup.setRowClickListener(this);
			
			statsGroup.setData(StatsGroupStatRow.StatType.NUMBER_POS, stat, stat.players, true, true);
			
			statsFrame.addView(statsGroup);
		}
    }

    /**
     * If the user clicks on a player then zoom to Player activity
     */
    @Override
    public void onClick(View view) 
    {
        DLog.v("Team stats on click");
    	if (view instanceof StatsGroupStatRow)
    	{
    		// The row's tag holds its StatRow; a row without a tag opens nothing.
    		StatsGroupView.StatRow row = (StatsGroupView.StatRow) ((StatsGroupStatRow)view).getTag();
    		if(row!=null){
	    	Intent playerIntent = PlayerActivity.getIntent(this, row.tag, team);
			startActivity(playerIntent);
    		}
    	}
        
        // The base handler runs for every click, including one that has just started
        // PlayerActivity.
        super.onClick(view);
    }
    
    @Override
    public String getAnalyticsMinorString() 
    {
    	// The team tag is the analytics minor string only in the D-League app configuration, and
    	// it can be null when no extra was passed.
    	return Config.isNBADLeagueApp() ? team : super.getAnalyticsMinorString();
    }
    
    @Override
    protected int getAnalyticsMajorResource()
    {
    	return R.string.analytics_res_major_roster;
    }
    
    @Override
    protected int getCannedLoadingId() {
        return R.raw.team_stats;
    }
    
    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_ROSTER;
    }
}
