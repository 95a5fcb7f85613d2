/*
 * Loads a TeamList and shows it as a grid where team cells take one column and all other rows span
 * the full width. RxLoadingActivity drives the load: getClazz and getLoadingPathObservable tell it
 * what to fetch and parse, and onDataAvailable receives the result. onCreate must find the
 * recycler view before data arrives, or setupRecyclerView does nothing.
 */
package com.belravel.nba.mobile.application.teams;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.belravel.common.android.loading.RxLoadingActivity;
import com.belravel.nba.mobile.application.data.TeamList;

import java.util.concurrent.Callable;

import rx.Observable;

public class SquadListActivity extends RxLoadingActivity<TeamList> {

    private static final String TAG = SquadListActivity.class.getSimpleName();

    private GridLayoutManager layoutManager;
    private RecyclerView recyclerView;

    private TeamList data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.squad_list_activity);

        recyclerView = findViewById(R.id.recyclerview);

        setTitle("TEAMS");
    }

    @Override
    protected void onDataAvailable (TeamList data) {
        Log.v(TAG, "Data Loaded");

        // Stored even when null; the list is built only for non-null data, but the spinner is
        // hidden in both cases.
        this.data = data;

        if (data != null) {
            setupRecyclerView(data);
        }

        postHideSpinner();
    }

    private void setupRecyclerView(TeamList data) {
        if (recyclerView != null) {

            final SquadListAdapter adapter = new SquadListAdapter(data, this);
            // The column count comes from an integer resource, so it can differ by screen
            // configuration.
            layoutManager = new GridLayoutManager(this, getResources().getInteger(R.integer.squad_list_grid_count));
            recyclerView.setLayoutManager(layoutManager);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Team cells fill one column, while headers and the instructions row return
                    // the full column count so each sits on its own row; with 3 columns a header
                    // takes all 3 spans.
                    switch(adapter.getItemViewType(position)){
                        case SquadListAdapter.TYPE_ITEM:
                            return 1;
                        default:
                            return getResources().getInteger(R.integer.squad_list_grid_count);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected Class<TeamList> getClazz() {
        return TeamList.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable () {
        // The path resource is read inside the callable, so it is fetched only when the observable
        // is subscribed.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getResources().getString(R.string.LOADING_PATH_TEAM_LIST);
            }
        });
    }

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, SquadListActivity.class);
        return intent;
    }

    @Override
    protected int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_teams;
    }

}
