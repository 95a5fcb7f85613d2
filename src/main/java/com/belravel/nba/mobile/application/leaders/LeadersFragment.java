/*
 * Shows one leader board in a RecyclerView. createFragment packs the query parameter, item id,
 * game id and team id into the arguments, and onCreate reads them back into fields. The loading
 * base class then takes the path and the one-entry parameter map built from those fields. When
 * data arrives, onDataAvailable turns the first stats section's players into LeaderPlayer rows,
 * labelled with the first two stat names from that section's first row, and gives them to the
 * adapter.
 */
package com.belravel.nba.mobile.application.leaders;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;

public class LeadersFragment extends RxLoadingFragment<LeagueStatsData>
{
    /**
     * Argument keys: createFragment writes them and onCreate reads them.
     */
    public static final String ARG_QUERY_PARAMETER = "LeadersFragment Query Parameter";
    public static final String ARG_ID               = "Leaders Fragment Query ID";
    private static final String ARG_GAME_ID         = "Leaders Fragment Game ID";
    private static final String ARG_TEAM_ID         = "Leaders Fragment Team ID";

    private RecyclerView mRecyclerView;
    private LeadersRecyclerViewAdapter adapter;
    private String mQueryParameter;
    private String mQueryId;
    private String mGameId;
    private String mTeamId;

    LeagueStatsData data;
    /**
     * Static, so it is shared by every instance. Each createFragment call overwrites gameId and
     * teamId; each fragment reads its own values from its arguments instead.
     */
    private static String gameId = "";
    private static String teamId;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The fragment arguments are the query parameter and query ID value
        // pair, which define the relevant leader board
        // Store arguments for use after view creation
        Bundle args = getArguments();
        // These are read before super.onCreate, so the query fields and ids are already set when
        // the base class's onCreate runs.
        mQueryParameter = args.getString(ARG_QUERY_PARAMETER);
        mQueryId        = args.getString(ARG_ID);
        mGameId         = args.getString(ARG_GAME_ID);
        mTeamId         = args.getString(ARG_TEAM_ID);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View output = inflater.inflate(R.layout.recyclerview_fragment, container, false);
        mRecyclerView = (RecyclerView) output.findViewById(R.id.leaders_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        // Reads this fragment's team id from its arguments.
        adapter = new LeadersRecyclerViewAdapter(getContext(), mTeamId);
        mRecyclerView.setAdapter(adapter);
        return output;
    }

    /**
     * Passes "" for both the game and the team id, so getLoadingPathObservable uses the bare path.
     */
    public static Fragment createFragment(String queryParam, String queryId)
    {

        return createFragment(queryParam, queryId, "", "");
    }
    /**
     * Passes "" as the team id, so the path uses the game id when it isn't empty.
     */
    public static Fragment createFragment(String queryParam, String queryId, String Id){
        return createFragment(queryParam, queryId, Id, "");
    }
    /**
     * Id is the game id. It and teamId go into the arguments Bundle as well as static fields.
     */
    public static Fragment createFragment(String queryParam, String queryId, String Id, String teamId)
    {
        Bundle args = new Bundle();
        gameId = Id;
        LeadersFragment.teamId = teamId;
        args.putString(LeadersFragment.ARG_QUERY_PARAMETER, queryParam);
        args.putString(LeadersFragment.ARG_ID, queryId);
        args.putString(LeadersFragment.ARG_GAME_ID, Id);
        args.putString(LeadersFragment.ARG_TEAM_ID, teamId);

        LeadersFragment fragment = new LeadersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onDataAvailable(LeagueStatsData data) {

        this.data = data;

        String bigStat = "";
        String littleStat = "";
        // Labels are taken only when the first section's first row has at least two entries;
        // otherwise both stay "" and rows show bare values. The trailing space separates label
        // from value, as in "PTS " + "31".
        if ((data.statsSections.size()>0) && (data.statsSections.get(0).size()>0) && (data.statsSections.get(0).get(0).size()>1))
        {
            bigStat = data.statsSections.get(0).get(0).get(0).value + " ";
            littleStat = data.statsSections.get(0).get(0).get(1).value + " ";
        }

        // The capacity comes from the first section's size(), while the rows come from that same
        // section's players list.
        ArrayList<LeaderPlayer> players = new ArrayList<>(data.statsSections.get(0).size());
        for (StatisticsPlayer player : data.statsSections.get(0).players)
        {
            players.add(new LeaderPlayer(player, bigStat, littleStat));
        }
        // Replaces the adapter's list and redraws every row, since setPlayersData itself does not
        // notify.
        adapter.setPlayersData(players);
        adapter.notifyDataSetChanged();
    }

    protected Class<LeagueStatsData> getClazz(){ return LeagueStatsData.class;}

    @Override
    protected Observable<String> getLoadingPathObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {

                String path;
                // Chooses the path like LeadersActivity does, but from this fragment's own
                // arguments: team id first, then game id, then the bare path.
                if(!TextUtils.isEmpty(mTeamId))
                    path =  "/Stats/Leagueleaders/?teamId=" + mTeamId;
                else if(!TextUtils.isEmpty(mGameId))
                    path =  "/Stats/Leagueleaders/" + mGameId;
                else
                    path =  "/Stats/Leagueleaders";

                return path;
            }
        });
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {

                // The single entry carries this page's filter choice; query parameter "stat" with
                // id "5" adds stat=5 to the request.
                HashMap<String, String> additionalParams = new HashMap<>(1);
                additionalParams.put(mQueryParameter, mQueryId);
                return additionalParams;
            }
        });
    }
}
