/*
 * Shows a game's player statistics as tables, one per stat section, and lets the user switch
 * between the home team, the away team and a merged all-players list, and between periods (All, Q1
 * to Q4, ET1, ET2). Data arrives from the loading base class in onDataAvailable. The first
 * delivery that has stats builds everything through populateFresh, and later deliveries update the
 * existing tables in place through populateRefresh. The team and period choices live both in
 * fields and in a private preferences file, so the last choice is restored when the fragment is
 * created again. A team or period click clears the three frames, rebuilds the selected team's
 * frame from playerStatsFilters at the stored period index, tints the buttons and records an
 * analytics state; tapping a player row opens that player's screen.
 */
package com.belravel.nba.mobile.application.gamestats.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import au.com.netball.R;

import com.telstra.tm.android.TMMobile;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.ui.tablet.StatsGroupStatRow;
import com.belravel.nba.mobile.gamestats.player.data.GamePlayerData;
import com.belravel.nba.mobile.gamestats.player.data.GamePlayerPlayer;
import com.belravel.nba.mobile.gamestats.player.data.GamePlayerSection;
import com.belravel.nba.mobile.gamestats.player.fragment.StatsGroupView;
import com.belravel.nba.mobile.statistics.player.PlayerActivity;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

import static com.belravel.nba.mobile.gamestats.GameStatsTabActivity.adobeanalytics;

/**
 * Registers itself as the click listener for the team buttons, the seven period buttons and every
 * StatsGroupView row, so onClick sees all three kinds of click and tells them apart by view
 * identity or type.
 */
public class AflBoxPlayersTabFragment extends RxLoadingFragment<GamePlayerData> implements View.OnClickListener {
    public static final String PLAYER_STATS_PREFERENCES = "PLAYERSTATSPREFS";
    public static final String IS_HOME_SELECTED = "IS_HOME_SELECTED";
    public static final String IS_AWAY_SELECTED = "IS_AWAY_SELECTED";
    public static final String IS_ALL_SELECTED= "IS_ALL_SELECTED";
    public static final String QUARTER_SELECTED ="QUARTER_SELECTED";
    private static final String SUPER_NETBALL = "SUPER_NETBALL";
    /**
     * These three flags mirror the IS_*_SELECTED preferences; each click handler sets all three at
     * once, leaving exactly one true.
     */
    private boolean isHomeSelected = false;
    private boolean isAwaySelected = false;
    private boolean isAllSelected = false;
    private View rootView;
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    private LinearLayout homeFrame;
    private LinearLayout awayFrame;
    private LinearLayout combinedFrame;
    private View homeButton;
    private View awayButton;
    private View combinedButton;
    /**
     * The team whose frame is shown; resolveTeamId also reads it to choose a player's team id.
     */
    private GamePlayerData.Team selectedTeam;
    /**
     * Null until populateFresh runs with stats, and reset to null when a delivery has none;
     * onDataAvailable tests it to choose between a fresh build and a refresh.
     */
    private GamePlayerData playersData;
    private TextView allButton,q1button,q2button,q3button,q4button,et1button,et2button;
    private RelativeLayout allButtonLayout,q1buttonLayout,q2buttonLayout,q3buttonLayout,q4buttonLayout,et1buttonLayout,et2buttonLayout;
    /**
     * Set in populateFresh and used as the context for every StatsGroupView built later, so the
     * click handlers depend on a fresh build having run.
     */
    Context mContext;
    /**
     * buttonViews and buttonTextViews are parallel lists in period order, so index i in both
     * refers to the same period as getButton(i) and playerStatsFilters.get(i).
     */
    public List<View> buttonViews;
    public List<TextView> buttonTextViews;
    private String gameId;
    private LinearLayout quartersLayout;

    /**
     * Stores the game id under "GAME_ID" with putSerializable; getString reads it back later
     * because the stored value is a String.
     */
    public static Fragment newInstance(String gameId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GAME_ID", gameId);
        Fragment fragment = new AflBoxPlayersTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adds no behaviour and only defers to the base class.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.afl_box_players_fragment, container, false);
        rootView.setVisibility(View.INVISIBLE);
//      we need to hide the fragment until loading is done.
        buttonViews = new ArrayList<>();
        buttonTextViews = new ArrayList<>();
        // The preferences file is shared by every instance of this fragment, so the team and
        // period choice carries over between games and between launches.
        sharedpreferences = rootView.getContext().getSharedPreferences(PLAYER_STATS_PREFERENCES, Context.MODE_PRIVATE);
        // One editor is reused for every write. The period handlers call commit(), which writes
        // synchronously. The team handlers call apply(), which updates the in-memory values at
        // once, so a getInt or getBoolean straight after an apply already sees the new value.
        editor = sharedpreferences.edit();
        homeFrame = (LinearLayout) rootView.findViewById(R.id.home_stats_frame);
        awayFrame = (LinearLayout) rootView.findViewById(R.id.away_stats_frame);
        combinedFrame = (LinearLayout) rootView.findViewById(R.id.combined_stats_frame);
        quartersLayout=(LinearLayout)rootView.findViewById(R.id.quarters_layout);
        homeButton = rootView.findViewById(R.id.home_button);
        awayButton = rootView.findViewById(R.id.away_button);
        combinedButton = rootView.findViewById(R.id.all_button);
        allButton=(TextView)rootView.findViewById(R.id.all_q_button);
        q1button=(TextView)rootView.findViewById(R.id.q1_button);
        q2button=(TextView)rootView.findViewById(R.id.q2_button);
        q3button=(TextView)rootView.findViewById(R.id.q3_button);
        q4button=(TextView)rootView.findViewById(R.id.q4_button);
        et1button=(TextView)rootView.findViewById(R.id.et1_button);
        et2button=(TextView)rootView.findViewById(R.id.et2_button);
        allButtonLayout=(RelativeLayout)rootView.findViewById(R.id.all_q_button_layout);
        q1buttonLayout=(RelativeLayout)rootView.findViewById(R.id.q1_button_layout);
        q2buttonLayout=(RelativeLayout)rootView.findViewById(R.id.q2_button_layout);
        q3buttonLayout=(RelativeLayout)rootView.findViewById(R.id.q3_button_layout);
        q4buttonLayout=(RelativeLayout)rootView.findViewById(R.id.q4_button_layout);
        et1buttonLayout=(RelativeLayout)rootView.findViewById(R.id.et1_button_layout);
        et2buttonLayout=(RelativeLayout)rootView.findViewById(R.id.et2_button_layout);
        // The insertion order must match getButton and the indices stored in QUARTER_SELECTED: 0
        // All, 1 to 4 the quarters, 5 and 6 extra time.
        buttonViews.add(allButtonLayout);
        buttonViews.add(q1buttonLayout);
        buttonViews.add(q2buttonLayout);
        buttonViews.add(q3buttonLayout);
        buttonViews.add(q4buttonLayout);
        buttonViews.add(et1buttonLayout);
        buttonViews.add(et2buttonLayout);
        buttonTextViews.add(allButton);
        buttonTextViews.add(q1button);
        buttonTextViews.add(q2button);
        buttonTextViews.add(q3button);
        buttonTextViews.add(q4button);
        buttonTextViews.add(et1button);
        buttonTextViews.add(et2button);
        // Row clicks are not registered here; each StatsGroupView gets this fragment through
        // setRowClickListener when it is built.
        homeButton.setOnClickListener(this);
        awayButton.setOnClickListener(this);
        combinedButton.setOnClickListener(this);
        q1button.setOnClickListener(this);
        q2button.setOnClickListener(this);
        q3button.setOnClickListener(this);
        q4button.setOnClickListener(this);
        et1button.setOnClickListener(this);
        et2button.setOnClickListener(this);
        allButton.setOnClickListener(this);

        return rootView;
    }


    @Override
    protected void onDataAvailable(GamePlayerData data) {

        // Without an attached activity the delivery is dropped and playersData keeps its previous
        // value, so the next delivery takes the same branch again.
        FragmentActivity activity = getLifecycleActivity();
        if (activity == null) {
            return;
        }

        // playersData is set only by populateFresh and populateRefresh. So the first delivery
        // that has stats builds the views, and every later one updates the existing views in place.
        if(playersData==null){
            populateFresh(data,activity);
        }
        else {
            populateRefresh(data);
        }

    }
    /**
     * This updates the existing StatsGroupViews by child index and keeps each view's selected
     * column and sort direction. Sections come from the selected period's filter,
     * playerStatsFilters.get(quarterPosition). Sections beyond the number of existing children are not shown.
     */
    private void populateRefresh(GamePlayerData data){
        playersData=data;
        // The period index comes from the last period click or from populateFresh's reset. The
        // refresh keeps this index and never rebuilds or re-tints the buttons.
        int quarterPosition=sharedpreferences.getInt(QUARTER_SELECTED,0);
        for(int i=0;i<playersData.homeTeam.playerStatsFilters.get(quarterPosition).size();i++){
            if(homeFrame.getChildAt(i)!=null) {
                // The cast holds because the frames only ever receive StatsGroupView children from
                // this class.
                StatsGroupView statsGroupView=(StatsGroupView) homeFrame.getChildAt(i);
                statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, playersData.homeTeam.playerStatsFilters.get(quarterPosition).get(i), playersData.homeTeam.playerStatsFilters.get(quarterPosition).get(i).players, true, true, statsGroupView.getSelectedColumn(), statsGroupView.isAscending());
            }
        }
        for(int i=0;i<playersData.awayTeam.playerStatsFilters.get(quarterPosition).size();i++){
            if(awayFrame.getChildAt(i)!=null) {
                StatsGroupView statsGroupView=(StatsGroupView) awayFrame.getChildAt(i);
                statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, playersData.awayTeam.playerStatsFilters.get(quarterPosition).get(i), playersData.awayTeam.playerStatsFilters.get(quarterPosition).get(i).players, true, true, statsGroupView.getSelectedColumn(), statsGroupView.isAscending());
            }
        }

        // The combined list takes every home section's players for the selected period followed
        // by every away section's players. The home team needs at least one section, because
        // get(0) throws on an empty team.
        ArrayList combined = new ArrayList<>();
        for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(quarterPosition)) {
            combined.addAll(section.players);
        }
        for (GamePlayerSection section : playersData.awayTeam.playerStatsFilters.get(quarterPosition)) {
            combined.addAll(section.players);
        }
        // combinedFrame holds at most one child, added by allButtonClicked or by the All branch of
        // a period click. It is empty while a single team is shown, so the combined refresh then
        // does nothing.
        if(combinedFrame.getChildAt(0)!=null) {
            StatsGroupView statsGroupView=(StatsGroupView) combinedFrame.getChildAt(0);
            // Unlike the per-team refresh, this call passes no column or sort direction, and it
            // takes its header section from homeTeam.get(0) instead of
            // playerStatsFilters.get(0).get(0).
            statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, playersData.homeTeam.get(0),combined, true, true);
        }
    }
    /**
     * Resets the frames and restores the saved team and period. It then builds the chosen team's
     * tables through the matching click helper, labels and shows the period buttons, and finally
     * reveals the root view. It must run before any click handler, because those handlers read
     * playersData and mContext.
     */
    private void populateFresh(GamePlayerData data,Activity activity) {
        playersData = data;
        mContext = activity;
        isAllSelected=true;
        isHomeSelected = false;
        isAwaySelected=false;
        homeFrame.removeAllViews();
        awayFrame.removeAllViews();
        combinedFrame.removeAllViews();
        // The stored flags replace the defaults set just above. On a first run with no stored
        // values the defaults select All.
        isAllSelected = sharedpreferences.getBoolean(IS_ALL_SELECTED, true);
        isAwaySelected = sharedpreferences.getBoolean(IS_AWAY_SELECTED, false);
        isHomeSelected = sharedpreferences.getBoolean(IS_HOME_SELECTED, false);
        // The stored period is an index into both playerStatsFilters and getButton. 0 is All, 1 to
        // 4 are Q1 to Q4, 5 is ET1 and 6 is ET2. The key is not per game, so a value saved while
        // viewing one game is reused for the next. A value past either team's filter count is
        // reset to 0.
        int quarterPosition=sharedpreferences.getInt(QUARTER_SELECTED,0);
        // When neither team has any filter, playersData goes back to null so the next delivery
        // takes the fresh-build path again rather than refreshing tables that were never built.
        if(data.homeTeam.playerStatsFilters.isEmpty() && data.awayTeam.playerStatsFilters.isEmpty()){
            playersData = null;
            rootView.findViewById(R.id.box_players_no_stats).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.box_players_seg_buttons).setVisibility(View.GONE);
            rootView.setVisibility(View.VISIBLE);
            return;
        }
        // Example: ET1 (index 5) was stored for an earlier game, and this game has five filters,
        // All and Q1 to Q4. Since 5 >= 5, the index drops to 0. commit() makes the reset visible
        // to the getInt inside the click helpers called next.
        if(quarterPosition>=data.homeTeam.playerStatsFilters.size() || quarterPosition>=data.awayTeam.playerStatsFilters.size()){
            quarterPosition=0;
            editor.putInt(QUARTER_SELECTED,0);
            editor.commit();
        }
        // The two branches differ in the combined button's drawable and in the period button's
        // colour, team_primary or diamond_card, matching allButtonClicked.
        if (ModeManager.getCurrentMode().getId().equalsIgnoreCase(SUPER_NETBALL)) {
            if (isAllSelected) {
                allButtonClicked();
                selectedTeam = GamePlayerData.Team.All;
                combinedButton.setBackground(getResources().getDrawable(R.drawable.team_selector_background_selected));
                setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.team_primary)), getButton(quarterPosition));
            }
        }
        else{
            if (isAllSelected) {
                allButtonClicked();
                selectedTeam = GamePlayerData.Team.All;
                combinedButton.setBackground(getResources().getDrawable(R.drawable.team_selector_background_selected_diamonds));
                setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.diamond_card)), getButton(quarterPosition));
            }
        }
        // Each click handler writes all three flags together, so only one flag is true and at most
        // one of the helpers here builds a frame. homeButtonClicked and awayButtonClicked both
        // read the period from preferences, so the reset above applies to them too.
        if (isHomeSelected) {
            homeButtonClicked();
            selectedTeam = GamePlayerData.Team.Home;
            // LogoFactory's value gets a "#" prefix so Color.parseColor can read it. The same
            // shade tints the team button and the active period button.
            String lightShade = "#" + LogoFactory.tertiaryColorForBackground(playersData.homeTeam.triCode, true);
            homeButton.getBackground().setColorFilter(Color.parseColor(lightShade), PorterDuff.Mode.SRC_ATOP);
            setButtonColor(lightShade,getButton(quarterPosition));
        }
        else if(isAwaySelected){
            awayButtonClicked();
            selectedTeam=GamePlayerData.Team.Away;
            String lightShade = "#" + LogoFactory.tertiaryColorForBackground(playersData.awayTeam.triCode, true);
            awayButton.getBackground().setColorFilter(Color.parseColor(lightShade), PorterDuff.Mode.SRC_ATOP);
            setButtonColor(lightShade,getButton(quarterPosition));
        }
        // Only the home team's filter count decides the layout. With just the All filter there is
        // no period to choose, so the row is hidden.
        if(data.homeTeam.playerStatsFilters.size()==1){
            quartersLayout.setVisibility(View.GONE);
        }else{
            quartersLayout.setVisibility(View.VISIBLE);
        }
        // Buttons from the home filter count onward are left untouched, keeping the visibility set
        // in the layout. Each shown button is labelled with its filter's name, and that label
        // later becomes part of the analytics state.
        for(int i=0;i<buttonViews.size();i++){
            if(i<data.homeTeam.playerStatsFilters.size()){
                buttonViews.get(i).setVisibility(View.VISIBLE);
                buttonTextViews.get(i).setText(data.homeTeam.playerStatsFilters.get(i).name);
            }
        }
        
        if(data.homeTeam.playerStatsFilters.isEmpty() && data.awayTeam.playerStatsFilters.isEmpty()){
            rootView.findViewById(R.id.box_players_no_stats).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.box_players_seg_buttons).setVisibility(View.GONE);
        }else{
            // selectTeam shows only the frame matching selectedTeam, which the helper calls above
            // have just filled.
            selectTeam(selectedTeam);
            rootView.findViewById(R.id.box_players_no_stats).setVisibility(View.GONE);
            rootView.findViewById(R.id.box_players_seg_buttons).setVisibility(View.VISIBLE);
            ((TextView) combinedButton).setText("ALL");
            ((TextView) homeButton).setText(data.homeTeam.triCode);
            ((TextView) awayButton).setText(data.awayTeam.triCode);
        }
        // Reveals the root view that onCreateView hid, now that the frames and buttons are in
        // their final state.
        rootView.setVisibility(View.VISIBLE);


    }

    @Override
    protected Class<GamePlayerData> getClazz() {
        // Hands the base class the type this fragment's data is delivered as.
        return GamePlayerData.class;
    }

    /**
     * Marks one team button as selected and shows only its frame. With a null team, no button is
     * selected and all three frames are hidden.
     */
    private void selectTeam(GamePlayerData.Team team) {

        this.selectedTeam = team;

        homeButton.setSelected(team == GamePlayerData.Team.Home);
        awayButton.setSelected(selectedTeam == GamePlayerData.Team.Away);
        combinedButton.setSelected(selectedTeam == GamePlayerData.Team.All);
        awayFrame.setVisibility(selectedTeam == GamePlayerData.Team.Away ? View.VISIBLE : View.GONE);
        homeFrame.setVisibility(selectedTeam == GamePlayerData.Team.Home ? View.VISIBLE : View.GONE);
        combinedFrame.setVisibility(selectedTeam == GamePlayerData.Team.All ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.equals(homeButton)) {
            homeButtonClicked();

        } else if (view.equals(awayButton)) {
            awayButtonClicked();

        } else if (view.equals(combinedButton)) {
           allButtonClicked();

        } else if (view instanceof StatsGroupStatRow) {
            // In the Big East app a row tap does nothing.
            if (Config.isBigEastApp()) {
                return;
            }
            // Each row's tag is a StatRow whose tag field holds the player id. That id goes both
            // to resolveTeamId and to PlayerActivity.
            StatsGroupView.StatRow r = (StatsGroupView.StatRow) ((StatsGroupStatRow) view).getTag();
            String teamId = resolveTeamId(r.tag);
            Intent i = PlayerActivity.getIntent(getContext(), r.tag, teamId);
            startActivity(i);
        } else if(view.equals(q1button)){
            // All three frames are emptied because the rebuild below refills only the selected
            // team's frame; a frame that is not selected would otherwise keep tables from the
            // previous period.
            homeFrame.removeAllViews();
            awayFrame.removeAllViews();
            combinedFrame.removeAllViews();
            // Q1 is stored as index 1 before the rebuild, so later team switches and refreshes
            // read the same period.
            editor.putInt(QUARTER_SELECTED,1);
            editor.commit();
            if(isHomeSelected){
                // The analytics state is adobeanalytics, the team's triCode and the button's label
                // joined by colons. The label is the filter name that populateFresh wrote onto the
                // button.
                TMMobile.tmTrackState(adobeanalytics+":"+playersData.homeTeam.triCode+":"+q1button.getText().toString(),null);
                for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(1)) {
                    StatsGroupView statsGroupView = new StatsGroupView(mContext);
                    statsGroupView.setRowClickListener(this);
                    // Freshly built tables start sorted on column 0 in ascending order. Only
                    // populateRefresh carries an existing sort forward.
                    statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
                    homeFrame.addView(statsGroupView);
                }
                selectTeam(GamePlayerData.Team.Home);
                // The active period button takes the same team shade that homeButtonClicked put on
                // the team button, and setButtonColor resets the other six buttons to white.
                setButtonColor("#"+LogoFactory.tertiaryColorForBackground(playersData.homeTeam.triCode,true),q1button);
            }
            else if(isAwaySelected){
                TMMobile.tmTrackState(adobeanalytics+":"+playersData.awayTeam.triCode+":"+q1button.getText().toString(),null);
                for(GamePlayerSection section:playersData.awayTeam.playerStatsFilters.get(1)) {
                    StatsGroupView statsGroupView = new StatsGroupView(mContext);
                    statsGroupView.setRowClickListener(this);
                    statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
                    awayFrame.addView(statsGroupView);
                }
                selectTeam(GamePlayerData.Team.Away);
                setButtonColor("#"+LogoFactory.tertiaryColorForBackground(playersData.awayTeam.triCode,true),q1button);
            }
            else if(isAllSelected) {
                TMMobile.tmTrackState(adobeanalytics+":All:"+q1button.getText().toString(),null);
                // Home players come first, then away players, all from the Q1 filter, in one
                // table.
                ArrayList combined=new ArrayList();

                for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(1)) {
                    combined.addAll(section.players);
                }
                for (GamePlayerSection section : playersData.awayTeam.playerStatsFilters.get(1)) {
                    combined.addAll(section.players);
                }
                StatsGroupView statsGroupView = new StatsGroupView(mContext);
                statsGroupView.setRowClickListener(this);
                // The header section always comes from the first home section of the All filter,
                // whatever period is shown. This needs at least one home filter with at least one
                // section.
                statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, playersData.homeTeam.playerStatsFilters.get(0).get(0),combined, true, true, 0, true);
                combinedFrame.addView(statsGroupView);
                selectTeam(GamePlayerData.Team.All);
                // In Super Netball mode the period button uses team_primary, otherwise
                // diamond_card, the same choice allButtonClicked and populateFresh make.
                if (ModeManager.getCurrentMode().getId().equalsIgnoreCase(SUPER_NETBALL)) {
                    setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.team_primary)),q1button);
                }else{
                    setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.diamond_card)),q1button);
                }
            }
        } else if(view.equals(q2button)){
            // Q2 follows the same path as Q1 with index 2, the third entry in playerStatsFilters
            // and in buttonViews.
            homeFrame.removeAllViews();
            awayFrame.removeAllViews();
            combinedFrame.removeAllViews();
            editor.putInt(QUARTER_SELECTED,2);
            editor.commit();
            if(isHomeSelected){
                TMMobile.tmTrackState(adobeanalytics+":"+playersData.homeTeam.triCode+":"+q2button.getText().toString(),null);
                for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(2)) {
                    StatsGroupView statsGroupView = new StatsGroupView(mContext);
                    statsGroupView.setRowClickListener(this);
                    statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
                    homeFrame.addView(statsGroupView);
                }
                selectTeam(GamePlayerData.Team.Home);
                setButtonColor("#"+LogoFactory.tertiaryColorForBackground(playersData.homeTeam.triCode,true),q2button);
            }
            else if(isAwaySelected){
                TMMobile.tmTrackState(adobeanalytics+":"+playersData.awayTeam.triCode+":"+q2button.getText().toString(),null);
                for(GamePlayerSection section:playersData.awayTeam.playerStatsFilters.get(2)) {
                    StatsGroupView statsGroupView = new StatsGroupView(mContext);
                    statsGroupView.setRowClickListener(this);
                    statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
                    awayFrame.addView(statsGroupView);
                }
                selectTeam(GamePlayerData.Team.Away);
                setButtonColor("#"+LogoFactory.tertiaryColorForBackground(playersData.awayTeam.triCode,true),q2button);
            }
            else if(isAllSelected) {
                TMMobile.tmTrackState(adobeanalytics+":All:"+q2button.getText().toString(),null);
                ArrayList combined=new ArrayList();
                for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(2)) {
                    combined.addAll(section.players);
                }
                for (GamePlayerSection section : playersData.awayTeam.playerStatsFilters.get(2)) {
                    combined.addAll(section.players);
                }
                StatsGroupView statsGroupView = new StatsGroupView(mContext);
                statsGroupView.setRowClickListener(this);
                statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, playersData.homeTeam.playerStatsFilters.get(0).get(0),combined, true, true, 0, true);
                combinedFrame.addView(statsGroupView);
                selectTeam(GamePlayerData.Team.All);
                if (ModeManager.getCurrentMode().getId().equalsIgnoreCase(SUPER_NETBALL)) {
                    setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.team_primary)),q2button);
                }else{
                    setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.diamond_card)),q2button);
                }
            }
        }
        else if(view.equals(q3button)){
            // Q3 uses index 3 for both the stored period and the playerStatsFilters lookup.
            homeFrame.removeAllViews();
            awayFrame.removeAllViews();
            combinedFrame.removeAllViews();
            editor.putInt(QUARTER_SELECTED,3);
            editor.commit();
            if(isHomeSelected){
                TMMobile.tmTrackState(adobeanalytics+":"+playersData.homeTeam.triCode+":"+q3button.getText().toString(),null);
                for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(3)) {
                    StatsGroupView statsGroupView = new StatsGroupView(mContext);
                    statsGroupView.setRowClickListener(this);
                    statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
                    homeFrame.addView(statsGroupView);
                }
                selectTeam(GamePlayerData.Team.Home);
                setButtonColor("#"+LogoFactory.tertiaryColorForBackground(playersData.homeTeam.triCode,true),q3button);
            }
            else if(isAwaySelected){
                TMMobile.tmTrackState(adobeanalytics+":"+playersData.awayTeam.triCode+":"+q3button.getText().toString(),null);
                for(GamePlayerSection section:playersData.awayTeam.playerStatsFilters.get(3)) {
                    StatsGroupView statsGroupView = new StatsGroupView(mContext);
                    statsGroupView.setRowClickListener(this);
                    statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
                    awayFrame.addView(statsGroupView);
                }
                selectTeam(GamePlayerData.Team.Away);
                setButtonColor("#"+LogoFactory.tertiaryColorForBackground(playersData.awayTeam.triCode,true),q3button);
            }
            else if(isAllSelected) {
                TMMobile.tmTrackState(adobeanalytics+":All:"+q3button.getText().toString(),null);
                ArrayList combined=new ArrayList();

                for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(3)) {
                    combined.addAll(section.players);
                }
                for (GamePlayerSection section : playersData.awayTeam.playerStatsFilters.get(3)) {
                    combined.addAll(section.players);
                }
                StatsGroupView statsGroupView = new StatsGroupView(mContext);
                statsGroupView.setRowClickListener(this);
                statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, playersData.homeTeam.playerStatsFilters.get(0).get(0),combined, true, true, 0, true);
                combinedFrame.addView(statsGroupView);
                selectTeam(GamePlayerData.Team.All);
                if (ModeManager.getCurrentMode().getId().equalsIgnoreCase(SUPER_NETBALL)) {
                    setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.team_primary)),q3button);
                }else{
                    setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.diamond_card)),q3button);
                }
            }
        }
        else if(view.equals(q4button)){
            // Q4 uses index 4; the stored value keeps Q4 selected across later team switches and
            // data refreshes.
            homeFrame.removeAllViews();
            awayFrame.removeAllViews();
            combinedFrame.removeAllViews();
            editor.putInt(QUARTER_SELECTED,4);
            editor.commit();
            if(isHomeSelected){
                TMMobile.tmTrackState(adobeanalytics+":"+playersData.homeTeam.triCode+":"+q4button.getText().toString(),null);
                for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(4)) {
                    StatsGroupView statsGroupView = new StatsGroupView(mContext);
                    statsGroupView.setRowClickListener(this);
                    statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
                    homeFrame.addView(statsGroupView);
                }
                selectTeam(GamePlayerData.Team.Home);
                setButtonColor("#"+LogoFactory.tertiaryColorForBackground(playersData.homeTeam.triCode,true),q4button);
            }
            else if(isAwaySelected){
                TMMobile.tmTrackState(adobeanalytics+":"+playersData.awayTeam.triCode+":"+q4button.getText().toString(),null);
                for(GamePlayerSection section:playersData.awayTeam.playerStatsFilters.get(4)) {
                    StatsGroupView statsGroupView = new StatsGroupView(mContext);
                    statsGroupView.setRowClickListener(this);
                    statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
                    awayFrame.addView(statsGroupView);
                }
                selectTeam(GamePlayerData.Team.Away);
                setButtonColor("#"+LogoFactory.tertiaryColorForBackground(playersData.awayTeam.triCode,true),q4button);
            }
            else if(isAllSelected) {
                TMMobile.tmTrackState(adobeanalytics+":All:"+q4button.getText().toString(),null);
                ArrayList combined=new ArrayList();

                for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(4)) {
                    combined.addAll(section.players);
                }
                for (GamePlayerSection section : playersData.awayTeam.playerStatsFilters.get(4)) {
                    combined.addAll(section.players);
                }
                StatsGroupView statsGroupView = new StatsGroupView(mContext);
                statsGroupView.setRowClickListener(this);
                statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, playersData.homeTeam.playerStatsFilters.get(0).get(0),combined, true, true, 0, true);
                combinedFrame.addView(statsGroupView);
                selectTeam(GamePlayerData.Team.All);
                if (ModeManager.getCurrentMode().getId().equalsIgnoreCase(SUPER_NETBALL)) {
                    setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.team_primary)),q4button);
                }else{
                    setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.diamond_card)),q4button);
                }
            }
        }
        else if(view.equals(et1button)){
            // ET1 maps to index 5, the sixth filter; its button is only visible when the home team
            // has more than five filters.
            homeFrame.removeAllViews();
            awayFrame.removeAllViews();
            combinedFrame.removeAllViews();
            editor.putInt(QUARTER_SELECTED,5);
            editor.commit();
            if(isHomeSelected){
                TMMobile.tmTrackState(adobeanalytics+":"+playersData.homeTeam.triCode+":"+et1button.getText().toString(),null);
                for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(5)) {
                    StatsGroupView statsGroupView = new StatsGroupView(mContext);
                    statsGroupView.setRowClickListener(this);
                    statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
                    homeFrame.addView(statsGroupView);
                }
                selectTeam(GamePlayerData.Team.Home);
                setButtonColor("#"+LogoFactory.tertiaryColorForBackground(playersData.homeTeam.triCode,true),et1button);
            }
            else if(isAwaySelected){
                TMMobile.tmTrackState(adobeanalytics+":"+playersData.awayTeam.triCode+":"+et1button.getText().toString(),null);
                for(GamePlayerSection section:playersData.awayTeam.playerStatsFilters.get(5)) {
                    StatsGroupView statsGroupView = new StatsGroupView(mContext);
                    statsGroupView.setRowClickListener(this);
                    statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
                    awayFrame.addView(statsGroupView);
                }
                selectTeam(GamePlayerData.Team.Away);
                setButtonColor("#"+LogoFactory.tertiaryColorForBackground(playersData.awayTeam.triCode,true),et1button);
            }
            else if(isAllSelected) {
                TMMobile.tmTrackState(adobeanalytics+":All:"+et1button.getText().toString(),null);
                ArrayList combined=new ArrayList();

                for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(5)) {
                    combined.addAll(section.players);
                }
                for (GamePlayerSection section : playersData.awayTeam.playerStatsFilters.get(5)) {
                    combined.addAll(section.players);
                }
                StatsGroupView statsGroupView = new StatsGroupView(mContext);
                statsGroupView.setRowClickListener(this);
                statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, playersData.homeTeam.playerStatsFilters.get(0).get(0),combined, true, true, 0, true);
                combinedFrame.addView(statsGroupView);
                selectTeam(GamePlayerData.Team.All);
                if (ModeManager.getCurrentMode().getId().equalsIgnoreCase(SUPER_NETBALL)) {
                    setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.team_primary)),et1button);
                }else{
                    setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.diamond_card)),et1button);
                }
            }
        }
        else if(view.equals(et2button)){
            // ET2 maps to index 6, the last entry that getButton and buttonViews know about.
            homeFrame.removeAllViews();
            awayFrame.removeAllViews();
            combinedFrame.removeAllViews();
            editor.putInt(QUARTER_SELECTED,6);
            editor.commit();
            if(isHomeSelected){
                TMMobile.tmTrackState(adobeanalytics+":"+playersData.homeTeam.triCode+":"+et2button.getText().toString(),null);
                for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(6)) {
                    StatsGroupView statsGroupView = new StatsGroupView(mContext);
                    statsGroupView.setRowClickListener(this);
                    statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
                    homeFrame.addView(statsGroupView);
                }
                selectTeam(GamePlayerData.Team.Home);
                setButtonColor("#"+LogoFactory.tertiaryColorForBackground(playersData.homeTeam.triCode,true),et2button);
            }
            else if(isAwaySelected){
                TMMobile.tmTrackState(adobeanalytics+":"+playersData.awayTeam.triCode+":"+et2button.getText().toString(),null);
                for(GamePlayerSection section:playersData.awayTeam.playerStatsFilters.get(6)) {
                    StatsGroupView statsGroupView = new StatsGroupView(mContext);
                    statsGroupView.setRowClickListener(this);
                    statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
                    awayFrame.addView(statsGroupView);
                }
                selectTeam(GamePlayerData.Team.Away);
                setButtonColor("#"+LogoFactory.tertiaryColorForBackground(playersData.awayTeam.triCode,true),et2button);
            }
            else if(isAllSelected) {
                TMMobile.tmTrackState(adobeanalytics+":All:"+et2button.getText().toString(),null);
                ArrayList combined=new ArrayList();

                for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(6)) {
                    combined.addAll(section.players);
                }
                for (GamePlayerSection section : playersData.awayTeam.playerStatsFilters.get(6)) {
                    combined.addAll(section.players);
                }
                StatsGroupView statsGroupView = new StatsGroupView(mContext);
                statsGroupView.setRowClickListener(this);
                statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, playersData.homeTeam.playerStatsFilters.get(0).get(0),combined, true, true, 0, true);
                combinedFrame.addView(statsGroupView);
                selectTeam(GamePlayerData.Team.All);
                if (ModeManager.getCurrentMode().getId().equalsIgnoreCase(SUPER_NETBALL)) {
                    setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.team_primary)),et2button);
                }else{
                    setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.diamond_card)),et2button);
                }
            }
        }
        else if(view.equals(allButton)){
            // The All period stores index 0, the same value populateFresh falls back to and
            // getButton returns for unknown positions.
            homeFrame.removeAllViews();
            awayFrame.removeAllViews();
            combinedFrame.removeAllViews();
            editor.putInt(QUARTER_SELECTED,0);
            editor.commit();
            if(isHomeSelected){
                TMMobile.tmTrackState(adobeanalytics+":"+playersData.homeTeam.triCode+":"+allButton.getText().toString(),null);
                // Index 0 is the whole-game filter; its sections produce one table each in the
                // team's frame.
                for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(0)) {
                    StatsGroupView statsGroupView = new StatsGroupView(mContext);
                    statsGroupView.setRowClickListener(this);
                    statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
                    homeFrame.addView(statsGroupView);
                }
                selectTeam(GamePlayerData.Team.Home);
                setButtonColor("#"+LogoFactory.tertiaryColorForBackground(playersData.homeTeam.triCode,true),allButton);
            }
            else if(isAwaySelected){
                TMMobile.tmTrackState(adobeanalytics+":"+playersData.awayTeam.triCode+":"+allButton.getText().toString(),null);
                for(GamePlayerSection section:playersData.awayTeam.playerStatsFilters.get(0)) {
                    StatsGroupView statsGroupView = new StatsGroupView(mContext);
                    statsGroupView.setRowClickListener(this);
                    statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
                    awayFrame.addView(statsGroupView);
                }
                selectTeam(GamePlayerData.Team.Away);
                setButtonColor("#"+LogoFactory.tertiaryColorForBackground(playersData.awayTeam.triCode,true),allButton);
            }
            else if(isAllSelected) {
                TMMobile.tmTrackState(adobeanalytics+":All:"+allButton.getText().toString(),null);
                ArrayList combined=new ArrayList();
                for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(0)) {
                    combined.addAll(section.players);
                }
                for (GamePlayerSection section : playersData.awayTeam.playerStatsFilters.get(0)) {
                    combined.addAll(section.players);
                }
                StatsGroupView statsGroupView = new StatsGroupView(mContext);
                statsGroupView.setRowClickListener(this);
                statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, playersData.homeTeam.playerStatsFilters.get(0).get(0),combined, true, true, 0, true);
                combinedFrame.addView(statsGroupView);
                selectTeam(GamePlayerData.Team.All);
                if (ModeManager.getCurrentMode().getId().equalsIgnoreCase(SUPER_NETBALL)) {
                    setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.team_primary)),allButton);
                }else{
                    setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.diamond_card)),allButton);
                }
            }
        }
    }

    /**
     * Home and Away return the shown team's id directly. In every other case, All or no selection,
     * it searches the home team's sections and then the away team's sections for a player with a
     * matching id. It returns the first team that has one, or null when neither does, and that
     * null is passed on to PlayerActivity.
     */
    private String resolveTeamId(String playerId) {
        if (selectedTeam == GamePlayerData.Team.Home) {
            return playersData.homeTeam.id;
        } else if (selectedTeam == GamePlayerData.Team.Away) {
            return playersData.awayTeam.id;
        } else {
            // The search walks the team's own sections through its iterator, not the per-period
            // playerStatsFilters.
            Iterator<GamePlayerSection> it = playersData.homeTeam.iterator();
            while (it.hasNext()) {
                GamePlayerSection section = it.next();
                for (GamePlayerPlayer player : section.players) {
                    if (player.id.equals(playerId)) {
                        return playersData.homeTeam.id;
                    }
                }
            }

            it = playersData.awayTeam.iterator();
            while (it.hasNext()) {
                GamePlayerSection section = it.next();
                for (GamePlayerPlayer player : section.players) {
                    if (player.id.equals(playerId)) {
                        return playersData.awayTeam.id;
                    }
                }
            }
            return null;
        }
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // fromCallable defers getString until subscription, so the resource is read only when the
        // base class starts loading and needs the fragment to be attached at that time.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(R.string.LOADING_PATH_NFL_GAMESTATS_PLAYER);
            }
        });
    }

    @Override
    protected Observable<String> getLoadingIdObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // This depends on the arguments that newInstance sets. It also caches gameId,
                // which getAnalyticsMinorString then returns without reading the bundle again.
                Bundle bundle = getArguments();
                gameId = bundle.getString("GAME_ID");
                return gameId;
            }
        });
    }

    @Override
    public String getAnalyticsMinorString() {
        // Fills gameId lazily when analytics asks before the loading id observable has run. It
        // stays null if there are no arguments.
        if(TextUtils.isEmpty(gameId)) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                gameId = bundle.getString("GAME_ID");
            }
        }
        return gameId;
    }

    /**
     * Resets all seven period buttons to a white background with black text, then tints only the
     * given button. The colour must be a "#"-prefixed hex string that Color.parseColor accepts,
     * for example an opaque 0xFF1A2B3C from Integer.toHexString gives "#ff1a2b3c", read as
     * AARRGGBB.
     */
    public void setButtonColor(String color,TextView view){
        q1button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        q2button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        q3button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        q4button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        et1button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        et2button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        allButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        q1button.setTextColor(Color.BLACK);
        q2button.setTextColor(Color.BLACK);
        q3button.setTextColor(Color.BLACK);
        q4button.setTextColor(Color.BLACK);
        et1button.setTextColor(Color.BLACK);
        et2button.setTextColor(Color.BLACK);
        allButton.setTextColor(Color.BLACK);
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so every
        // caller builds this string with the "#" prefix.
        view.getBackground().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
        view.setTextColor(Color.WHITE);
    }

    /**
     * Saves Home as the selection and builds one table per home section for the stored period. It
     * then tints the home and period buttons with the team shade and resets the away and All
     * buttons to white with black text. It uses mContext and playersData, so it is only valid
     * after populateFresh has run with stats.
     */
    private void homeButtonClicked(){
        editor.putBoolean(IS_ALL_SELECTED, false).apply();
        editor.putBoolean(IS_AWAY_SELECTED, false).apply();
        editor.putBoolean(IS_HOME_SELECTED, true).apply();
        isHomeSelected=true;
        isAwaySelected=false;
        isAllSelected=false;
        homeFrame.removeAllViews();
        awayFrame.removeAllViews();
        combinedFrame.removeAllViews();
        // Because apply() has already updated the in-memory values, this read and any later one
        // see the new flags together with the period that is still stored.
        int quarterPosition=sharedpreferences.getInt(QUARTER_SELECTED,0);
        // The team helpers put homeTeam.name in the analytics state, while the period handlers use
        // the triCode.
        TMMobile.tmTrackState(adobeanalytics+":"+playersData.homeTeam.name+":"+getButton(quarterPosition).getText(),null);
        for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(quarterPosition)) {
            StatsGroupView statsGroupView = new StatsGroupView(mContext);
            statsGroupView.setRowClickListener(this);
            statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
            homeFrame.addView(statsGroupView);
        }
        String lightShade = "#" + LogoFactory.tertiaryColorForBackground(playersData.homeTeam.triCode, true);
        homeButton.getBackground().setColorFilter(Color.parseColor(lightShade), PorterDuff.Mode.SRC_ATOP);
        setButtonColor(lightShade,getButton(quarterPosition));
        ((TextView) homeButton).setTextColor(Color.WHITE);
        ((TextView) awayButton).setTextColor(Color.BLACK);
        ((TextView) combinedButton).setTextColor(Color.BLACK);
        // The other two team buttons are reset with a white color filter and black text, so only
        // the selected one stands out.
        combinedButton.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        awayButton.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        // selectTeam runs only when the shown team changes. When Home is already selected, its
        // frame is already visible and its button already selected.
        if (selectedTeam != GamePlayerData.Team.Home) {
            selectTeam(GamePlayerData.Team.Home);
        }
    }
    /**
     * The same as homeButtonClicked, but for the away team: it fills awayFrame from awayTeam's
     * filter at the stored period and tints with the away team's shade.
     */
    private void awayButtonClicked(){
        editor.putBoolean(IS_ALL_SELECTED, false).apply();
        editor.putBoolean(IS_AWAY_SELECTED, true).apply();
        editor.putBoolean(IS_HOME_SELECTED, false).apply();
        isHomeSelected=false;
        isAwaySelected=true;
        isAllSelected=false;
        awayFrame.removeAllViews();
        homeFrame.removeAllViews();
        combinedFrame.removeAllViews();
        int quarterPosition=sharedpreferences.getInt(QUARTER_SELECTED,0);
        // As on the home side, the analytics state uses the team name followed by the current
        // period button's label.
        TMMobile.tmTrackState(adobeanalytics+":"+playersData.awayTeam.name+":"+getButton(quarterPosition).getText(),null);
        for (GamePlayerSection section : playersData.awayTeam.playerStatsFilters.get(quarterPosition)) {
            StatsGroupView statsGroupView = new StatsGroupView(mContext);
            statsGroupView.setRowClickListener(this);
            statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, section, section.players, true, true, 0, true);
            awayFrame.addView(statsGroupView);
        }
        String lightShade = "#" + LogoFactory.tertiaryColorForBackground(playersData.awayTeam.triCode, true);
        awayButton.getBackground().setColorFilter(Color.parseColor(lightShade), PorterDuff.Mode.SRC_ATOP);
        setButtonColor(lightShade,getButton(quarterPosition));
        ((TextView) homeButton).setTextColor(Color.BLACK);
        ((TextView) awayButton).setTextColor(Color.WHITE);
        ((TextView) combinedButton).setTextColor(Color.BLACK);
        combinedButton.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        homeButton.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        // Calling this from populateFresh before selectedTeam is set still works, because
        // selectedTeam then differs from Away and the frame gets shown.
        if(selectedTeam!= GamePlayerData.Team.Away){
            selectTeam(GamePlayerData.Team.Away);
        }
    }
    /**
     * Saves All as the selection, merges every home and away player for the stored period into one
     * table in combinedFrame, and always calls selectTeam. The combined button then gets a
     * mode-dependent selected drawable, and the period button gets team_primary or diamond_card.
     */
    private void allButtonClicked(){
        editor.putBoolean(IS_ALL_SELECTED, true).apply();
        editor.putBoolean(IS_AWAY_SELECTED, false).apply();
        editor.putBoolean(IS_HOME_SELECTED, false).apply();
        isHomeSelected=false;
        isAwaySelected=false;
        isAllSelected=true;
        homeFrame.removeAllViews();
        awayFrame.removeAllViews();
        combinedFrame.removeAllViews();
        int quarterPosition=sharedpreferences.getInt(QUARTER_SELECTED,0);
        TMMobile.tmTrackState(adobeanalytics+":All:"+getButton(quarterPosition).getText(),null);
        ArrayList combined=new ArrayList();

        // Order matters for the merged list: home players come before away players, before the
        // table applies its own sort on column 0.
        for (GamePlayerSection section : playersData.homeTeam.playerStatsFilters.get(quarterPosition)) {
            combined.addAll(section.players);
        }
        for (GamePlayerSection section : playersData.awayTeam.playerStatsFilters.get(quarterPosition)) {
            combined.addAll(section.players);
        }
        StatsGroupView statsGroupView = new StatsGroupView(mContext);
        statsGroupView.setRowClickListener(this);
        // As in the period handlers, the header section comes from the All filter's first home
        // section, so the home team needs at least one filter with at least one section.
        statsGroupView.setData(StatsGroupStatRow.StatType.AFL_NUMBER_POS, playersData.homeTeam.playerStatsFilters.get(0).get(0),combined, true, true, 0, true);
        combinedFrame.addView(statsGroupView);
        selectTeam(GamePlayerData.Team.All);
        if (ModeManager.getCurrentMode().getId().equalsIgnoreCase(SUPER_NETBALL)) {
            // Replacing the background drawable here, rather than tinting it, marks the combined
            // button as selected; the home and away buttons only get a white color filter below.
            combinedButton.setBackground(getResources().getDrawable(R.drawable.team_selector_background_selected));
            setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.team_primary)),getButton(quarterPosition));
        }
        else{
            combinedButton.setBackground(getResources().getDrawable(R.drawable.team_selector_background_selected_diamonds));
            setButtonColor("#"+ Integer.toHexString(ContextCompat.getColor(mContext, R.color.diamond_card)),getButton(quarterPosition));
        }
        ((TextView) homeButton).setTextColor(Color.BLACK);
        ((TextView) awayButton).setTextColor(Color.BLACK);
        ((TextView) combinedButton).setTextColor(Color.WHITE);
        homeButton.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        awayButton.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Maps a stored period index to its button in the same order as buttonViews. Any index outside
     * 0 to 6 falls back to the All button, so tinting and analytics labels never get a null.
     */
    private TextView getButton(int position){
        switch (position){
            case 0:
                return allButton;
            case 1:
                return q1button;
            case 2:
                return q2button;
            case 3:
                return q3button;
            case 4:
                return q4button;
            case 5:
                return et1button;
            case 6:
                return et2button;
        }
        return allButton;
    }

    @Override
    public int getAnalyticsMajorResource() {
        // Names the string resource used as the major analytics key for this screen;
        // getAnalyticsMinorString supplies the game id.
        return R.string.analytics_res_major_gs_player;
    }

    @Override
    public boolean shouldAutoUpdate() {
        // Returns true unconditionally. Any later delivery that reaches onDataAvailable after a
        // fresh build goes through populateRefresh, which keeps the current team, period and sort.
        return true;
    }
}
