/*
 * Shows a player's performance stats for a chosen season as a grid of block and percent-circle
 * tiles. RxLoadingFragment drives each load through the three observables near the end: the player
 * id from the arguments, the player loading path from resources, and a parameter map that carries
 * the chosen season once data exists. onDataAvailable fills the season spinner from the first
 * filter and calls populateStats, which rebuilds the grid with three tiles per row on tablets and
 * two on phones. onItemSelected stores the picked season's position and id and calls loadData, so
 * every selection reloads the data and redraws the grid.
 */
package com.belravel.nba.mobile.application.playerprofile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import au.com.netball.R;

import com.telstra.tm.android.TMMobile;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.ui.PercentArcView;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.nba.mobile.application.gamestats.views.BlockStatView;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;

public class PlayerProfilePerformanceFragment extends RxLoadingFragment<PlayerProfileData> implements AdapterView.OnItemSelectedListener {

    /**
     * Bundle key under which newInstance stores the player id and getLoadingIdObservable reads it
     * back.
     */
    public static final String ARG_PERFORMANCE_TAB= "ARG_PERFORMACE_TAB";

    private String playerId;
    /**
     * Id of the selected season, sent as the value of the first filter's query parameter on the
     * next load; it stays null until a season is picked.
     */
    private String mYear;
    View rootView;
    AppCompatSpinner mSpinner;
    LinearLayout linearlyoutforstats;
    LinearLayout noStatsAvailableLayout;
    CardView statsLayout;
    /**
     * Last loaded response. It is null before the first load, and
     * getAdditionalParametersMapObservable checks that to decide whether to send a season.
     */
    PlayerProfileData playerProfileData;
    /**
     * Spinner index of the chosen season, 0 by default; populateStats reapplies it after each
     * reload replaces the spinner adapter.
     */
    private int mPosition;

    @Override
    protected Class<PlayerProfileData> getClazz() {
        return PlayerProfileData.class;
    }


    public static Fragment newInstance(String playerId) {
        Bundle args = new Bundle();
        args.putString(ARG_PERFORMANCE_TAB,playerId );

        Fragment fragment = new PlayerProfilePerformanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView =inflater.inflate(R.layout.player_profile_performance_fragment,container,false);
        linearlyoutforstats=rootView.findViewById(R.id.stats_ll);
        mSpinner=rootView.findViewById(R.id.season_spinner);
        // In INTERNATIONAL mode the spinner background is recoloured. mutate() gives this view its
        // own copy of the drawable, so the new colour does not reach other views sharing it. The
        // cast requires the background to be a GradientDrawable.
        if(ModeManager.getCurrentMode().getId().equals("INTERNATIONAL"))
        {
            Drawable background = mSpinner.getBackground();
            GradientDrawable shape = (GradientDrawable) background.mutate();
            shape.setColor(getResources().getColor(R.color.diamond_card));
        }
        noStatsAvailableLayout=rootView.findViewById(R.id.no_stats_available_layout);
        statsLayout=rootView.findViewById(R.id.stats_available);

        return rootView;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDataAvailable(PlayerProfileData data) {
        ((YinzMenuActivity)getLifecycleActivity()).hideSpinner();
        playerProfileData =data;
        List<String> season=new ArrayList<>();
        // Season names come only from the first filter, so a spinner position is also an index
        // into that filter's filterItemsList, which onItemSelected relies on.
        for (int i= 0;i<playerProfileData.filtersList.get(0).filterItemsList.size();i++ ){
            season.add(playerProfileData.filtersList.get(0).filterItemsList.get(i).name);
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getLifecycleActivity(), R.layout.item_spinner_season, season);
        dataAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown_list);
        mSpinner.setAdapter(dataAdapter);
        // The listener is attached only after the adapter is in place, because onItemSelected
        // reads playerProfileData, which is set just above.
        mSpinner.setOnItemSelectedListener(this);
        ((YinzMenuActivity)getLifecycleActivity()).hideSpinner();
        Log.d("Data", "onDataAvailable: "+data.filtersList.get(0).filterItemsList.get(0).name);
        populateStats();


    }

    private void populateStats(){
        // A new adapter moves the spinner back to its first item, so the stored position is
        // applied again. The listener is detached around setSelection so that this call is not
        // routed to onItemSelected and does not start another load.
        setSelectionWithoutDispatch(mSpinner,mPosition);
        // Old rows are removed first; otherwise each reload would append a second grid below the
        // previous one.
        linearlyoutforstats.removeAllViews();
        // With no stats only the placeholder is visible, and the row loops below run zero times.
        if(playerProfileData.performance.playerProfileStats.size()>0){
            statsLayout.setVisibility(View.VISIBLE);
            noStatsAvailableLayout.setVisibility(View.GONE);
        }
        else{
            statsLayout.setVisibility(View.GONE);
            noStatsAvailableLayout.setVisibility(View.VISIBLE);
        }

        // Config.isTABLET picks the row width: three stats per row on tablets, two on phones.
        if(Config.isTABLET)
        {
            populatePerformanceStatsForTablet();
        }
        else
        {
            populatePerformanceStatsForMobile();
        }

    }

    /**
     * Inflates a percent-arc tile and labels it with the tile title and the stat name. It fills
     * the arc to statValue in the team's primary colour, looked up from the player's tricode, and
     * draws the rest in light grey. Returns the parent it added the tile to, so a caller can drop
     * that wrapper into a column in one expression.
     */
    @SuppressLint("WrongConstant")
    public LinearLayout createPercentCircle(LinearLayout parentLayout, PlayerProfileStat stat, String title, Context context) {

        View percentCircleView = LayoutInflater.from(getContext()).inflate(R.layout.player_stat_percent_circle_layout,null);
        TextView titleTextView = percentCircleView.findViewById(R.id.player_card_stat_arc_title);
        TextView statNameTextView = percentCircleView.findViewById(R.id.player_card_stat_one_arc_label);
        PercentArcView percentArcView = percentCircleView.findViewById(R.id.player_card_stat_arc);
        titleTextView.setText(title);
        statNameTextView.setText(stat.stat);
        // LogoFactory's colour string is given a leading '#' so that Color.parseColor accepts it.
        statNameTextView.setTextColor(Color.parseColor("#" + LogoFactory.primaryColorForTriCode(playerProfileData.playerCard.tricode)));
        // statValue must parse as a float, or Float.parseFloat throws NumberFormatException.
        float value = Float.parseFloat(stat.statValue);
        percentArcView.setPercentage(value);
        percentArcView.setFullColor(Color.parseColor("#" + LogoFactory.primaryColorForTriCode(playerProfileData.playerCard.tricode)));
        percentArcView.setEmptyColor(Color.LTGRAY);
        parentLayout.addView(percentCircleView);
        return parentLayout;
    }

    /**
     * Builds a BlockStatView that shows the title and the raw statValue, with its title tinted in
     * the team colour, and returns the wrapper layout holding it.
     */
    public LinearLayout createBlock(LinearLayout parentLayout, PlayerProfileStat stat, String title, Context context) {

        BlockStatView block = new BlockStatView(context);
        block.settitlecolor(LogoFactory.primaryColorForTriCode(playerProfileData.playerCard.tricode));
        block.setBlockValues(title, stat.statValue);
        parentLayout.addView(block);

        return parentLayout;
    }

    private void populatePerformanceStatsForTablet() {
        // Walks the stats in steps of three and inflates one row per step. With 7 stats the rows
        // start at 0, 3 and 6, and the last row fills only its left column because ph2 and ph3 are
        // null there.
        for(int i=0; i<playerProfileData.performance.playerProfileStats.size(); i=i+3) {
            PlayerProfileStats ph1 = playerProfileData.performance.playerProfileStats.get(i);
            PlayerProfileStats ph2 = (i + 1) < playerProfileData.performance.playerProfileStats.size() ? playerProfileData.performance.playerProfileStats.get(i + 1) : null;
            PlayerProfileStats ph3 = (i + 2) < playerProfileData.performance.playerProfileStats.size() ? playerProfileData.performance.playerProfileStats.get(i + 2) : null;
            View statsView = getLayoutInflater().inflate(R.layout.stat_row_pp, null);
            LinearLayout left = (LinearLayout) statsView.findViewById(R.id.left);
            LinearLayout right = (LinearLayout) statsView.findViewById(R.id.right);
            LinearLayout middle = (LinearLayout) statsView.findViewById(R.id.middle);
            // The columns are emptied of anything the row layout declares, so each one ends up
            // holding only the tile added below.
            middle.removeAllViews();
            right.removeAllViews();
            left.removeAllViews();
            linearlyoutforstats.addView(statsView);

            // Only Block and PercentCircle are drawn; a stat of any other type leaves its column
            // empty.
            switch (ph1.playerProfileStat.type) {
                case "Block":
                    left.addView(createBlock((new LinearLayout(getContext())), ph1.playerProfileStat, ph1.title, getContext()));
                    break;
                case "PercentCircle":
                    left.addView(createPercentCircle(new LinearLayout(getContext()), ph1.playerProfileStat, ph1.title, getContext()));
                    break;
            }
            if (ph2 != null) {
                switch (ph2.playerProfileStat.type) {
                    case "Block":
                        middle.addView(createBlock((new LinearLayout(getContext())), ph2.playerProfileStat, ph2.title, getContext()));
                        break;

                    case "PercentCircle":
                        middle.addView(createPercentCircle(new LinearLayout(getContext()), ph2.playerProfileStat, ph2.title, getContext()));
                        break;

                }
            }
            if(ph3 != null){
                switch(ph3.playerProfileStat.type){
                    case "Block":
                        right.addView(createBlock((new LinearLayout(getContext())), ph3.playerProfileStat, ph3.title, getContext()));
                        break;
                    case "PercentCircle":
                        right.addView(createPercentCircle(new LinearLayout(getContext()), ph3.playerProfileStat, ph3.title, getContext()));
                        break;
                }
            }
        }
    }

    private void populatePerformanceStatsForMobile() {
        // Builds rows the same way as the tablet method but steps by two, so 5 stats give rows
        // starting at 0, 2 and 4.
        for(int i=0; i<playerProfileData.performance.playerProfileStats.size(); i=i+2) {
            PlayerProfileStats ph1 = playerProfileData.performance.playerProfileStats.get(i);
            PlayerProfileStats ph2 = (i + 1) < playerProfileData.performance.playerProfileStats.size() ? playerProfileData.performance.playerProfileStats.get(i + 1) : null;
            PlayerProfileStats ph3 = (i + 2) < playerProfileData.performance.playerProfileStats.size() ? playerProfileData.performance.playerProfileStats.get(i + 2) : null;
            View statsView = getLayoutInflater().inflate(R.layout.stat_row_pp, null);
            LinearLayout left = (LinearLayout) statsView.findViewById(R.id.left);
            LinearLayout right = (LinearLayout) statsView.findViewById(R.id.right);
            LinearLayout middle = (LinearLayout) statsView.findViewById(R.id.middle);
            middle.removeAllViews();
            right.removeAllViews();
            left.removeAllViews();
            linearlyoutforstats.addView(statsView);

            switch (ph1.playerProfileStat.type) {
                case "Block":
                    left.addView(createBlock((new LinearLayout(getContext())), ph1.playerProfileStat, ph1.title, getContext()));
                    break;
                case "PercentCircle":
                    left.addView(createPercentCircle(new LinearLayout(getContext()), ph1.playerProfileStat, ph1.title, getContext()));
                    break;
            }
            if (ph2 != null) {
                switch (ph2.playerProfileStat.type) {
                    case "Block":
                        middle.addView(createBlock((new LinearLayout(getContext())), ph2.playerProfileStat, ph2.title, getContext()));
                        break;

                    case "PercentCircle":
                        middle.addView(createPercentCircle(new LinearLayout(getContext()), ph2.playerProfileStat, ph2.title, getContext()));
                        break;

                }
            }
            // Phones show two stats per row; the right column stays hidden
            right.setVisibility(View.GONE);
            if(ph3 != null){
                switch(ph3.playerProfileStat.type){
                    case "Block":
                        right.addView(createBlock((new LinearLayout(getContext())), ph3.playerProfileStat, ph3.title, getContext()));
                        break;
                    case "PercentCircle":
                        right.addView(createPercentCircle(new LinearLayout(getContext()), ph3.playerProfileStat, ph3.title, getContext()));
                        break;
                }
            }
        }
    }

    @Override
    protected Observable<String> getLoadingIdObservable() {
        // The argument is read inside the callable, so it is fetched when the loader subscribes;
        // the value is also kept in playerId.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                playerId = getArguments().getString(ARG_PERFORMANCE_TAB);
                return playerId;
            }
        });
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // The loading path is a string resource, resolved when the loader subscribes.
                return getString(R.string.LOADING_PATH_PLAYER);
            }
        });
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {

                Map<String, String> map = new HashMap<>();
                // On the first load there is no response yet, so the map stays empty and no season
                // is sent. After that, the first filter's query parameter is sent with mYear as
                // its value.
                if (playerProfileData != null) {
                    map.put(playerProfileData.filtersList.get(0).queryParameter, mYear);
                }
                return map;
            }
        });
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d("SEASON", "onItemSelected: "+playerProfileData.filtersList.get(0).filterItemsList.get(position).id);
        // Sends the tracking library a state string made of the mode, Player Profile, the player's
        // name, performance and the season name, joined by colons.
        TMMobile.tmTrackState(ModeManager.getCurrentMode()+":Player Profile:"+playerProfileData.playerCard.name+":performance:"+playerProfileData.filtersList.get(0).filterItemsList.get(position).name,null);
        // Position and season id are saved before loadData, so populateStats can restore the
        // spinner and the parameter map can send the new season.
        this.mPosition = position;
        mYear=playerProfileData.filtersList.get(0).filterItemsList.get(position).id;
        loadData();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void setSelectionWithoutDispatch(Spinner spinner, int mPosition) {
        AdapterView.OnItemSelectedListener l = spinner.getOnItemSelectedListener();
        spinner.setOnItemSelectedListener(null);
        // The selection is made with animation turned off.
        spinner.setSelection(mPosition,false);
        spinner.setOnItemSelectedListener(l);
    }
}
