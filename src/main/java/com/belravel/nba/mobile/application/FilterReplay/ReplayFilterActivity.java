/*
 * Shows match replay media in a list, under a competition dropdown and an optional team dropdown.
 * Each choice is saved in private SharedPreferences under keys picked by the current mode: one
 * pair for SUPER_NETBALL, the other pair for every other mode. For the first load, the overridden
 * observables supply the base URL, the "/Media/matchreplay" path and the saved filter parameters,
 * and onDataAvailable receives the Media result, labels both filter views, builds their dropdown
 * rows and fills the adapter. Tapping a filter view toggles its list. Tapping a row saves that
 * row's key, and refeshNetworkConnection fetches the same path again with the new filters and
 * replaces the adapter items.
 */
package com.belravel.nba.mobile.application.FilterReplay;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.belravel.common.android.loading.RxLoadingActivity;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.model.Filter;
import com.belravel.common.android.model.Media;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.util.Pair;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;
import com.belravel.nba.mobile.util.config.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Headers;
import okhttp3.Request;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReplayFilterActivity extends RxLoadingActivity <Media> implements View.OnClickListener{

    private static final String TAG = "ReplayFilterActivity";
    /**
     * Preference keys. The SSN pair is read and written only when the mode id equals
     * SUPER_NETBALL, ignoring case, and the Diamonds pair otherwise, so each mode keeps its own
     * saved competition and team.
     */
    public static  final String competitionNameforSSN = "competitionNameforSSN";
    public static  final String teamNameforSSN = "teamNameforSSN";
    public static  final String competitionNameforDiamonds = "competitionNameforDiamonds";
    public static  final String teamNameforDiamonds = "teamNameforDiamonds";
    SharedPreferences sharedPref ;
    /**
     * Name of the private preferences file; it contains spaces and is passed to
     * getSharedPreferences as it stands.
     */
    public static final String PREFERENCES_FILE_NAME = "ReplayFilterActivity pref file name";

    RecyclerView mediaRecylerView;

    MediaRecyclerViewAdapter adapter ;


    TextView competitionTextView;
    TextView teamTextView;

    /**
     * Holds either the filter's placeholder text or the key of a chosen item;
     * refeshNetworkConnection sends it as compId unless it equals "Competition", ignoring case.
     */
    String competitionFilter ;
    /**
     * Stays null until onDataAvailable sees a second filter, which is why refeshNetworkConnection
     * checks it for null before use.
     */
    String teamFilter;
    /**
     * Only the latest reload is held here; a new reload replaces the reference without
     * unsubscribing the earlier one, so results are applied in the order they arrive.
     */
    private Subscription filterReloadSubscription;

    /**
     * Maps each filter item key to its display value; they are rebuilt only when a saved selection
     * exists, to turn the stored key back into a label.
     */
    HashMap<String, String> competitionFilterMap;
    HashMap<String, String> teamFilterMap;

    LinearLayout competitionList;
    LinearLayout teamList;
    /**
     * Empty-state view, shown whenever the first media section has no items.
     */
    LinearLayout noMediaAvailableLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("xyz","on create");

            // Assigned before super.onCreate, so the preferences are already available if the
            // parent's setup reads them.
            sharedPref = getSharedPreferences(
                    PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.filter_replay_activity);

        mediaRecylerView = (RecyclerView) findViewById(R.id.recycler_view);
        competitionTextView = (TextView)findViewById(R.id.competition_filter_view);
        teamTextView = (TextView)findViewById(R.id.team_filter_view);
        competitionList = (LinearLayout)findViewById(R.id.competition_list_frame);
        noMediaAvailableLayout = (LinearLayout)findViewById(R.id.no_media_available_layout);
        // Only the competition list is hidden here; the team list starts with whatever visibility
        // the layout gives it.
        competitionList.setVisibility(View.GONE);
        teamList = (LinearLayout) findViewById(R.id.team_list_frame);


        competitionTextView.setOnClickListener(this);
        teamTextView.setOnClickListener(this);

        // The adapter starts empty and is attached to the RecyclerView only in onDataAvailable.
        adapter = new MediaRecyclerViewAdapter();
    }

    @Override
    protected void onDataAvailable(Media replayResult) {
        // Assumes at least one filter and one media section. Filter 0 is the competition and
        // filter 1, when present, is the team; the label starts as the placeholder.
        competitionFilter = replayResult.filters.get(0).placeholder;
        String selectedTeamValue;
        String selectedCompetitionValue;
        // The mode decides both which saved keys are read and which border drawable and text color
        // the two filter views get.
        if(ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
            selectedTeamValue = sharedPref.getString(teamNameforSSN, "");
            selectedCompetitionValue = sharedPref.getString(competitionNameforSSN, "");
            competitionTextView.setBackground(getResources().getDrawable(R.drawable.border_replay_textview));
            competitionTextView.setTextColor(getResources().getColor(R.color.team_primary));
            teamTextView.setBackground(getResources().getDrawable(R.drawable.border_replay_textview));
            teamTextView.setTextColor(getResources().getColor(R.color.team_primary));
        }
        else {
            selectedTeamValue = sharedPref.getString(teamNameforDiamonds, "");
            selectedCompetitionValue = sharedPref.getString(competitionNameforDiamonds, "");
            competitionTextView.setBackground(getResources().getDrawable(R.drawable.border_replay_textview_diamonds));
            competitionTextView.setTextColor(getResources().getColor(R.color.diamond_card));
            teamTextView.setBackground(getResources().getDrawable(R.drawable.border_replay_textview_diamonds));
            teamTextView.setTextColor(getResources().getColor(R.color.diamond_card));
        }

        // An empty saved value means nothing has been chosen, so the placeholder shows. Otherwise
        // the saved key is shown first and then swapped for its label. For example, saved "12"
        // with item ("12","Premiership") shows "Premiership"; if no key matches, the raw key stays
        // visible.
        if(selectedCompetitionValue.isEmpty())
        competitionTextView.setText(competitionFilter);
        else  {
            competitionTextView.setText(selectedCompetitionValue);
            competitionFilter = selectedCompetitionValue;
            competitionFilterMap = new HashMap<>(); // search map to display correct value from key
            for(Pair<String,String> pair : replayResult.filters.get(0).items )
                competitionFilterMap.put(pair.getKey(), pair.getValue());

            // The match ignores case, so a saved key that differs from an item key only in letter
            // case still finds its label.
            for(String competitionFilterKey : competitionFilterMap.keySet() ) {
                if(selectedCompetitionValue.equalsIgnoreCase(competitionFilterKey)) {
                    competitionTextView.setText(competitionFilterMap.get(competitionFilterKey));
                }
            }
        }


        competitionTextView.setVisibility(View.VISIBLE);

        // The rows are rebuilt on every result, whether or not a choice was saved.
        setCompetitionFilterList(replayResult.filters.get(0));


        // With a single filter the team view is hidden, and teamFilter keeps its earlier value,
        // which is null on the first load.
        if(replayResult.filters.size()==1)
            teamTextView.setVisibility(View.GONE);
       else {
            teamTextView.setVisibility(View.VISIBLE);
            teamFilter = replayResult.filters.get(1).placeholder;

            // Uses the same saved-key-to-label lookup as the competition filter above.
            if(selectedTeamValue.isEmpty())
            teamTextView.setText(teamFilter);
            else {
                teamTextView.setText(selectedTeamValue);
                teamFilter = selectedTeamValue;
                teamFilterMap = new HashMap<>(); // search map to display correct value from key
                for(Pair<String,String> pair : replayResult.filters.get(1).items )
                    teamFilterMap.put(pair.getKey(), pair.getValue());

                for(String teamFilterKey : teamFilterMap.keySet() ) {
                    if(selectedTeamValue.equalsIgnoreCase(teamFilterKey)) {
                        teamTextView.setText(teamFilterMap.get(teamFilterKey));
                    }
                }
            }

            setTeamFilterList(replayResult.filters.get(1));
        }


        // Only the first media section is shown. The layout manager and adapter are set again on
        // each call.
        adapter.setItems(replayResult.mediaSections.get(0).getItems());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mediaRecylerView.setLayoutManager(manager);
        mediaRecylerView.setAdapter(adapter);

        // Toggles the empty-state view from the item count, so it also hides again after a later
        // non-empty result.
        if(replayResult.mediaSections.get(0).getItems().size() == 0){

            noMediaAvailableLayout.setVisibility(View.VISIBLE);
        }
        else
            noMediaAvailableLayout.setVisibility(View.GONE);

        hideSpinner();
    }


    @Override
    protected Class<Media> getClazz() {
        // Matches the Media type argument given to RxLoadingActivity.
        return Media.class;

    }

    @Override
    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        // The map is built when the observable is subscribed, so it reads whatever choice was
        // saved most recently. Only non-empty values are added: a saved team "7" with no
        // competition gives {team=7}. Unlike the reload, this map does not add DEFAULT_PARAMETERS
        // itself.
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                Map<String, String> params = new HashMap<String, String>();
                String selectedTeamValue ;
                String selectedCompetitionValue ;

                if(ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
                    selectedTeamValue = sharedPref.getString(teamNameforSSN, "");
                    selectedCompetitionValue = sharedPref.getString(competitionNameforSSN, "");
                }
                else {
                    selectedTeamValue = sharedPref.getString(teamNameforDiamonds, "");
                    selectedCompetitionValue = sharedPref.getString(competitionNameforDiamonds, "");
                }

                if (!selectedTeamValue.isEmpty()) {
                    params.put("team", selectedTeamValue);

                }else {
                    Log.d(TAG, "call:teamvalue is empty ");
                }

                if(!selectedCompetitionValue.isEmpty()){
                    params.put("compId", selectedCompetitionValue);

                }else {
                    Log.d(TAG, "call:competitionValue is empty ");
                }
                return params;
            }
        });
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                  // Must stay the same as the path in refeshNetworkConnection, so that the first
                  // load and the reloads query the same endpoint.
                  return "/Media/matchreplay";
            }
        });
    }

    @Override
    protected Observable<String> getLoadingUrlObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return Config.BASE_URL ;
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Opening a list tints the current background with the mode color using SRC_ATOP and turns
        // the text white. Closing it puts back a fresh border drawable, which drops the tint, and
        // restores the mode text color.
        if(view.equals(competitionTextView)) {
            if(competitionList.getVisibility() == View.GONE){

                competitionList.setVisibility(View.VISIBLE);
                if(ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL"))
                competitionTextView.getBackground().setColorFilter(getResources().getColor(R.color.team_primary), PorterDuff.Mode.SRC_ATOP);
                else
                    competitionTextView.getBackground().setColorFilter(getResources().getColor(R.color.diamond_card), PorterDuff.Mode.SRC_ATOP);
                competitionTextView.setTextColor(Color.WHITE);
            }
            else {
                if(ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
                    competitionTextView.setBackground(getResources().getDrawable(R.drawable.border_replay_textview));
                    competitionTextView.setTextColor(getResources().getColor(R.color.team_primary));
                }
                else {
                    competitionTextView.setBackground(getResources().getDrawable(R.drawable.border_replay_textview_diamonds));
                    competitionTextView.setTextColor(getResources().getColor(R.color.diamond_card));


                }
                competitionList.setVisibility(View.GONE);

            }
            // Closing the other list keeps at most one dropdown open at a time.
            teamList.setVisibility(View.GONE);

        }
        else if(view.equals(teamTextView)) {
            if(teamList.getVisibility() == View.GONE){
                teamList.setVisibility(View.VISIBLE);
                if(ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL"))
                    teamTextView.getBackground().setColorFilter(getResources().getColor(R.color.team_primary), PorterDuff.Mode.SRC_ATOP);
                else
                    teamTextView.getBackground().setColorFilter(getResources().getColor(R.color.diamond_card), PorterDuff.Mode.SRC_ATOP);
                teamTextView.setTextColor(Color.WHITE);
            }
            else {
                if(ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
                    teamTextView.setBackground(getResources().getDrawable(R.drawable.border_replay_textview));
                    teamTextView.setTextColor(getResources().getColor(R.color.team_primary));
                }
                else {
                    teamTextView.setBackground(getResources().getDrawable(R.drawable.border_replay_textview_diamonds));
                    teamTextView.setTextColor(getResources().getColor(R.color.diamond_card));

                }
                teamList.setVisibility(View.GONE);

            }
            // Same rule as for the competition view: opening or closing the team list always hides
            // the competition list.
            competitionList.setVisibility(View.GONE);


        }

    }

    /**
     * removeAllViews stops repeated results from stacking duplicate rows. Each item becomes a
     * centered, full-width TextView at size 20 with margins of 10; the row shows the item's value,
     * and its key is what gets stored.
     */
    public void setCompetitionFilterList(final Filter filter){
        competitionList.removeAllViews();
        for(final Pair item : filter.items) {
            TextView listItem = new TextView(this);
            listItem.setText((CharSequence) item.getValue());
            listItem.setTextSize(20);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10,10,10,10);
            listItem.setGravity(Gravity.CENTER);
            listItem.setLayoutParams(lp);

            // A row click closes the list, records the key both in the field and in the current
            // mode's preference, then reloads. apply() writes the preference in the background,
            // but the reload reads the field, not the preference.
            listItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    competitionList.setVisibility(View.GONE);
                    competitionFilter = (String)item.getKey();
                    competitionTextView.setText((CharSequence) item.getValue());
                    SharedPreferences.Editor editor = sharedPref.edit();
                    if(ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
                        editor.putString(competitionNameforSSN,(String)item.getKey());
                        Log.d(TAG, "setCompetitionFilterList "+(String)item.getKey());
                    }
                    else
                        editor.putString(competitionNameforDiamonds,(String)item.getKey());
                    editor.apply();
                    refeshNetworkConnection();
                }
            });

            competitionList.addView(listItem);
        }
    }

    /**
     * Builds the team rows the same way as setCompetitionFilterList, including clearing the old
     * rows first.
     */
    public void setTeamFilterList(final Filter filter){
        teamList.removeAllViews();
        for(final Pair item : filter.items) {
            TextView listItem = new TextView(this);
            listItem.setText((CharSequence) item.getValue());
            listItem.setTextSize(20);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10,10,10,10);
            listItem.setGravity(Gravity.CENTER);
            listItem.setLayoutParams(lp);

            // Stores the team key in teamFilter and in the current mode's team preference, then
            // reloads with it.
            listItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    teamList.setVisibility(View.GONE);
                    teamFilter = (String)item.getKey();
                    teamTextView.setText((CharSequence) item.getValue());
                    SharedPreferences.Editor editor = sharedPref.edit();
                    if(ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
                        editor.putString(ReplayFilterActivity.teamNameforSSN,(String)item.getKey());

                    }
                    else
                        editor.putString(ReplayFilterActivity.teamNameforDiamonds,(String)item.getKey());
                    editor.apply();
                    refeshNetworkConnection();
                }
            });

            teamList.addView(listItem);
        }
    }
    private void refeshNetworkConnection(){
        // Always logs the SSN keys, whatever the current mode is.
        Log.d(TAG, "refeshNetworkConnection "+sharedPref.getString(teamNameforSSN, "")+" .."+sharedPref.getString(competitionNameforSSN, ""));

        // Resets both filter views to their closed style, because a row click closes the list
        // without restoring the view's untinted background.
        if(ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
        competitionTextView.setBackground(getResources().getDrawable(R.drawable.border_replay_textview));
        competitionTextView.setTextColor(getResources().getColor(R.color.team_primary));
        teamTextView.setBackground(getResources().getDrawable(R.drawable.border_replay_textview));
        teamTextView.setTextColor(getResources().getColor(R.color.team_primary));
        }
        else {
            competitionTextView.setBackground(getResources().getDrawable(R.drawable.border_replay_textview_diamonds));
            competitionTextView.setTextColor(getResources().getColor(R.color.diamond_card));
            teamTextView.setBackground(getResources().getDrawable(R.drawable.border_replay_textview_diamonds));
            teamTextView.setTextColor(getResources().getColor(R.color.diamond_card));
        }
        // The request runs on the io scheduler and the result is handled on the main thread, so
        // views are touched only there.
        filterReloadSubscription = Observable.fromCallable(new Callable<Node>() {
            @Override
            public Node call() throws Exception {
                HashMap<String,String> params = new HashMap<>();
                // Starts from DEFAULT_PARAMETERS and then adds the filters from the fields. A
                // filter still showing its placeholder ("Competition" or "Team", ignoring case) is
                // left out of the query.
                params.putAll(ConnectionFactory.DEFAULT_PARAMETERS);

                if(!competitionFilter.equalsIgnoreCase("Competition"))
                    params.put("compId", competitionFilter);
                if(teamFilter!=null) {
                    if(!teamFilter.equalsIgnoreCase("Team"))
                    params.put("team", teamFilter);
                }

                String url_addr = Config.BASE_URL + "/Media/matchreplay";
                String url = ConnectionFactory.addQueryParameters(url_addr, params);

                Request request = new Request.Builder().url(url).headers(Headers.of(ConnectionFactory.DEFAULT_HEADERS)).get().build();
                // A blocking call, allowed here because it runs on the io thread. Network or parse
                // failures go to the error action below.
                return NodeFactory.nodeFromBytes(OkConnectionFactory.getOkHttpClient().newCall(request).execute().body().bytes());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Node>() {
            @Override
            public void call(Node node) {
                // Replaces the adapter items with the first section of the new result and updates
                // the empty-state view. Like onDataAvailable, this assumes at least one media
                // section.
                Media filterRepayMediaModel = new Media(node);
                adapter.setItems(filterRepayMediaModel.mediaSections.get(0).getItems());
                if(filterRepayMediaModel.mediaSections.get(0).getItems().size() == 0){

                    noMediaAvailableLayout.setVisibility(View.VISIBLE);
                }
                else
                    noMediaAvailableLayout.setVisibility(View.GONE);

                adapter.notifyDataSetChanged();

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Failures are only logged, so the list keeps showing the previous items.
                Log.e(TAG, "refeshNetworkConnection failed", throwable);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The field stays null until a row has triggered a reload. Unsubscribing stops the latest
        // callback from touching views after the activity is destroyed.
        if (filterReloadSubscription != null)
            filterReloadSubscription.unsubscribe();
        super.onDestroy();
    }
}
