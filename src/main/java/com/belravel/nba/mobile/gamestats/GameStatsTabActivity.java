/*
 * Shows the match-centre screen for one game. onCreate reads the game id and the requested tab
 * type from the launching Intent, adds two alternative title views to the toolbar and wires the
 * score-lock control. loadWithNode then parses the loaded node into data, which populate and
 * nearly every later step read without a null check, so it must run first. populate fills the
 * score card and turns the GT_BOX resource's buttons into Tab entries in mTabs, which the nested
 * pager adapter counts, titles and maps to fragments by type; tablets outside the netball build
 * send the first button's fragment to a left pane instead. App bar scrolling swaps between the
 * title views, tab selection reports analytics states, and onDestroy posts a game-detail event and
 * resets stored lineup and player-stats preference flags.
 */
package com.belravel.nba.mobile.gamestats;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import au.com.netball.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.telstra.tm.android.TMMobile;
import com.belravel.common.android.fragment.LoadingSupportFragment;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventGameDetail;
import com.belravel.nba.mobile.application.YinzLifecycleCallbacks;
import com.belravel.nba.mobile.application.fixture.NetLeagueScoreRecyclerAdapter;
import com.belravel.nba.mobile.application.fixture.SlashLayout;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.drive.DriveFragment;
import com.belravel.nba.mobile.gamestats.fragment.BoxScoreFragmentFactory;
import com.belravel.nba.mobile.gamestats.fragment.BoxScoreTabFragment;
import com.belravel.nba.mobile.gamestats.fragment.InjuriesFragmentFactory;
import com.belravel.nba.mobile.gamestats.fragment.LineupFragment;
import com.belravel.nba.mobile.gamestats.fragment.MediaFragmentFactory;
import com.belravel.nba.mobile.gamestats.fragment.NewsFragment;
import com.belravel.nba.mobile.gamestats.fragment.OverviewFragmentFactory;
import com.belravel.nba.mobile.gamestats.fragment.PlayByPlayFragmentFactory;
import com.belravel.nba.mobile.gamestats.fragment.ShotTrackerFragment;
import com.belravel.nba.mobile.gamestats.fragment.TeamsFragmentFactory;
import com.belravel.nba.mobile.gamestats.fragment.WebGameTabsFragment;
import com.belravel.nba.mobile.gamestats.icetracker.IceTrackerFragment;
import com.belravel.nba.mobile.gamestats.plays.MLSPlayByPlayFragment;
import com.belravel.nba.mobile.gamestats.plays.TabletPlayByPlayFragment;
import com.belravel.nba.mobile.rewards.LoyaltyManager;
import com.belravel.nba.mobile.standings.AflStandingsFragment;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.TabSegmentedLoadingActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameStatsTabActivity extends TabSegmentedLoadingActivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * Intent extra keys read in onCreate; a missing game id becomes an empty string, and a missing
     * type leaves selectedType at its field default 0, which is Type.OVERVIEW.
     */
    public final static String EXTRA_GAME_ID = "Game stats tab activity extra game id";
    public final static String EXTRA_SELECTED_TYPE = "Game stats tab activity extra selected type";

    /**
     * Bundle key under which onSaveInstanceState stores the pager's current position index, not a
     * Type value.
     */
    private final static String BUNDLE_SELECTED_TYPE = "BUNDLE_SELECTED_TYPE";

    private Bundle savedInstanceState;

    /**
     * Tabs backing the pager, in GT_BOX button order and rebuilt on each populate; in the split
     * tablet layout it omits the first button, whose fragment sits in the left pane.
     */
    private List<Tab> mTabs;

    protected String gameId;
    /**
     * Parsed box score, replaced by every loadWithNode call and null before the first one; the
     * lock click handler, the app bar listener and the adapter all read whichever instance is
     * current.
     */
    private BoxScoreData data;
    /**
     * Default title, visible while the app bar is expanded; it and the compact score title in
     * layout are never both visible after onOffsetChanged runs.
     */
    View textTitleView;
    TextView homeScore;
    TextView awayScore;
    ImageView scoreLock;
    /**
     * Compact score title inflated from new_match_title; attached hidden and shown only when the
     * app bar is fully collapsed.
     */
    View layout;
    View postLiveView;
    SlashLayout slashLayout;
    TextView titleHomeTeamScore;
    TextView titleAwayTeamScore;
    TextView titleDate;
    TextView titleTime;
    ImageView titleHomeTeamlogo;
    ImageView titleAwayTeamlogo;
    TextView titleFullTime;
    /**
     * Opens on the LINEUP_PREFERENCES file; onDestroy reassigns it to PLAYER_STATS_PREFERENCES
     * after writing the lineup flags.
     */
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    View mScoreGridPreview;
    String homeLogoUrl;
    String awayLogoUrl;
    /**
     * Tab type requested by the launcher; while tabs are built, the index of a button with this
     * type becomes startingPosition.
     */
    private int selectedType;
    /**
     * Title of the last tab reported to analytics; a selection whose title matches it, ignoring
     * case, is not reported again.
     */
    private String tabText = "";
    //for NETBALL
    public static final String LINEUP_PREFERENCES = "LineupPrefs";
    /**
     * Static, so it holds the last page-state string from any instance of this activity: the
     * analytics meta string, a colon and the selected tab title.
     */
    public static String adobeanalytics = "";

    public static final String PLAYER_STATS_PREFERENCES = "PLAYERSTATSPREFS";

    @IntDef({Type.OVERVIEW, Type.PLAYER, Type.SCORE, Type.TEAM_STATS, Type.BOX_SCORE, Type.PLAYBYPLAY,
            Type.TEAM_STATS_NETBALL, Type.SHOT_TRACKER, Type.TRACKER, Type.DRIVES, Type.TEAMS, Type.NEWS, Type.INJURIES, Type.ICE_TRACKER, Type.LADDER, Type.GAME_BLOG,
            Type.WEBSITE, Type.GAME_HIGHLIGHTS, Type.LINEUPS_NETBALL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int OVERVIEW = 0;
        int PLAYER = 1;
        int SCORE = 2;
        int BOX_SCORE = 3;
        int PLAYBYPLAY = 4;
        int SHOT_TRACKER = 5;
        int TRACKER = 6;
        int TEAM_STATS = 7;
        int DRIVES = 8;
        int TEAMS = 9;
        int NEWS = 10;
        int INJURIES = 11;
        int ICE_TRACKER = 12;
        int GAME_BLOG = 13;
        int GAME_HIGHLIGHTS = 14;
        int WEBSITE = 15;
        int LADDER = 16;
        int TEAM_STATS_NETBALL = 17;
        int LINEUPS_NETBALL = 18;
    }

    /**
     * Set while building tabs; overview fragments get true as their second argument only when no
     * player tab exists and the game is not in preview.
     */
    boolean hasPlayerTab = false; //whether any of the tabs is a player tab

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent i = getIntent();
        this.savedInstanceState = savedInstanceState;
        sharedpreferences = getSharedPreferences(LINEUP_PREFERENCES, Context.MODE_PRIVATE);
        // Extras are read before super.onCreate, so gameId and selectedType already hold their
        // values while the superclass sets itself up.
        if (i.hasExtra(EXTRA_GAME_ID))
            gameId = i.getStringExtra(EXTRA_GAME_ID);
        else
            gameId = "";
        if (i.hasExtra(EXTRA_SELECTED_TYPE)) {
            selectedType = i.getIntExtra(EXTRA_SELECTED_TYPE, Type.OVERVIEW);
        }
        DLog.v("Game id passed into game stats activity: " + gameId);
        super.onCreate(savedInstanceState);


        // Lifecycle events go to the application object only when it implements
        // YinzLifecycleCallbacks; the same check guards back press, configuration changes and
        // activity results below.
        if (getApplicationContext() instanceof YinzLifecycleCallbacks) {
            ((YinzLifecycleCallbacks) getApplicationContext()).onCreate(this, savedInstanceState);
        }
        //title data
        layout = View.inflate(this, R.layout.new_match_title, null);

        Toolbar.LayoutParams params;
        // Tablets centre the compact title across the toolbar; phones align it to the right.
        if (Config.isTabletApp)
            params = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT,Toolbar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        else
            params = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT,Toolbar.LayoutParams.MATCH_PARENT, Gravity.RIGHT);

        titleHomeTeamlogo = layout.findViewById(R.id.title_home_team_logo);
        titleAwayTeamlogo = layout.findViewById(R.id.title_away_team_logo);
        titleHomeTeamScore = layout.findViewById(R.id.title_home_team_score);
        titleAwayTeamScore = layout.findViewById(R.id.title_away_team_score);
        titleDate = layout.findViewById(R.id.title_date);
        titleTime = layout.findViewById(R.id.title_time);
        titleFullTime = layout.findViewById(R.id.title_full_time);

        // Added hidden, so the default title below is the one visible until the first collapse.
        layout.setVisibility(View.GONE);
        titlebar.addView(layout, params);
        // Default Title data
        textTitleView = View.inflate(this, R.layout.new_match_title_default, null);

        Toolbar.LayoutParams textParams =
                new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        // The 45 pixel bottom margin raises the default title above the toolbar's bottom edge.
        textParams.setMargins(0, 0, 0, 45);
        textTitleView.setVisibility(View.VISIBLE);
        titlebar.addView(textTitleView, textParams);

        // Score card from the activity layout; the score views are looked up inside its post-live
        // block, so they exist even while the game is still in preview.
        mScoreGridPreview = findViewById(R.id.top_mc_card);
        scoreLock = mScoreGridPreview.findViewById(R.id.score_lock);
        postLiveView = mScoreGridPreview.findViewById(R.id.middle_layout_for_postlive);
        slashLayout = mScoreGridPreview.findViewById(R.id.slash_background_container2);
        homeScore=postLiveView.findViewById(R.id.home_score);
        awayScore=postLiveView.findViewById(R.id.away_score);

        // Reveals hidden scores for this game: shows both scores in the card and the title,
        // colours the leading side's slash background with its team colour, white on both sides
        // for a draw, and adds the game id to the adapter's static set so populatePostLive keeps
        // it revealed on later loads. Scores are compared as integers, e.g. away "12" and home "9"
        // colour the away side; Integer.parseInt needs both to be integer strings.
        scoreLock.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                homeScore.setVisibility(View.VISIBLE);
                awayScore.setVisibility(View.VISIBLE);
                titleHomeTeamScore.setText(data.homeTeam.score);
                titleAwayTeamScore.setText(data.awayTeam.score);
                if (Integer.parseInt(data.awayTeam.score) > Integer.parseInt(data.homeTeam.score)) {
                    slashLayout.setAwayBackgroundColor(LogoFactory.fixtureColorIntForTriCode(data.awayTeam.triCode));
                }
                else if (Integer.parseInt(data.awayTeam.score) == Integer.parseInt(data.homeTeam.score)){
                    slashLayout.setAwayBackgroundColor(Color.WHITE);
                    slashLayout.setHomeBackgroundColor(Color.WHITE);
                } else {
                    slashLayout.setHomeBackgroundColor(LogoFactory.fixtureColorIntForTriCode(data.homeTeam.triCode));
                }
                // Static fields of the fixture adapter, shared across the process rather than
                // owned by this activity.
                NetLeagueScoreRecyclerAdapter.openLockCheck = true;
                NetLeagueScoreRecyclerAdapter.openLockGameId.add(data.gameId);
                scoreLock.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Fully collapsed once the offset reaches the negative app bar height, e.g. with a 200 px
        // bar any offset of -200 or less swaps to the compact title; anything above that restores
        // the default title.
        if (verticalOffset <= -getResources().getDimensionPixelSize(R.dimen.home_screen_app_bar_height)) {
            textTitleView.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            // Preview hides the title scores, final replaces date and time with the full-time
            // label, and any other state shows date and time, which populatePostLive fills from
            // game_state for live games.
            if(data.box_state.equals(BoxScoreData.BoxState.PREVIEW)) {
                titleHomeTeamScore.setVisibility(View.GONE);
                titleAwayTeamScore.setVisibility(View.GONE);
            }else if(data.box_state.equals(BoxScoreData.BoxState.FINAL)) {
                titleDate.setVisibility(View.GONE);
                titleTime.setVisibility(View.GONE);
                titleFullTime.setVisibility(View.VISIBLE);
            } else {
                titleFullTime.setVisibility(View.GONE);
                titleDate.setVisibility(View.VISIBLE);
                titleTime.setVisibility(View.VISIBLE);            }
        } else {
            layout.setVisibility(View.GONE);
            textTitleView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDestroy() {
        // super.onDestroy runs first; the posted analytics event carries the current data, which
        // is null if no load completed.
        super.onDestroy();
        RxBus.getInstance().post(new AnalyticsEventGameDetail(data));
        // Sets the lineup flag keys "false" to false and "true" to true; the Line ups analytics
        // branch in populate reads them, so these values select the home team name and the MATCH
        // END suffix.
        editor = sharedpreferences.edit();
        editor.putBoolean("false", false).apply();
        editor = sharedpreferences.edit();
        editor.putBoolean("true", true).apply();

        // Switches the field to the player stats file and stores IS_HOME_SELECTED and
        // IS_AWAY_SELECTED false, IS_ALL_SELECTED true and QUARTER_SELECTED 0; the editor is
        // reused after each apply, which queues each write in turn.
        sharedpreferences = getSharedPreferences(PLAYER_STATS_PREFERENCES, Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        editor.putBoolean("IS_HOME_SELECTED", false).apply();
        editor.putBoolean("IS_AWAY_SELECTED", false).apply();
        editor.putBoolean("IS_ALL_SELECTED", true).apply();
        editor.putInt("QUARTER_SELECTED", 0).apply();

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the pager index currently shown, under BUNDLE_SELECTED_TYPE.
        outState.putInt(BUNDLE_SELECTED_TYPE, currentPosition);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Any title is replaced by an empty string, because the toolbar shows the custom title
        // views added in onCreate instead.
        super.setTitle("");
    }

    @Override
    protected String getLoadingId() {
        // The game id serves as the loading id, so an absent extra loads with an empty string.
        return gameId;
    }

    @Override
    protected void loadWithNode(Node loadingNode) {
        // Builds a fresh BoxScoreData from the loaded node; populate must run after this.
        data = new BoxScoreData(loadingNode);
    }

    @Override
    protected void populate() {
        mAppBarLayout.addOnOffsetChangedListener(this);
        // The count is of all entries in data.resources: three or fewer give fixed-width tabs,
        // four or more a scrollable strip.
        if (data.resources.size() <= 3) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // Computed once per populate, so this listener reports the meta string of the load that
        // created it.
        String analyticsText = getAnalyticsMetaData(data);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reports only when the title differs from the last reported one. Summary is
                // reported only while the pager is at position 0, Player stats is never reported
                // here, Line ups gets a team and phase suffix, and every other title is reported
                // as meta string, colon, title.
                if (!tabText.equalsIgnoreCase(tab.getText().toString())) {
                    tabText = tab.getText().toString();
                    adobeanalytics = analyticsText + ":" + tabText;
                    if (tab.getText().toString().equalsIgnoreCase("Summary") && currentPosition == 0) {
                        TMMobile.tmTrackState(analyticsText + ":" + tabText, null);
                    }
                    if (!tab.getText().toString().equalsIgnoreCase("Player stats") && !tab.getText().toString().equalsIgnoreCase("Line ups") && !tab.getText().toString().equalsIgnoreCase("Summary")) {
                        TMMobile.tmTrackState(analyticsText + ":" + tabText, null);
                    }
                    if (tab.getText().toString().equalsIgnoreCase("Line ups")) {
                        // Builds e.g. "Home Name:MATCH START" from the two lineup flags, falling
                        // back to the away name and MATCH END when the keys are absent, then
                        // appends it to the freshly set adobeanalytics string.
                        String tabWithTag ;
                        tabWithTag = "";
                        if (sharedpreferences.getBoolean("true", false)) {
                            tabWithTag = tabWithTag + data.homeTeam.name;
                        } else {
                            tabWithTag = tabWithTag + data.awayTeam.name;
                        }
                        if (sharedpreferences.getBoolean("false", false)) {
                            tabWithTag = tabWithTag + ":MATCH START";
                        } else {
                            tabWithTag = tabWithTag + ":MATCH END";
                        }
                        TMMobile.tmTrackState(adobeanalytics + ":" + tabWithTag, null);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Tablets outside the netball build use the split layout, which skips the top score card
        // and the pre-game report below.
        if (!Config.isNetballApp() && BaseConfig.isTabletApp) {
            populateTablet();
            return;
        }

        mTabs = new ArrayList<>();

        populateTopCard();

        // GT_BOX holds the buttons that define the tabs; without it or its button list a single
        // GAME CENTER overview tab is used.
        BoxScoreData.Resource boxResource = data.resources.get("GT_BOX");

        if (boxResource != null && boxResource.buttons != null) {
            for (int i = 0; i < boxResource.buttons.size(); i++) {
                Tab tab = new Tab(boxResource.buttons.get(i));
                if (!hasPlayerTab && tab.mType == Type.PLAYER) {
                    hasPlayerTab = true;
                }
                // If several buttons share the requested type, the last match wins, because each
                // match overwrites startingPosition.
                if (tab.mType == selectedType) {
                    startingPosition = i;
                }
                mTabs.add(tab);
            }
        } else {
            mTabs.add(new Tab(Type.OVERVIEW, "GAME CENTER"));
        }
        //to track Adobe for Pre games
        if (data.box_state == BoxScoreData.BoxState.PREVIEW && boxResource != null && boxResource.buttons != null)
            TMMobile.tmTrackState(analyticsText + ":" + boxResource.buttons.get(0).Title, null);

        // super.populate runs only after mTabs is filled, since the pager adapter reads mTabs for
        // titles and fragments.
        super.populate();

        // The flag limits the loyalty view report to one per activity instance, however often
        // populate runs.
        if (!reported_box_score_view) {
            reported_box_score_view = true;
            LoyaltyManager.reportAction(this, new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.VIEW_BOX_SCORE));
        }

    }

    /**
     * Builds the analytics page name, e.g. competition "Cup", tri-codes "AAA" and "BBB", week
     * "Round 5" and a live game give "Match Centre:Cup:AAA vs BBB, Round 5:Live".
     */
    public String getAnalyticsMetaData(BoxScoreData data) {
        StringBuilder builder = new StringBuilder("Match Centre");
        if (!TextUtils.isEmpty(data.competitionName)) {
            builder.append(":");
            builder.append(data.competitionName);
        }
        // The pair is appended when either tri-code is non-empty, each as it stands.
        if (!TextUtils.isEmpty(data.homeTeam.triCode) || !TextUtils.isEmpty(data.awayTeam.triCode)) {
            builder.append(":");
            builder.append(data.homeTeam.triCode);
            builder.append(" vs ");
            builder.append(data.awayTeam.triCode);
        }

        if (!TextUtils.isEmpty(data.week)) {
            builder.append(", ");
            builder.append(data.week);
        }

        // The colon is always appended, so a state outside the three cases leaves the name ending
        // in ":".
        builder.append(":");
        switch (data.box_state) {
            case PREVIEW:
                builder.append("Pre");
                break;
            case FINAL:
                builder.append("Post");
                break;
            case CURRENT:
                builder.append("Live");
                break;
        }

        return builder.toString();
    }

    /**
     * Shows the score card, loads both team logos into the card and the compact title, sets up the
     * watch button when the data has one, then fills the card for preview or for live and final
     * games.
     */
    private void populateTopCard() {

        mScoreGridPreview.setVisibility(View.VISIBLE);

        // Logos are requested for a light background; an empty URL leaves that side's logo views
        // and content description untouched.
        homeLogoUrl = LogoFactory.logoUrl(data.homeTeam.triCode, LogoFactory.BackgroundType.LIGHT);
        awayLogoUrl = LogoFactory.logoUrl(data.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT);

        if (!TextUtils.isEmpty(homeLogoUrl)) {
            ImageView homeTeamLogoView = mScoreGridPreview.findViewById(R.id.home_logo);
            homeTeamLogoView.setContentDescription(data.homeTeam.name);
            // Picasso loads the same URL once per target view, the card logo and the compact title
            // logo.
            Picasso.get().load(homeLogoUrl).into(homeTeamLogoView);
            Picasso.get().load(homeLogoUrl).into(titleHomeTeamlogo);
        }
        if (!TextUtils.isEmpty(awayLogoUrl)) {
            ImageView awayTeamLogoView = mScoreGridPreview.findViewById(R.id.away_logo);
            awayTeamLogoView.setContentDescription(data.awayTeam.name);
            Picasso.get().load(awayLogoUrl).into(awayTeamLogoView);
            Picasso.get().load(awayLogoUrl).into(titleAwayTeamlogo);

        }
        if (data.watchButton != null) {
            View watchLive = mScoreGridPreview.findViewById(R.id.watch_live_layout);
            watchLive.setVisibility(View.VISIBLE);
            ((TextView) mScoreGridPreview.findViewById(R.id.watch_live_text)).setText(data.watchButton.title);

            // The mode id picks the colour set: SUPER_NETBALL uses team_primary and any other mode
            // diamond_card; the status labels below follow the same split.
            if(ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
                watchLive.setBackgroundColor(ContextCompat.getColor(this, R.color.team_primary));
            }
            else {
                watchLive.setBackgroundColor(ContextCompat.getColor(this, R.color.diamond_card));
            }

            watchLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read from data at click time, so after a reload the current
                    // data's watch button is used.
                    YCUrlResolver.get().resolveUrl(data.watchButton.url, GameStatsTabActivity.this);
                }
            });
        }
        // Only PREVIEW uses the countdown layout; CURRENT, FINAL and any other state use the
        // post-live layout.
        if (data.box_state.equals(BoxScoreData.BoxState.PREVIEW)) {
            populatePreview();
        } else {
            populatePostLive();
        }
    }

    /**
     * Fills the pre-game date, time and a countdown to the start in the card, and date and time in
     * the compact title.
     */
    private void populatePreview() {
        mScoreGridPreview.findViewById(R.id.middle_layout_for_pregame).setVisibility(View.VISIBLE);
        ((TextView) mScoreGridPreview.findViewById(R.id.date)).setText(data.date_formatted_dow);
        titleDate.setText(data.date_formatted_no_day);
        ((TextView) mScoreGridPreview.findViewById(butterknife.R.id.time)).setText(data.time_formatted);
        titleTime.setText(data.time_formatted);

        mScoreGridPreview.setVisibility(View.VISIBLE);

        TextView dayView = mScoreGridPreview.findViewById(R.id.days);
        TextView hoursView = mScoreGridPreview.findViewById(R.id.hours);
        TextView minutesView = mScoreGridPreview.findViewById(R.id.minutes);
        // Stays 0 when the game time is unknown, which falls into the zero branch below.
        long timeUntilGame = 0;

        if (data.mGameDateTime != null) {
            timeUntilGame = data.mGameDateTime.getTime() - System.currentTimeMillis();
        }
        
        // Splits the remaining milliseconds, e.g. 93,784,000 ms gives 1 day, 2 hours and 3 minutes
        // with the spare seconds dropped; values show unpadded, such as "3", while one second or
        // less, or a start already passed, shows "00" in all three.
        if (timeUntilGame > 1000) {
            int minutes = (int) ((timeUntilGame / (1000 * 60)) % 60);
            int hours = (int) ((timeUntilGame / (1000 * 60 * 60)) % 24);
            int days = (int) ((timeUntilGame / (1000 * 60 * 60 * 24)));

            dayView.setText(String.valueOf(days));
            hoursView.setText(String.valueOf(hours));
            minutesView.setText(String.valueOf(minutes));
        } else {
            dayView.setText("00");
            hoursView.setText("00");
            minutesView.setText("00");
        }
    }

    /**
     * Fills scores in the card and the compact title, applies the hide-scores preference, shows
     * the status label, and colours the slash halves for live and final games.
     */
    private void populatePostLive() {
        mScoreGridPreview.findViewById(R.id.middle_layout_for_pregame).setVisibility(View.GONE);
        postLiveView.setVisibility(View.VISIBLE);
        homeScore.setText(data.homeTeam.score);
        titleHomeTeamScore.setText(data.homeTeam.score);
        awayScore.setText(data.awayTeam.score);
        titleAwayTeamScore.setText(data.awayTeam.score);
        // Reread on every populate from the default preferences, so a change to "hide_scores"
        // takes effect on the next load; missing means scores are shown.
        NetLeagueScoreRecyclerAdapter.shouldHideScores = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("hide_scores", false);
        if (NetLeagueScoreRecyclerAdapter.shouldHideScores) {
            // A game whose id is in the static set of opened ids stays revealed; otherwise the
            // card scores become INVISIBLE, keeping their space for the lock, and the compact
            // title shows "--".
            if(NetLeagueScoreRecyclerAdapter.openLockGameId.contains(data.gameId)) {
                scoreLock.setVisibility(View.GONE);
                homeScore.setVisibility(View.VISIBLE);
                awayScore.setVisibility(View.VISIBLE);
                titleHomeTeamScore.setText(data.homeTeam.score);
                titleAwayTeamScore.setText(data.awayTeam.score);
            }else {
                scoreLock.setVisibility(View.VISIBLE);
                homeScore.setVisibility(View.INVISIBLE);
                awayScore.setVisibility(View.INVISIBLE);
                titleHomeTeamScore.setText("--");
                titleAwayTeamScore.setText("--");
            }
        } else {
            scoreLock.setVisibility(View.GONE);
            homeScore.setVisibility(View.VISIBLE);
            awayScore.setVisibility(View.VISIBLE);
            titleHomeTeamScore.setText(data.homeTeam.score);
            titleAwayTeamScore.setText(data.awayTeam.score);
        }

        // Final games show game_state in status_post and bold the higher score, e.g. home "40"
        // against away "38" bolds the home score; a draw sets both to normal weight.
        if (data.box_state.equals(BoxScoreData.BoxState.FINAL)) {
            TextView status = postLiveView.findViewById(R.id.status_post);
            status.setVisibility(View.VISIBLE);
            status.setText(data.game_state);
            if(ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
                status.setBackgroundColor(ContextCompat.getColor(this, R.color.team_secondary));
            }
            else {
                status.setBackgroundColor(ContextCompat.getColor(this, R.color.diamond_card));
            }

            if (Integer.parseInt(data.awayTeam.score) > Integer.parseInt(data.homeTeam.score)) {
                awayScore.setTypeface(null, Typeface.BOLD);
            }else if (Integer.parseInt(data.awayTeam.score) == Integer.parseInt(data.homeTeam.score)) {
                awayScore.setTypeface(null, Typeface.NORMAL);
                homeScore.setTypeface(null, Typeface.NORMAL);
            } else {
                homeScore.setTypeface(null, Typeface.BOLD);
            }
            titleFullTime.setText(data.game_state);
        } else {
            // Non-final states use the bordered status label and split game_state for the compact
            // title, e.g. "Q3 10:22" gives "Q3" as date text and "10:22" as time text, so
            // game_state needs at least three characters here.
            TextView status = postLiveView.findViewById(R.id.status);

            if(ModeManager.getCurrentMode().getId().equalsIgnoreCase("SUPER_NETBALL")) {
                status.setBackground(getResources().getDrawable(R.drawable.border_pink_bg_white));
                status.setTextColor(ContextCompat.getColor(this, R.color.team_primary));
            }
            else {
                status.setBackground(getResources().getDrawable(R.drawable.border_green_bg_white));
                status.setTextColor(ContextCompat.getColor(this, R.color.diamond_card));
            }
            status.setVisibility(View.VISIBLE);
            status.setText(data.game_state);

            titleDate.setText(data.game_state.substring(0,2));
            titleTime.setText(data.game_state.substring(3));
        }

        // Live games colour both halves with team colours. Final games colour the winner's half
        // and set the other white, both white on a draw; while scores are hidden and the game is
        // unopened, the colours stay as they are until the lock handler sets the winner's colour.
        if (data.box_state.equals(BoxScoreData.BoxState.CURRENT)) {
            slashLayout.setHomeBackgroundColor(LogoFactory.fixtureColorIntForTriCode(data.homeTeam.triCode));
            slashLayout.setAwayBackgroundColor(LogoFactory.fixtureColorIntForTriCode(data.awayTeam.triCode));
        } else if (data.box_state.equals(BoxScoreData.BoxState.FINAL)) {
            if (NetLeagueScoreRecyclerAdapter.shouldHideScores) {
                if(NetLeagueScoreRecyclerAdapter.openLockGameId.contains(data.gameId)) {
                    if (Integer.parseInt(data.awayTeam.score) > Integer.parseInt(data.homeTeam.score)) {
                        slashLayout.setAwayBackgroundColor(LogoFactory.fixtureColorIntForTriCode(data.awayTeam.triCode));
                        slashLayout.setHomeBackgroundColor( Color.WHITE);
                    } else if (Integer.parseInt(data.awayTeam.score) == Integer.parseInt(data.homeTeam.score)) {
                        slashLayout.setAwayBackgroundColor(Color.WHITE);
                        slashLayout.setHomeBackgroundColor(Color.WHITE);
                    } else {
                        slashLayout.setHomeBackgroundColor(LogoFactory.fixtureColorIntForTriCode(data.homeTeam.triCode));
                        slashLayout.setAwayBackgroundColor(Color.WHITE);
                    }

                }
            } else {
                if (Integer.parseInt(data.awayTeam.score) > Integer.parseInt(data.homeTeam.score)) {
                    slashLayout.setAwayBackgroundColor(LogoFactory.fixtureColorIntForTriCode(data.awayTeam.triCode));
                    slashLayout.setHomeBackgroundColor(Color.WHITE);
                } else if (Integer.parseInt(data.awayTeam.score) == Integer.parseInt(data.homeTeam.score)) {
                    slashLayout.setAwayBackgroundColor(Color.WHITE);
                    slashLayout.setHomeBackgroundColor(Color.WHITE);
                } else {
                    slashLayout.setHomeBackgroundColor(LogoFactory.fixtureColorIntForTriCode(data.homeTeam.triCode));
                    slashLayout.setAwayBackgroundColor(Color.WHITE);
                }
            }
        }
    }

    /**
     * Builds tabs as populate does, except that the first GT_BOX button's fragment goes into the
     * left frame and only later buttons become pager tabs; with no buttons the left pane is hidden
     * and a lone GAME CENTER tab is used.
     */
    private void populateTablet() {
        mTabs = new ArrayList<>();

        BoxScoreData.Resource boxResource = data.resources.get("GT_BOX");
        if (boxResource != null && boxResource.buttons != null) {
            for (int i = 0; i < boxResource.buttons.size(); i++) {
                Tab tab = new Tab(boxResource.buttons.get(i));
                if (tab.mType == selectedType) {
                    startingPosition = i;
                }
                if (!hasPlayerTab && tab.mType == Type.PLAYER) {
                    hasPlayerTab = true;
                }
                if (i > 0) {
                    mTabs.add(tab);
                } else {
                    populateLeftFrameForTab(tab);
                }
            }
        } else {
            mTabs.add(new Tab(Type.OVERVIEW, "GAME CENTER"));
            findViewById(R.id.tab_segmented_left_pane).setVisibility(View.GONE);
        }

        super.populate();

        if (!reported_box_score_view) {
            reported_box_score_view = true;
            LoyaltyManager.reportAction(this, new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.VIEW_BOX_SCORE));
        }
    }

    /**
     * A fragment already in the left frame, such as one the FragmentManager restored after
     * recreation, is reused; only an empty frame gets a new fragment built from the tab's type.
     */
    private void populateLeftFrameForTab(Tab tab) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment fragment = fragmentManager.findFragmentById(R.id.tab_segmented_left_frame);
        if (fragment == null) {
            fragment = getFragmentForTab(tab);
        }

        fragmentManager.beginTransaction()
                .replace(R.id.tab_segmented_left_frame, fragment)
                .commit();
    }

    /**
     * Same type-to-fragment mapping as the pager adapter, with two differences: overview gets true
     * as its third argument here, and NEWS builds NewsFragment directly rather than passing the
     * tab to MediaFragmentFactory. Every type that getTypeForString returns has a case, so the
     * null default is not reached by tabs built in this class.
     */
    private Fragment getFragmentForTab(Tab tab) {
        switch (tab.mType) {
            case Type.OVERVIEW:
                return OverviewFragmentFactory.createFragment(gameId, !hasPlayerTab && data.box_state != BoxScoreData.BoxState.PREVIEW, true);
            case Type.PLAYBYPLAY:
                // Config.isMLSApp() is checked first, then a tablet build where Config.isAFLApp()
                // is false; any other build gets the factory fragment built from the full data.
                if (Config.isMLSApp()) {
                    return MLSPlayByPlayFragment.newInstance(gameId);
                } else if (Config.isTABLET && !Config.isAFLApp()) {
                    return TabletPlayByPlayFragment.newInstance(gameId);
                } else {
                    return PlayByPlayFragmentFactory.createFragment(data);
                }
            case Type.BOX_SCORE:
            case Type.PLAYER:
                return BoxScoreFragmentFactory.createFragment(gameId);
            case Type.TEAM_STATS:
                return BoxScoreTabFragment.newInstance(gameId);
            case Type.TEAMS:
                return TeamsFragmentFactory.createFragment(gameId, data.box_state);
            case Type.NEWS:
                return NewsFragment.newInstance(gameId, data.box_state);
            case Type.INJURIES:
                return InjuriesFragmentFactory.createFragment(gameId);
            case Type.SHOT_TRACKER:
                return ShotTrackerFragment.newInstance(gameId);
            case Type.DRIVES:
                return DriveFragment.newInstance(gameId);
            case Type.WEBSITE:
                // The fragment receives the "url" query parameter of the button's YCUrl, not the
                // button URL itself.
                YCUrl ycUrl = new YCUrl(tab.ycUrl);
                return WebGameTabsFragment.newInstance(ycUrl.getQueryParameter("url"));
            case Type.ICE_TRACKER:
                return IceTrackerFragment.newInstance(gameId);
            case Type.LADDER:
                return AflStandingsFragment.createFragment();
            case Type.TEAM_STATS_NETBALL:
                return OverviewFragmentFactory.createFragment(gameId, false, true);
            case Type.LINEUPS_NETBALL:
                return LineupFragment.newInstance(data);
            default:
                return null;
        }
    }

    @Override
    protected FragmentStatePagerAdapter getFragmentPagerAdapter() {
        // Supplies the pager adapter; a FragmentStatePagerAdapter destroys off-screen fragments
        // and keeps only their saved state.
        return new GameStatsFragmentPagerAdapter(getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        // The refresh button reloads only the page shown, fetched through instantiateItem, which
        // returns the existing fragment for that position; currentPosition must lie within 0 to
        // getCount() minus 1, e.g. 0 to 3 with four pages. Other views go to the superclass.
        if (v.equals(refreshButton)) {
            if (adapter != null && currentPosition >= 0 && currentPosition <= adapter.getCount() - 1) {
                Object fragment = adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
                if (fragment != null) {
                    if (fragment instanceof LoadingSupportFragment) {
                        LoadingSupportFragment loadingFragment = (LoadingSupportFragment) fragment;
                        animateRefreshButton();
                        loadingFragment.refresh();
                    } else if (fragment instanceof RxLoadingFragment) {
                        RxLoadingFragment fragmentToLoad = (RxLoadingFragment) fragment;
                        animateRefreshButton();
                        // Rx-based fragments need showSpinner before loadData; fragments extending
                        // neither loading base class are left alone.
                        fragmentToLoad.showSpinner();
                        fragmentToLoad.loadData();
                    }
                } else {
                    DLog.v("Couldn't call refresh because current fragment is null");
                }
            }
        } else {
            super.onClick(v);
        }
    }

    /**
     * Behaviour flags: a load is required, auto-update is on, tabs come from the loaded data,
     * there is no refresh on resume, the refresh button is used and simple analytics apply.
     */
    @Override
    protected boolean loadRequired() {
        return true;
    }

    @Override
    public boolean shouldAutoupdate() {
        return true;
    }

    @Override
    protected int getLoadingPath() {
        // String resource naming the box score loading path.
        return R.string.LOADING_PATH_GAMESTATS_BOXSCORE;
    }

    @Override
    protected boolean createsTabsFromWebCall() {
        return true;
    }

    @Override
    protected boolean shouldRefreshOnResume() {
        return false;
    }

    @Override
    protected boolean usesRefreshButton() {
        return true;
    }

    @Override
    protected boolean usesSimpleAnalytics() {
        return true;
    }

    @Override
    public boolean getLockToPortrait() {
        // Locks to portrait in every build where Config.isAFLApp() is false.
        return !Config.isAFLApp();
    }

    @Override
    public HashMap<String, Object> getLoadedAdobeExtraVars() {
        // Extra analytics variables carry only the game id, under the key "gameID".
        HashMap<String, Object> vars = new HashMap<>();
        vars.put("gameID", gameId);
        return vars;
    }


    /**
     * One pager or left-pane entry: its Type, its title and the button URL, which is null for tabs
     * made with the type-and-title constructor.
     */
    static public class Tab {
        public final int mType;
        public final String mTitle, ycUrl;

        public Tab(int type, String title) {
            mType = type;
            mTitle = title;
            ycUrl = null;
        }

        public Tab(BoxScoreData.Resource.Button button) {
            mTitle = button.Title;
            mType = getTypeForString(button.Type);
            ycUrl = button.URL;
        }

        /**
         * Maps a button type string by exact, case-sensitive match; null or unknown strings fall
         * back to OVERVIEW, and GT_SHOT becomes ICE_TRACKER when Config.isNHLApp() is true. SCORE,
         * BOX_SCORE, TRACKER, TEAM_STATS, GAME_BLOG and GAME_HIGHLIGHTS are never returned.
         */
        @Type
        int getTypeForString(String typeString) {
            if ("GT_BOX".equals(typeString)) {
                return Type.OVERVIEW;
            } else if ("AFL_TEAMS".equals(typeString)) {
                return Type.TEAMS;
            } else if ("MEDIA".equals(typeString)) {
                return Type.NEWS;
            } else if ("GT_PBP".equals(typeString)) {
                return Type.PLAYBYPLAY;
            } else if ("INJ".equals(typeString)) {
                return Type.INJURIES;
            } else if ("GT_DRIVE".equals(typeString)) {
                return Type.DRIVES;
            } else if ("GT_PLAYER".equals(typeString)) {
                return Type.PLAYER;
            } else if ("GT_LADDER".equals(typeString)) {

                return Type.LADDER;
            } else if ("GT_LINEUPS".equals(typeString)) {
                return Type.LINEUPS_NETBALL;
            }else if ("GT_TEAM_STATS".equals(typeString)) {
                return Type.TEAM_STATS_NETBALL;
            } else if ("GT_ICE".equals(typeString)) {
                return Type.ICE_TRACKER;
            } else if ("GT_SHOT".equals(typeString)) {
                return Config.isNHLApp() ? Type.ICE_TRACKER : Type.SHOT_TRACKER;
            } else if ("WEBSITE".equals(typeString)) {
                return Type.WEBSITE;
            } else {
                return Type.OVERVIEW;
            }
        }
    }


    /**
     * Pager adapter over mTabs; each page fragment is built fresh from its tab's type whenever the
     * pager asks for one.
     */
    protected class GameStatsFragmentPagerAdapter extends FragmentStatePagerAdapter {
        public GameStatsFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Counts GT_BOX buttons to match mTabs: phones and the netball tablet build hold every
         * button, while other tablets move the first to the left pane, e.g. 5 buttons give 4
         * pages. Without GT_BOX, populate leaves one tab and the count is 1.
         */
        @Override
        public int getCount() {
            if (data != null && data.resources != null && data.resources.containsKey("GT_BOX")) {
                if (Config.isTabletApp) {
                    if (Config.isNetballApp()){
                        return data.resources.get("GT_BOX").buttons.size();
                    } else {
                        return data.resources.get("GT_BOX").buttons.size() - 1;
                    }
                } else {
                    return data.resources.get("GT_BOX").buttons.size();
                }
            } else {
                if (Config.isTabletApp && mTabs.size() > 1) {
                    return mTabs.size() - 1;
                }
                return mTabs.size();
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Overview pages get false as the third argument, unlike the left pane, and NEWS pages
            // are built by MediaFragmentFactory from the tab itself.
            switch (mTabs.get(position).mType) {
                case Type.OVERVIEW:
                    return OverviewFragmentFactory.createFragment(gameId, !hasPlayerTab  && data.box_state != BoxScoreData.BoxState.PREVIEW, false);
                case Type.PLAYBYPLAY:
                    if (Config.isMLSApp()) {
                        return MLSPlayByPlayFragment.newInstance(gameId);
                    } else if (Config.isTABLET && !Config.isAFLApp()) {
                        return TabletPlayByPlayFragment.newInstance(gameId);
                    } else {
                        return PlayByPlayFragmentFactory.createFragment(data);
                    }
                case Type.BOX_SCORE:
                case Type.PLAYER:
                    return BoxScoreFragmentFactory.createFragment(gameId);
                case Type.TEAM_STATS:
                    return BoxScoreTabFragment.newInstance(gameId);
                case Type.TEAMS:
                    return TeamsFragmentFactory.createFragment(gameId, data.box_state);
                case Type.NEWS:
                    return MediaFragmentFactory.createFragment(mTabs.get(position), gameId, data.box_state);
                case Type.INJURIES:
                    return InjuriesFragmentFactory.createFragment(gameId);
                case Type.SHOT_TRACKER:
                    return ShotTrackerFragment.newInstance(gameId);
                case Type.ICE_TRACKER:
                    return IceTrackerFragment.newInstance(gameId);
                case Type.DRIVES:
                    return DriveFragment.newInstance(gameId);
                case Type.WEBSITE:
                    YCUrl ycUrl = new YCUrl(mTabs.get(position).ycUrl);
                    return WebGameTabsFragment.newInstance(ycUrl.getQueryParameter("url"));
                case Type.LADDER:
                    return AflStandingsFragment.createFragment();
                case Type.TEAM_STATS_NETBALL:
                    return OverviewFragmentFactory.createFragment(gameId, false, true);
                case Type.LINEUPS_NETBALL:
                    return LineupFragment.newInstance(data);
                default:
                    return null;
            }
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Positions past the end of mTabs get an empty title instead of an exception.
            if (mTabs.size() > position) {
                return mTabs.get(position).mTitle;
            } else {
                return "";
            }
        }
    }

    /**
     * Guards the once-per-instance loyalty report; field initialisers run at construction, before
     * onCreate.
     */
    private boolean reported_box_score_view = false;

    @Override
    public void onBackPressed() {
        if (getApplicationContext() instanceof YinzLifecycleCallbacks) {
            if (getApplicationContext() instanceof YinzLifecycleCallbacks) {
                boolean consumed = ((YinzLifecycleCallbacks) getApplicationContext()).onBackPressed(this);
                if (!consumed) {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The superclass handles the change first, then the application callback receives it.
        super.onConfigurationChanged(newConfig);
        if (getApplicationContext() instanceof YinzLifecycleCallbacks) {
            ((YinzLifecycleCallbacks) getApplicationContext()).onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is handled by the superclass first, then forwarded with this activity to the
        // application callback.
        super.onActivityResult(requestCode, resultCode, data);
        if (getApplicationContext() instanceof YinzLifecycleCallbacks) {
            ((YinzLifecycleCallbacks) getApplicationContext()).onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public String getAnalyticsMinorString() {
        return gameId;
    }
}
