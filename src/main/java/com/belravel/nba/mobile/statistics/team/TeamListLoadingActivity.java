/*
 * Shows a list of teams and opens a team screen when a row is tapped. loadWithNode parses the
 * "Teams" child of the loaded XML into TeamListData. populateViews builds the ListView with a
 * TeamListAdapter and a click listener from the shared factory. populate wraps each Team in a
 * TeamRow and hands the rows to the adapter. populate reads both data and listAdapter, so
 * loadWithNode and populateViews must have run before it.
 */
package com.belravel.nba.mobile.statistics.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import au.com.netball.R;

import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.application.teams.NetLeagueTeamActivity;
import com.belravel.nba.mobile.scores.data.Team;
import com.belravel.nba.mobile.roster.SortRosterActivity;
import com.belravel.nba.mobile.statistics.team.data.TeamListData;
import com.belravel.nba.mobile.statistics.team.list.TeamListAdapter;
import com.belravel.nba.mobile.statistics.team.list.TeamRow;
import com.belravel.nba.mobile.ui.OnItemClickFactory;
import com.belravel.nba.mobile.util.config.Config;

import java.util.ArrayList;

public class TeamListLoadingActivity extends LoadingActivity implements View.OnClickListener
{
    private ListView list;
    TeamListData data;

    private TeamListAdapter listAdapter;

    /**
     * The factory is static, so it is shared by every instance of this activity.
     * setOnItemClickFactory replaces it for every later populateViews call, including calls from
     * other instances.
     */
    private static OnItemClickFactory onItemClickFactory = new OnItemClickFactory() {
        @Override
        public AdapterView.OnItemClickListener createOnClickListener(final Context context) {
            return new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The cast only works because TeamListAdapter.getView stores the row's Team as
                    // the row view's tag.
                    String item_id = ((Team) view.getTag()).id;
                    Intent intent;
                    // NRL opens its squad (SortRosterActivity) and Big East SortRosterActivity, which
                    // also gets its own team-id extra. Every other app opens NetLeagueTeamActivity.
                    if (Config.isNRLApp()) {
                        intent = new Intent(context, SortRosterActivity.class);
                    } else if (Config.isBigEastApp()){
                        intent = new Intent(context, SortRosterActivity.class);
                        intent.putExtra("sort roster activity extra team id", item_id);
                    } else {
                        intent = new Intent(context, NetLeagueTeamActivity.class);
                    }
                    // This extra is added in every branch, so the Big East intent carries the team
                    // id under two keys.
                    intent.putExtra(NetLeagueTeamActivity.EXTRA_TEAM_ID, item_id);
                    context.startActivity(intent);
                }
            };
        }
    };

    public static void setOnItemClickFactory(OnItemClickFactory factory) {
        onItemClickFactory = factory;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        setTitle("TEAMS");
    }

    @Override
    protected void loadWithNode(Node root) {
        DLog.v("In loadWithNode");
        data = new TeamListData(root.getChildWithName("Teams"));
    }

    @Override
    protected void populateViews() {
        setContentView(R.layout.list_loading_activity);
        list = (ListView) findViewById(R.id.list);
        // The image listener is null, so the adapter uses its own per-row callback to show each
        // logo once it has loaded.
        listAdapter = new TeamListAdapter(this, mainHandler, null);
        list.setAdapter(listAdapter);
        list.setOnItemClickListener(onItemClickFactory.createOnClickListener(this));
    }

    @Override
    protected void populate() {
        ArrayList<TeamRow> items = new ArrayList<TeamRow>();

        for (Team t : data) {
            items.add(new TeamRow(t));
        }

        // This replaces the adapter's rows with a fresh list built from the current data.
        // invalidateViews then makes the visible rows redraw with the new items.
        listAdapter.setItems(items);

        list.invalidateViews();
    }
    
    @Override
    protected int getLoadingPath() {
        // Resource id of the loading path that the base class fetches, whose root node later
        // reaches loadWithNode.
        return R.string.LOADING_PATH_TEAM_LIST;
    }
}
