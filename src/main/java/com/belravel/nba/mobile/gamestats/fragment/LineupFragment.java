/*
 * Shows one team's netball lineup at a time: seven field positions filled from a map keyed by
 * position code, plus a RecyclerView of interchange players. onResume rebuilds the current-lineup
 * maps, and for a FINAL game also the starting-lineup maps, then restores the last chosen team and
 * start/end view from SharedPreferences and draws it. onClick switches team or start/end view,
 * saves the choice, sends a tracking state and redraws through setHomeData or setAwayData. Those
 * pass a map through setHomeTeamField or setAwayTeamField to setField, which colours position
 * badges by homeTeamClicked, so that flag must match the shown team before setField runs.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.telstra.tm.android.TMMobile;
import com.belravel.common.android.fragment.LoadingSupportFragment;
import com.belravel.nba.mobile.application.playerprofile.PlayerProfileActivity;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.lineup.LineupInterChangeAdapter;
import com.belravel.nba.mobile.gamestats.lineup.Player;
import com.belravel.nba.mobile.ui.ImageViewCircleTransformer;
import com.belravel.nba.mobile.util.LogoFactory;

import java.util.HashMap;
import java.util.List;

/**
 * The fields are filled in lifecycle order: data in onCreate, views and preferences in
 * onCreateView, and maps, colours and flags in onResume. Click handling and drawing depend on all
 * three having run.
 */
public class LineupFragment extends LoadingSupportFragment {
    TextView homeButton, awayButton, matchStartButton, matchEndButton;
    LinearLayout matchstartendLayout, homeLayout, awayLayout;
    TextView startingHeadline;
    BoxScoreData data;
    /**
     * newInstance stores the BoxScoreData under this key and onCreate reads it back, so both must
     * use the same string.
     */
    private static final String ARG_GAME_DATA = "game data variable";
    RecyclerView interchangeRecyclerView;
    LineupInterChangeAdapter adapter;
    /**
     * Set to true while the home team is shown. setField reads it to choose the badge colour, and
     * the match start/end clicks read it to choose which team to redraw.
     */
    boolean homeTeamClicked;
    boolean awayTeamClicked;
    /**
     * Set to true while the starting lineup is shown. onResume sets it to true only when the
     * starting maps exist.
     */
    boolean isMatchStartclicked;
    /**
     * Keys are position codes such as "GA". The starting maps stay null unless the game is FINAL
     * and the home starting lineup has players.
     */
    HashMap<String, Player> playerPositionHomeStartingMap;
    HashMap<String, Player> playerPositionHomeCurrentMap ;
    HashMap<String, Player> playerPositionAwayStartingMap ;
    HashMap<String, Player> playerPositionAwayCurrentMap ;
    public static final String LINEUP_PREFERENCES = "LineupPrefs";
    /**
     * This string is a preference key, not a value. The chosen team is stored as a boolean under
     * the name "true", and the start/end choice under the name "false".
     */
    public static final String IS_HOME_TEAM_CLICKED = "true";
    public static final String IS_MATCH_START_CLICKED = "false";
    /**
     * Built in onResume as "#" followed by the LogoFactory result. Color.parseColor throws
     * IllegalArgumentException on every use if that string is not a valid colour.
     */
    String homeColor, awayColor;
    Context mContext;
    SharedPreferences sharedpreferences;
    /**
     * A single editor is kept and reused, and each write is committed with apply().
     */
    SharedPreferences.Editor editor;
    public LineupFragment() {
    }

    /**
     * The data travels in the fragment arguments as a Serializable, so it is still there when the
     * framework recreates the fragment.
     */
    public static Fragment newInstance(BoxScoreData data) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_GAME_DATA, data);
        LineupFragment fragment = new LineupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance. Without arguments, getArguments()
        // returns null and this line throws.
        data = (BoxScoreData) getArguments().getSerializable(ARG_GAME_DATA);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.net_league_lineup, container, false);

        // The preference file and keys do not depend on the game, so the last team and start/end
        // choice carry over to whichever game is shown next.
        sharedpreferences = view.getContext().getSharedPreferences(LINEUP_PREFERENCES, Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        homeButton = view.findViewById(R.id.home_button);
        awayButton = view.findViewById(R.id.away_button);
        matchstartendLayout = view.findViewById(R.id.match_start_end_layout);
        matchStartButton = view.findViewById(R.id.match_start_button);
        matchEndButton = view.findViewById(R.id.match_end_button);
        homeLayout = view.findViewById(R.id.home_lineup_frame);
        awayLayout = view.findViewById(R.id.away_lineup_frame);
        startingHeadline = view.findViewById(R.id.starting_heading);
        // Kept so that setHomeData and setAwayData can build a LinearLayoutManager.
        mContext = view.getContext();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The current maps are rebuilt before anything is drawn because setField reads them on
        // both branches below.
        constructCurrentLineupMap();

        //Set visibility of match start end layout based on match status
        if (data.box_state == BoxScoreData.BoxState.FINAL) {
            // Only a finished game shows the start/end toggle and builds the starting maps. Any
            // other state shows the heading text instead.
            matchstartendLayout.setVisibility(View.VISIBLE);
            startingHeadline.setVisibility(View.GONE);
            // This is the only place the starting maps are built, so for a game that is not FINAL
            // playerPositionHomeStartingMap stays null.
            constructStrtingLineupMap();
        }
        else {
            matchstartendLayout.setVisibility(View.GONE);
            startingHeadline.setVisibility(View.VISIBLE);
            startingHeadline.setText(data.lineup.heading);
        }

        //Set text for home and away buttons according to team name
        homeButton.setText(data.lineup.homeTeamLineup.name);
        awayButton.setText(data.lineup.awayTeamLineup.name);

        // Each of the four buttons is routed to this fragment's onClick below, which tells them
        // apart by reference.
        homeButton.setOnClickListener(this);
        awayButton.setOnClickListener(this);
        matchStartButton.setOnClickListener(this);
        matchEndButton.setOnClickListener(this);
        homeColor = "#" + LogoFactory.tertiaryColorForBackground(data.homeTeam.triCode, true);
        awayColor = "#" + LogoFactory.tertiaryColorForBackground(data.awayTeam.triCode, true);

        // A saved start choice is honoured only when starting maps exist. For example, a live game
        // with true stored under the start key still gets false here and shows the current lineup.
        isMatchStartclicked = playerPositionHomeStartingMap != null && sharedpreferences.getBoolean(IS_MATCH_START_CLICKED, false);
        // Defaults to true, so a first visit shows the home team.
        homeTeamClicked = sharedpreferences.getBoolean(IS_HOME_TEAM_CLICKED, true);

        if (homeTeamClicked){
            homeButton.getBackground().setColorFilter(Color.parseColor(homeColor), PorterDuff.Mode.SRC_ATOP);
            awayButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

            // Both branches draw the same team. The flag only selects the starting or the current
            // interchange list, and setHomeData then selects the matching field map from the same
            // flag.
            if (isMatchStartclicked)
                setHomeData(data.lineup.homeTeamLineup.startingLineup.interchangeLineups.players, isMatchStartclicked);
            else
                setHomeData(data.lineup.homeTeamLineup.currentLineup.interchangeLineups.players, isMatchStartclicked);
        } else {
            awayButton.getBackground().setColorFilter(Color.parseColor(awayColor), PorterDuff.Mode.SRC_ATOP);
            homeButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            if (isMatchStartclicked)
                setAwayData(data.lineup.awayTeamLineup.startingLineup.interchangeLineups.players, isMatchStartclicked);
            else
                setAwayData(data.lineup.awayTeamLineup.currentLineup.interchangeLineups.players, isMatchStartclicked);
        }
    }

    /**
     * Creates fresh maps on every call, so players from an earlier resume do not linger. If two
     * players share a position code, the later one in the list replaces the earlier one.
     */
    public void constructCurrentLineupMap(){
        /**Map with @POSITION string as Key
         * and @Player class object as value
         */
        playerPositionHomeCurrentMap = new HashMap<>();
        for (Player player : data.lineup.homeTeamLineup.currentLineup.playerLineups.players) {
            playerPositionHomeCurrentMap.put(player.position, player);
        }

        playerPositionAwayCurrentMap = new HashMap<>();
        for (Player player : data.lineup.awayTeamLineup.currentLineup.playerLineups.players) {
            playerPositionAwayCurrentMap.put(player.position, player);
        }
    }

    /**
     * Returns before creating either map when the home starting lineup, its playerLineups, or its
     * player list is missing or empty. playerPositionHomeStartingMap therefore also serves as the
     * flag that starting data exists.
     */
    public void constructStrtingLineupMap(){
        //null check for starting lineup
        if (data.lineup.homeTeamLineup.startingLineup == null || data.lineup.homeTeamLineup.startingLineup.playerLineups == null || data.lineup.homeTeamLineup.startingLineup.playerLineups.players.size()==0)
            return;
        playerPositionHomeStartingMap = new HashMap<>();
        for (Player player : data.lineup.homeTeamLineup.startingLineup.playerLineups.players) {
            playerPositionHomeStartingMap.put(player.position, player);
        }
        // The away starting map is built only after the home check above has passed.
        playerPositionAwayStartingMap = new HashMap<>();
        for (Player player : data.lineup.awayTeamLineup.startingLineup.playerLineups.players){
            playerPositionAwayStartingMap.put(player.position, player);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.equals(homeButton)) {
            // The choice is saved at once with apply(), which writes asynchronously.
            editor.putBoolean(IS_HOME_TEAM_CLICKED, true).apply();
            // Switching team always shows the current lineup. The stored start flag is left
            // unchanged, so a later onResume can still restore the starting view.
            isMatchStartclicked = false;
            homeTeamClicked = true;
            awayTeamClicked = false;
            homeButton.getBackground().setColorFilter(Color.parseColor(homeColor), PorterDuff.Mode.SRC_ATOP);
            awayButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            // In a FINAL game the current lineup is the match-end view, so the tracking label
            // becomes prefix + " " + team name + ": MATCH END".
            if (data.box_state == BoxScoreData.BoxState.FINAL) {
                TMMobile.tmTrackState(GameStatsTabActivity.adobeanalytics + " " + data.homeTeam.name + ": MATCH END", null);
            }else
                TMMobile.tmTrackState(GameStatsTabActivity.adobeanalytics + " " + data.homeTeam.name, null);

            setHomeData(data.lineup.homeTeamLineup.currentLineup.interchangeLineups.players, isMatchStartclicked);
        } else if (view.equals(awayButton)) {
            editor.putBoolean(IS_HOME_TEAM_CLICKED, false).apply();
            isMatchStartclicked = false;
            homeTeamClicked = false;
            awayTeamClicked = true;
            homeButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            awayButton.getBackground().setColorFilter(Color.parseColor(awayColor), PorterDuff.Mode.SRC_ATOP);
            if (data.box_state == BoxScoreData.BoxState.FINAL) {
                TMMobile.tmTrackState(GameStatsTabActivity.adobeanalytics + " " + data.awayTeam.name + ": MATCH END", null);
            }else
                TMMobile.tmTrackState(GameStatsTabActivity.adobeanalytics + " " + data.awayTeam.name, null);

            setAwayData( data.lineup.awayTeamLineup.currentLineup.interchangeLineups.players, isMatchStartclicked);
        } else if (view.equals(matchStartButton) && playerPositionHomeStartingMap != null) {
            isMatchStartclicked = true;
            editor.putBoolean(IS_MATCH_START_CLICKED, true).apply();
            // Stays on whichever team is currently shown and only swaps that team to its starting
            // lineup.
            if (homeTeamClicked) {
                setHomeData(data.lineup.homeTeamLineup.startingLineup.interchangeLineups.players, isMatchStartclicked);
                matchStartButton.getBackground().setColorFilter(Color.parseColor(homeColor), PorterDuff.Mode.SRC_ATOP);
                matchEndButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                TMMobile.tmTrackState(GameStatsTabActivity.adobeanalytics + " " + data.homeTeam.name + ": MATCH START", null);

            } else {
                setAwayData(data.lineup.awayTeamLineup.startingLineup.interchangeLineups.players, isMatchStartclicked);
                matchStartButton.getBackground().setColorFilter(Color.parseColor(awayColor), PorterDuff.Mode.SRC_ATOP);
                matchEndButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                TMMobile.tmTrackState(GameStatsTabActivity.adobeanalytics + " " + data.awayTeam.name + ": MATCH START", null);
            }
        } else if (view.equals(matchEndButton)) {
            // Returns the current team to its current lineup and saves false so that onResume
            // shows the same view.
            isMatchStartclicked = false;
            editor.putBoolean(IS_MATCH_START_CLICKED, false).apply();
            if (homeTeamClicked) {
                setHomeData(data.lineup.homeTeamLineup.currentLineup.interchangeLineups.players, isMatchStartclicked);
                matchEndButton.getBackground().setColorFilter(Color.parseColor(homeColor), PorterDuff.Mode.SRC_ATOP);
                matchStartButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                TMMobile.tmTrackState(GameStatsTabActivity.adobeanalytics + " " + data.homeTeam.name + ": MATCH END", null);
            } else {
                setAwayData(data.lineup.awayTeamLineup.currentLineup.interchangeLineups.players, isMatchStartclicked);
                matchEndButton.getBackground().setColorFilter(Color.parseColor(awayColor), PorterDuff.Mode.SRC_ATOP);
                matchStartButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                TMMobile.tmTrackState(GameStatsTabActivity.adobeanalytics + " " + data.awayTeam.name + ": MATCH END", null);
            }
        }
    }

    /**
     * Rebuilds the home frame from scratch on each call: it clears the container, inflates a new
     * frame, fills the field, colours the toggle and attaches a new adapter. It sets
     * homeTeamClicked first so that setField uses the home colour.
     */
    public void setHomeData(List<Player> players,boolean matchStartClicked) {
        homeTeamClicked = true;
        homeLayout.setVisibility(View.VISIBLE);
        awayLayout.setVisibility(View.GONE);
        // Without this, every redraw would stack another frame under the previous one.
        homeLayout.removeAllViews();
        // The parent supplies layout params only. The frame is attached by addView once it is
        // fully filled.
        View field = getLayoutInflater().inflate(R.layout.net_league_lineup_frame, homeLayout,false);

        //Set player image and name for all the field positions. The layout is in net_league_lineup_frame.xml file
        setHomeTeamField(field,matchStartClicked);

        // The toggle colours follow the start/end flag even when the toggle row is hidden for a
        // game that is not final.
        if (!matchStartClicked) {
            matchEndButton.getBackground().setColorFilter(Color.parseColor(homeColor), PorterDuff.Mode.SRC_ATOP);
            matchStartButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        } else {
            matchStartButton.getBackground().setColorFilter(Color.parseColor(homeColor), PorterDuff.Mode.SRC_ATOP);
            matchEndButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }

        //interchange_list is the recycler view where interchange players are shown
        interchangeRecyclerView = field.findViewById(R.id.interchange_list);
        // A new adapter is created over the list passed in, so the interchange list always matches
        // the lineup drawn on the field.
        adapter = new LineupInterChangeAdapter(players);
        interchangeRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        interchangeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        homeLayout.addView(field);
    }

    /**
     * Works like setHomeData but leaves homeTeamClicked untouched. The caller must already have
     * set it to false, or setField colours the badges with the home colour.
     */
    public void setAwayData(List<Player> players, boolean matchStartClicked) {
        homeLayout.setVisibility(View.GONE);
        awayLayout.setVisibility(View.VISIBLE);
        awayLayout.removeAllViews();

        // The away frame is drawn in awayLayout, which was cleared above and is shown while
        // homeLayout is hidden.
        View field = getLayoutInflater().inflate(R.layout.net_league_lineup_frame, awayLayout,false);
        setAwayTeamField(field,matchStartClicked);


        if (!matchStartClicked) {
            matchEndButton.getBackground().setColorFilter(Color.parseColor(awayColor), PorterDuff.Mode.SRC_ATOP);
            matchStartButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        } else {
            matchStartButton.getBackground().setColorFilter(Color.parseColor(awayColor), PorterDuff.Mode.SRC_ATOP);
            matchEndButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }

        //setAdapter for Interchange Players Recycler View
        interchangeRecyclerView = field.findViewById(R.id.interchange_list);
        adapter = new LineupInterChangeAdapter(players);
        interchangeRecyclerView.setAdapter(adapter);
        interchangeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        awayLayout.addView(field);
    }

    /**
     * Passing true reads the starting map, which is null unless constructStrtingLineupMap built
     * it. Callers pass true only after checking that map.
     */
    public void setHomeTeamField(View field,boolean isMatchStartClicked){
        if (isMatchStartClicked)
            setField(field, playerPositionHomeStartingMap);
        else
            setField(field, playerPositionHomeCurrentMap);
    }

    /**
     * Same selection as setHomeTeamField, applied to the away maps.
     */
    public void setAwayTeamField(View field,boolean isMatchStartClicked){
        if (isMatchStartClicked)
            setField(field, playerPositionAwayStartingMap);
        else
            setField(field, playerPositionAwayCurrentMap);
    }

    /**
     * Fills seven sub-layouts, one each for GA, GS, WA, C, WD, GD and GK, with a badge, image,
     * name and tap handler. Every one of these codes must be a key in the map, because a missing
     * one makes get() return null and the next dereference throws.
     */
    public void setField(View field,HashMap<String, Player> playerPositionMap) {
        //ga -- goal attack
        LinearLayout gaLayout = field.findViewById(R.id.ga);
        // Each position sub-layout reuses the same child ids, so the lookup is scoped to gaLayout
        // rather than the whole field.
        TextView gaPosition = gaLayout.findViewById(R.id.position);
        if (homeTeamClicked)
            gaPosition.getBackground().setColorFilter(Color.parseColor(homeColor), PorterDuff.Mode.SRC_ATOP);
        else
            gaPosition.getBackground().setColorFilter(Color.parseColor(awayColor), PorterDuff.Mode.SRC_ATOP);
        gaPosition.setText(playerPositionMap.get("GA").position);
        ImageView gaImage = gaLayout.findViewById(R.id.player_image);
        // Picasso is called only with a non-empty URL. Otherwise the ImageView keeps the drawable
        // from the layout. During loading the placeholder shows, a failed load shows the error
        // drawable, and the result is cropped by ImageViewCircleTransformer.
        if (playerPositionMap.get("GA").imageUrl != null && !playerPositionMap.get("GA").imageUrl.isEmpty()) {
            Picasso.get().load(playerPositionMap.get("GA").imageUrl).error(R.drawable.player_missing).placeholder(R.drawable.player_missing).transform(new ImageViewCircleTransformer()).into(gaImage);
        }
        TextView gaName = gaLayout.findViewById(R.id.player_name);
        gaName.setText(playerPositionMap.get("GA").displayName);
        // Tapping the position opens that player's profile.
        fieldPlayerOnClick(gaLayout,playerPositionMap.get("GA").id);

        //gs -- goal shooter
        LinearLayout gsLayout = field.findViewById(R.id.gs);
        TextView gsPosition = gsLayout.findViewById(R.id.position);
        if (homeTeamClicked)
            gsPosition.getBackground().setColorFilter(Color.parseColor(homeColor), PorterDuff.Mode.SRC_ATOP);
        else
            gsPosition.getBackground().setColorFilter(Color.parseColor(awayColor), PorterDuff.Mode.SRC_ATOP);
        gsPosition.setText(playerPositionMap.get("GS").position);
        ImageView gsImage = gsLayout.findViewById(R.id.player_image);
        if (playerPositionMap.get("GS").imageUrl != null && !playerPositionMap.get("GS").imageUrl.isEmpty()) {
            Picasso.get().load(playerPositionMap.get("GS").imageUrl).error(R.drawable.player_missing).placeholder(R.drawable.player_missing).transform(new ImageViewCircleTransformer()).into(gsImage);
        }
        TextView gsName = gsLayout.findViewById(R.id.player_name);
        gsName.setText(playerPositionMap.get("GS").displayName);
        fieldPlayerOnClick(gsLayout,playerPositionMap.get("GS").id);

        //wa -- Wing attack
        LinearLayout waLayout = field.findViewById(R.id.wa);
        TextView waPosition = waLayout.findViewById(R.id.position);
        if (homeTeamClicked)
            waPosition.getBackground().setColorFilter(Color.parseColor(homeColor), PorterDuff.Mode.SRC_ATOP);
        else
            waPosition.getBackground().setColorFilter(Color.parseColor(awayColor), PorterDuff.Mode.SRC_ATOP);
        waPosition.setText(playerPositionMap.get("WA").position);
        ImageView waImage = waLayout.findViewById(R.id.player_image);
        if (playerPositionMap.get("WA").imageUrl != null && !playerPositionMap.get("WA").imageUrl.isEmpty()) {
            Picasso.get().load(playerPositionMap.get("WA").imageUrl).error(R.drawable.player_missing).placeholder(R.drawable.player_missing).transform(new ImageViewCircleTransformer()).into(waImage);
        }
        TextView waName = waLayout.findViewById(R.id.player_name);
        waName.setText(playerPositionMap.get("WA").displayName);
        fieldPlayerOnClick(waLayout,playerPositionMap.get("WA").id);
        //c -- center
        LinearLayout cLayout = field.findViewById(R.id.c);
        TextView cPosition = cLayout.findViewById(R.id.position);
        if (homeTeamClicked)
            cPosition.getBackground().setColorFilter(Color.parseColor(homeColor), PorterDuff.Mode.SRC_ATOP);
        else
            cPosition.getBackground().setColorFilter(Color.parseColor(awayColor), PorterDuff.Mode.SRC_ATOP);
        cPosition.setText(playerPositionMap.get("C").position);
        ImageView cImage = cLayout.findViewById(R.id.player_image);
        if (playerPositionMap.get("C").imageUrl != null && !playerPositionMap.get("C").imageUrl.isEmpty()) {
            Picasso.get().load(playerPositionMap.get("C").imageUrl).error(R.drawable.player_missing).placeholder(R.drawable.player_missing).transform(new ImageViewCircleTransformer()).into(cImage);
        }
        TextView cName = cLayout.findViewById(R.id.player_name);
        cName.setText(playerPositionMap.get("C").displayName);
        fieldPlayerOnClick(cLayout,playerPositionMap.get("C").id);
        //wd -- wing defense
        LinearLayout wdLayout = field.findViewById(R.id.wd);
        TextView wdPosition = wdLayout.findViewById(R.id.position);
        if (homeTeamClicked)
            wdPosition.getBackground().setColorFilter(Color.parseColor(homeColor), PorterDuff.Mode.SRC_ATOP);
        else
            wdPosition.getBackground().setColorFilter(Color.parseColor(awayColor), PorterDuff.Mode.SRC_ATOP);
        wdPosition.setText(playerPositionMap.get("WD").position);
        ImageView wdImage = wdLayout.findViewById(R.id.player_image);
        if (playerPositionMap.get("WD").imageUrl != null && !playerPositionMap.get("WD").imageUrl.isEmpty()) {
            Picasso.get().load(playerPositionMap.get("WD").imageUrl).error(R.drawable.player_missing).placeholder(R.drawable.player_missing).transform(new ImageViewCircleTransformer()).into(wdImage);
        }
        TextView wdName = wdLayout.findViewById(R.id.player_name);
        wdName.setText(playerPositionMap.get("WD").displayName);
        fieldPlayerOnClick(wdLayout,playerPositionMap.get("WD").id);
        //gd -- goal defense
        LinearLayout gdLayout = field.findViewById(R.id.gd);
        TextView gdPosition = gdLayout.findViewById(R.id.position);
        if (homeTeamClicked)
            gdPosition.getBackground().setColorFilter(Color.parseColor(homeColor), PorterDuff.Mode.SRC_ATOP);
        else
            gdPosition.getBackground().setColorFilter(Color.parseColor(awayColor), PorterDuff.Mode.SRC_ATOP);
        gdPosition.setText(playerPositionMap.get("GD").position);
        ImageView gdImage = gdLayout.findViewById(R.id.player_image);
        if (playerPositionMap.get("GD").imageUrl != null && !playerPositionMap.get("GD").imageUrl.isEmpty()) {
            Picasso.get().load(playerPositionMap.get("GD").imageUrl).error(R.drawable.player_missing).placeholder(R.drawable.player_missing).transform(new ImageViewCircleTransformer()).into(gdImage);
        }
        TextView gdName = gdLayout.findViewById(R.id.player_name);
        gdName.setText(playerPositionMap.get("GD").displayName);
        fieldPlayerOnClick(gdLayout,playerPositionMap.get("GD").id);
        //gk -- goal keeper
        LinearLayout gkLayout = field.findViewById(R.id.gk);
        TextView gkPosition = gkLayout.findViewById(R.id.position);
        if (homeTeamClicked)
            gkPosition.getBackground().setColorFilter(Color.parseColor(homeColor), PorterDuff.Mode.SRC_ATOP);
        else
            gkPosition.getBackground().setColorFilter(Color.parseColor(awayColor), PorterDuff.Mode.SRC_ATOP);
        gkPosition.setText(playerPositionMap.get("GK").position);
        ImageView gkImage = gkLayout.findViewById(R.id.player_image);
        if (playerPositionMap.get("GK").imageUrl != null && !playerPositionMap.get("GK").imageUrl.isEmpty()) {
            Picasso.get().load(playerPositionMap.get("GK").imageUrl).error(R.drawable.player_missing).placeholder(R.drawable.player_missing).transform(new ImageViewCircleTransformer()).into(gkImage);
        }
        TextView gkName = gkLayout.findViewById(R.id.player_name);
        gkName.setText(playerPositionMap.get("GK").displayName);
        fieldPlayerOnClick(gkLayout,playerPositionMap.get("GK").id);
    }


    /**
     * Each call replaces the layout's click listener with one that captures playerId. getContext()
     * is read at tap time and returns null once the fragment is detached.
     */
    public void fieldPlayerOnClick(View layout, final String playerId){
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),PlayerProfileActivity.class);
                // The id is passed under this literal key, so renaming it here breaks any code
                // that reads the extra by the old name.
                intent.putExtra("PlayerProfileActivity player id",playerId);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Adds nothing to the superclass, and nothing needs saving here because every choice was
     * already written with apply().
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
    }
}
