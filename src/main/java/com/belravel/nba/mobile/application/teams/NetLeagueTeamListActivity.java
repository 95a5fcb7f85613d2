/*
 * Shows a two-column grid of teams read from the "teams_d" config and opens a team screen when one
 * is tapped. onCreate hands the config's Team nodes to NetLeagueTeamAdapter with this activity as
 * its click listener. The adapter calls back onItemClick with the team's id and name, which go
 * into the intent built by NetLeagueTeamActivity.
 */
package com.belravel.nba.mobile.application.teams;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.ui.GridLayoutDecoration;
import com.belravel.nba.mobile.util.UIUtils;

import java.util.ArrayList;

public class NetLeagueTeamListActivity extends YinzMenuActivity implements NetLeagueTeamAdapter.OnItemClickListener {

    /**
     * Shared by the layout manager and the decoration so the spacing matches the column count.
     */
    private static final int NUM_COLUMNS = 2;

    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_team_list);

        setTitle("Teams");

        Node config = ConfigLoader.retrieveConfig("teams_d");
        ArrayList<Node> teams = config.getChildrenWithName("Team");

        RecyclerView listTeams = findViewById(R.id.list_team_recycler_view);
        listTeams.setLayoutManager(new GridLayoutManager(this, NUM_COLUMNS));
        // Spacing is 1dp converted to pixels for this screen's density.
        listTeams.addItemDecoration(new GridLayoutDecoration(NUM_COLUMNS, UIUtils.dpToPx(this, 1), true));

        NetLeagueTeamAdapter adapterNews = new NetLeagueTeamAdapter(teams);
        adapterNews.setOnItemClickListener(this);
        listTeams.setAdapter(adapterNews);

    }

    @Override
    public void onItemClick (String teamId, String teamName) {
        startActivity(NetLeagueTeamActivity.buildIntent(this, teamId, teamName));
    }

    /**
     * No extras are needed because the team list comes from config, not the intent.
     */
    public static Intent buildIntent (Context context) {
        Intent intent = new Intent(context, NetLeagueTeamListActivity.class);
        return intent;
    }
}
