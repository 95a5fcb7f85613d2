/*
 * Loads and draws the standings for one competition choice, one table per league. createFragment
 * stores a query parameter name and its value in the arguments, onCreate reads them back, and
 * getAdditionalParametersMapObservable sends them as the single extra parameter of the standings
 * request. When the RxLoadingFragment base delivers StandingsData, each league gets its own
 * inflated team_standings layout, filled by a StandingsStatsTable and appended to the container.
 */
package com.belravel.nba.mobile.application.standings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import au.com.netball.R;

import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.nba.mobile.standings.data.League;
import com.belravel.nba.mobile.standings.data.StandingsData;
import com.belravel.nba.mobile.statistics.team.StandingsStatsTable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;

public class NetStandingsFragment extends RxLoadingFragment<StandingsData> {
    private static final String ARG_COMP_QUERY_PARAMETER = "StandingsFragment Comp Query Parameter";
    private static final String ARG_COMP_ID = "StandingsFragment Comp Query ID";
    /**
     * Name of the request parameter the competition id is sent under, taken from the filter that
     * built this fragment.
     */
    private String mCompQueryParameter;
    private String mCompId;
    /**
     * Set in onCreateView; onDataAvailable adds one table per league to it.
     */
    private ViewGroup standingsContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so both fields are already set when the base class starts;
        // the fragment must be built with createFragment for these arguments to exist.
        Bundle args = getArguments();
        mCompQueryParameter = args.getString(ARG_COMP_QUERY_PARAMETER);
        mCompId = args.getString(ARG_COMP_ID);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.net_standings_fragment, container, false);
        standingsContainer = view.findViewById(R.id.standings_container);
        return view;
    }

    /**
     * The only place the arguments are set, so any new instance should come from here rather than
     * the constructor.
     */
    public static Fragment createFragment(String compParameter, String compId) {
        Bundle args = new Bundle();
        args.putString(ARG_COMP_QUERY_PARAMETER, compParameter);
        args.putString(ARG_COMP_ID, compId);

        NetStandingsFragment fragment = new NetStandingsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void onDataAvailable(StandingsData data) {
        // Takes the inflater from the container's context, which relies on onCreateView having run
        // and set standingsContainer.
        LayoutInflater inflater = LayoutInflater.from(standingsContainer.getContext());
        for(League league: data.leagues){
            // attachToRoot is false so the layout comes back unattached and is added only after
            // the table has filled it.
            ViewGroup teamStandingsLayout = (ViewGroup)inflater.inflate(R.layout.team_standings, standingsContainer ,false);
            StandingsStatsTable statsTable = new StandingsStatsTable(standingsContainer.getContext(), teamStandingsLayout);
            // Each league's table is filled from its get(0) value and its teams list; with three
            // leagues in the data, three tables are stacked in the order the leagues arrive.
            statsTable.populateData(league.get(0), league.teams);
            // The container is not cleared first, so tables are only ever appended.
            standingsContainer.addView(teamStandingsLayout);
        }
    }

    @Override
    protected Class<StandingsData> getClazz() {
        return StandingsData.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getResources().getString(R.string.LOADING_PATH_STANDINGS);
            }
        });
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                // The map holds exactly one entry, the parameter name mapped to the competition
                // id, for example comp mapped to 5 for a parameter named comp and an id of 5.
                final Map<String, String> map = new HashMap<>(2);
                map.put(mCompQueryParameter, mCompId);
                return map;
            }
        });
    }

}
