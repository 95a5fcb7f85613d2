/*
 * Shows one match: team logos, score or countdown, match details, recent head-to-head games, stat
 * graphs, related media, tickets, and a watch/listen dialog for radio streams. The loading
 * superclass fetches box-score data, passes the parsed Node to loadWithNode, which wraps it in
 * BoxScoreData, and later calls populate, which branches on the box state to fill the views.
 * populateMatch and populateMatchPreview store the logo URLs in fields, and populateStats reads
 * them, so populate runs those helpers first. A separate path starts in evvaNorClicked:
 * setUpEvvaNor fetches an item list off the main thread, showWatchListenPopup builds a dialog from
 * it, and radio buttons keep their listeners in radioUIListeners, which works with the static
 * state of RadioService.
 */
package com.belravel.nba.mobile.application.gamestats.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.radio.EdgeGlowRadioButtonListener;
import com.belravel.common.android.radio.RadioButtonListener;
import com.belravel.common.android.radio.RadioService;
import com.belravel.common.android.radio.Stream;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.application.fixture.NetLeagueFixtureFragment;
import com.belravel.nba.mobile.application.fixture.SlashLayout;
import com.belravel.nba.mobile.application.gamestats.ScoreGridButtonListener;
import com.belravel.nba.mobile.application.gamestats.StatsGraphCreator;
import com.belravel.nba.mobile.application.gamestats.views.DoubleBarStatView;
import com.belravel.nba.mobile.application.gamestats.views.NetLeagueScorePreview;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStatList;
import com.belravel.nba.mobile.gamestats.boxscore.data.MatchInfo;
import com.belravel.nba.mobile.gamestats.boxscore.data.MediaButton;
import com.belravel.nba.mobile.gamestats.boxscore.data.RecentGame;
import com.belravel.nba.mobile.gamestats.fragment.GameLoadingFragment;
import com.belravel.nba.mobile.gamestats.fragment.LoadingCompleteListener;
import com.belravel.nba.mobile.gamestats.fragment.RelatedMediaFragment;
import com.belravel.nba.mobile.gamestats.fragment.ScoreGridFragment;
import com.belravel.nba.mobile.home.data.WatchListenItem;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NetLeagueMatchFragment extends GameLoadingFragment<BoxScoreData> implements ScoreGridButtonListener {

    public static final String TAG = "NetLeagueMatchFragment";

    /**
     * Loading path id. It is given to the superclass and comes back in loadWithNode and populate,
     * which only act when the value matches.
     */
    private static final int TYPE = 2;
    /**
     * Bundle key for the stats-only flag. createFragment and onCreate must use the same key,
     * leading space included.
     */
    private static final String ARG_SHOW_STATS = " show stats";
    /**
     * Caps the number of recent-encounter cards. The card at exactly this position also gets a
     * transparent logo frame background.
     */
    private static final int MAX_RECENT_ENCOUNTERS = 4;


    @BindView(R.id.score_grid_preview)
    NetLeagueScorePreview mScoreGridPreview;

    @BindView(R.id.score_grid)
    FrameLayout mScoreGrid;

    @BindView(R.id.stats_frame_to_hide)
    View statsFrameToHide;

    /**
     * Not bound by ButterKnife. onCreateView looks it up inside the match info card, so it is null
     * until onCreateView has run.
     */
    Button buyTickets;

    @BindView(R.id.news_and_video_title)
    TextView newsVideoTitle;

    @BindView(R.id.stats_frame_title)
    TextView statsSectionTitle;

    @BindView(R.id.buy_tickets_frame)
    View mTicketsFrame;

    @BindView(R.id.buy_tickets_text)
    TextView mTicketsButtonText;

    @BindView(R.id.head_to_head_title)
    TextView headToHeadTitle;

    @BindView(R.id.match_info_frame)
    ViewGroup mMatchInfoFrame;

    @BindView(R.id.match_info_card)
    View mMatchInfoCard;

    @BindView(R.id.season_average_home_logo)
    ImageView mHomeTeamLogo;

    @BindView(R.id.season_average_away_logo)
    ImageView mAwayTeamLogo;

    @BindView(R.id.season_average_home_team)
    TextView mHomeTeamName;

    @BindView(R.id.season_average_away_team)
    TextView mAwayTeamName;

    @BindView(R.id.stats_graph_frame)
    ViewGroup mStatsContainer;

    @BindView(R.id.recent_encounters_frame)
    ViewGroup mRecentEncountersFrame;

    @BindView(R.id.recent_encounters_card)
    View mRecentEncountersCard;


    @BindView(R.id.related_media_frame)
    ViewGroup mRelatedMediaFrame;

    @BindView(R.id.players_frame)
    View playersFrame;

    @BindView(R.id.teams_button)
    View teamsButton;

    @BindView(R.id.players_button)
    View playersButton;

    @BindView(R.id.season_averages_card)
    View teamsFrame;

    @BindView(R.id.media_recycler_view)
    RecyclerView recyclerView;

    /**
     * A new adapter is built on every populate pass for the box-score path.
     */
    private MediaRecyclerViewAdapter mediaRecyclerViewAdapter;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Stats-only mode, read from the arguments in onCreate. When true, the match info card,
     * related media and score grid are hidden and only the stats are shown.
     */
    private boolean showStats = false;
    /**
     * Becomes true once populate sees non-null data.
     */
    private boolean isLoaded;
    /**
     * Written by populateMatch or populateMatchPreview and read by populateStats. It is null if
     * populateStats runs before either of them.
     */
    private String homeLogoUrl;
    private String awayLogoUrl;
    /**
     * Only written to the debug log in populate.
     */
    boolean reported;


    private boolean isSeen;
    private boolean mVisible;
    @BindView(R.id.related_media_layout)
    LinearLayout related_media_layout;

    /**
     * Static, so one value is shared by every instance of this fragment.
     */
    public static String analytics_text = "";

    /**
     * Create a fragment for the specified game
     *
     * @param gameID Id of the game whose data is loaded
     * @return Fragment
     */
    public static Fragment createFragment(String gameID) {
        /*
         * Build bundle to pass arguments into fragment
         */
        Bundle args = new Bundle();
        // The game id is stored under this key. onCreateView and getAnalyticsMinorString read it
        // back.
        args.putSerializable("ARG_GAME_ID", gameID);

        NetLeagueMatchFragment featureFragment = new NetLeagueMatchFragment();


        /*
         * Attach arguments and return
         */
        featureFragment.setArguments(args);
        return featureFragment;
    }

    /**
     * Same as the single-argument overload, but also stores the stats-only flag. The other
     * overload leaves the flag absent, so onCreate reads false.
     */
    public static Fragment createFragment(String gameID,boolean showStats) {
        /*
         * Build bundle to pass arguments into fragment
         */
        Bundle args = new Bundle();
        args.putSerializable("ARG_GAME_ID", gameID);
        args.putBoolean(ARG_SHOW_STATS,showStats);

        NetLeagueMatchFragment featureFragment = new NetLeagueMatchFragment();


        /*
         * Attach arguments and return
         */
        featureFragment.setArguments(args);
        return featureFragment;
    }

    public NetLeagueMatchFragment(){
        // Gives the superclass the loading path id that identifies this fragment's data.
        super(TYPE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to be set, as both createFragment overloads do. getBoolean returns false
        // when the key is absent.
        showStats = getArguments().getBoolean(ARG_SHOW_STATS);
    }

    @Override
    protected void loadWithNode(int loadingPath, Node node) {

        switch(loadingPath) {
            case TYPE:
                // Replaces the current data with a new wrapper parsed from the node.
                setData(new BoxScoreData(node));

                // The feed can turn off auto refresh even though shouldAutoupdate returns true.
                // Background refresh then stops after the first load.
                boolean disableRefresh = getData().disableAutoRefresh;
                if (disableRefresh) {
                    stopBackgroundRefresh();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.net_league_match_overview_fragment, container, false);

        // Binding must happen before the listeners below, because they use the bound fields.
        unbinder = ButterKnife.bind(this, v);

        // The two buttons act as tabs. Each click selects its button, deselects the other, and
        // shows either the season-averages card or the players frame.
        teamsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teamsButton.setSelected(true);
                playersButton.setSelected(false);

                teamsFrame.setVisibility(View.VISIBLE);
                playersFrame.setVisibility(View.GONE);
            }
        });

        playersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playersButton.setSelected(true);

                teamsButton.setSelected(false);
                teamsFrame.setVisibility(View.GONE);
                playersFrame.setVisibility(View.VISIBLE);
            }
        });

        // The teams tab starts selected. Which frame shows at first comes from the layout.
        teamsButton.setSelected(true);

        // Reuses a score grid that is already attached under its tag, such as one restored after
        // recreation, instead of creating a second one.
        Fragment scoreGridFragment = getChildFragmentManager().findFragmentByTag(ScoreGridFragment.TAG);
        if (scoreGridFragment == null) {
            scoreGridFragment = ScoreGridFragment.newInstance(getArguments().getString("ARG_GAME_ID"));
        }

        replaceFragment(R.id.score_grid, scoreGridFragment, ScoreGridFragment.TAG);

        buyTickets = mMatchInfoCard.findViewById(R.id.buy_tickets_button);


        return v;
    }

    /**
     * Uses commitAllowingStateLoss, so a commit after state is saved does not throw. The change
     * can then be lost if the activity is restored.
     */
    private void replaceFragment(int resId, Fragment newFragment, String tag ){
        final FragmentManager fragmentManager = getChildFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(resId, newFragment, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Looks up any existing child by container id, so a restored related-media fragment is reused
     * rather than rebuilt.
     */
    private void addRelatedMediaFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment newsFrag = fragmentManager.findFragmentById(R.id.related_media_frame);
        if (newsFrag == null) {
            newsFrag = RelatedMediaFragment.createFragment(mGameId);
        }

        fragmentManager.beginTransaction()
                .replace(R.id.related_media_frame, newsFrag)
                .commitAllowingStateLoss();
    }

    /**
     * Same reuse-by-container pattern as the related-media helper, for the players tab.
     */
    private void addPlayersFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment playersFrag = fragmentManager.findFragmentById(R.id.players_frame);
        if (playersFrag == null) {
            playersFrag = AflBoxPlayersTabFragment.newInstance(mGameId);
        }

        fragmentManager.beginTransaction()
                .replace(R.id.players_frame, playersFrag)
                .commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view references once the view hierarchy is gone.
        unbinder.unbind();
    }

    @Override
    protected void populate(int type) {
        super.populate(type);
        switch(type){
            case TYPE:

                BoxScoreData data = getData();
                if (data != null) {
                    isLoaded = true;
                }

                if (Config.isTABLET) {
                    BoxScoreData.BoxState boxState = data.box_state;
                }

                // Fills the related media list. Nested scrolling is turned off, so the list does
                // not handle nested scroll events itself.
                newsVideoTitle.setText(data.relatedMediaSectionName);
                mediaRecyclerViewAdapter = new MediaRecyclerViewAdapter();
                mediaRecyclerViewAdapter.setItems(data.relatedMediaItems);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(mediaRecyclerViewAdapter);

                // The watch-live row inside the preview is only made visible when the data has a
                // watch button.
                if (data.watchButton != null) {
                    mScoreGridPreview.findViewById(R.id.watch_live_layout).setVisibility(View.VISIBLE);
                }

                // Before a game, the helpers build recent encounters, match info and the
                // countdown. During or after a game, they build match info and the score, and hide
                // recent encounters. Any other state skips all of these helpers.
                switch (data.box_state) {
                    case PREVIEW:
                        populateRecentEncounters();
                        populatePreGameMatchInfo();
                        populateMatchPreview();
                        break;
                    case CURRENT:
                    case FINAL:
                        populatePreGameMatchInfo();
                        populateMatch();
                        mRecentEncountersCard.setVisibility(View.GONE);
                        break;
                }

                Log.d("OMNITURE_REPORTING", "populate() called with: reported = [" + reported + "]");

                /*
                 * Handle stats section - hide if specified
                 */
                if (!data.hideStats) {
                    // hideStats controls whether graphs are built at all. The showStats block
                    // below then decides which sections are visible.
                    populateStats();
                }
                else {
                    statsFrameToHide.setVisibility(View.GONE);
                }

                // Traced: hideStats false and showStats false builds the graphs, then hides
                // statsFrameToHide here. showStats true shows the stats and hides related media
                // and the match info card.
                if (showStats) {
                    populateStats();
                    related_media_layout.setVisibility(View.GONE);
                    mMatchInfoCard.setVisibility(View.GONE);
                }
                else {
                    mMatchInfoCard.setVisibility(View.VISIBLE);
                    related_media_layout.setVisibility(View.VISIBLE);
                    statsFrameToHide.setVisibility(View.GONE);
                }

                // The tickets frame follows hasTickets. The label is only replaced when the feed
                // supplies non-empty text; otherwise the layout's text stays.
                if(!getData().hasTickets){
                    mTicketsFrame.setVisibility(View.GONE);
                }else{
                    mTicketsFrame.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(getData().ticketLabel)){
                        mTicketsButtonText.setText(getData().ticketLabel);
                    }
                }
                /*
                 * Notify parent that loading is complete
                 */
                Fragment parent = getParentFragment();
                if (parent != null && parent instanceof LoadingCompleteListener) {
                    ((LoadingCompleteListener) parent).onLoadingComplete("ScoreGridFragment");
                }

                break;
            default:
                break;
        }


    }

    /**
     * Does nothing when ticketUrl is empty. Otherwise the URL resolver turns the URL into an
     * intent, which is then started.
     */
    @OnClick(R.id.buy_tickets_frame)
    void onClickBuyTickets(){
        if(!TextUtils.isEmpty(getData().ticketUrl)){
            Intent intent = YCUrlResolver.get().resolveUrl(getData().ticketUrl,getContext());
            startActivity(intent);
        }
    }

    /**
     * Sets the team codes and logos, then rebuilds the graph area. It adds one view per stat,
     * chosen by the stat's type string, and skips types not named in the switch.
     */
    private void populateStats() {
        mHomeTeamName.setText(getData().homeTeam.triCode);
        mAwayTeamName.setText(getData().awayTeam.triCode);
        mHomeTeamLogo.setContentDescription(getData().homeTeam.full_name);
        mAwayTeamLogo.setContentDescription(getData().awayTeam.full_name);
        // Uses the URL fields set earlier by populateMatch or populateMatchPreview.
        Picasso.get().load(homeLogoUrl).into(mHomeTeamLogo);
        Picasso.get().load(awayLogoUrl).into(mAwayTeamLogo);
        // Clears old graphs so a refresh does not stack a second set under the first.
        mStatsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for(BoxScoreStatList section: getData().statsSections){
            for(BoxScoreStat stat: section.stats){
                switch(stat.type){
                    case "Bar":
                        StatsGraphCreator.createBarStat(mStatsContainer,stat,getContext());
                        break;
                    case "VSCircle":
                        StatsGraphCreator.createPercent180Arc(mStatsContainer,stat,getContext());
                        break;
                    case "PercentCircle":
                        StatsGraphCreator.createPercentCircle(mStatsContainer,stat,getContext());
                        break;
                }
            }

            // Runs once per section and covers every child added so far. Only DoubleBarStatView
            // children get the 500 ms decelerating animation.
            for(int i=0;i<mStatsContainer.getChildCount();i++){
                View child = mStatsContainer.getChildAt(i);
                if(child instanceof DoubleBarStatView){
                    ((DoubleBarStatView)child).runCoolAnimation(500,new DecelerateInterpolator());
                }
                child.scrollTo(1,1);
            }
        }
    }

    /**
     * Fills the score layout for a game in progress or finished. It sets logos, scores and status,
     * and colours the slashed background.
     */
    private void populateMatch() {

        BoxScoreData data = getData();

        mScoreGridPreview.setVisibility(View.GONE);

        // Kept in fields because populateStats loads these same URLs into the season-averages
        // logos.
        homeLogoUrl = LogoFactory.logoUrl(data.homeTeam.triCode, LogoFactory.BackgroundType.LIGHT);
        awayLogoUrl = LogoFactory.logoUrl(data.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT);
        // An empty URL leaves the preview logo as it is.
        if (!TextUtils.isEmpty(homeLogoUrl)) {
            ImageView homeLogo = mScoreGridPreview.getHomeLogo();
            homeLogo.setContentDescription(data.homeTeam.name);
            Picasso.get().load(homeLogoUrl).into(homeLogo);
        }

        awayLogoUrl = LogoFactory.logoUrl(data.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT);
        if (!TextUtils.isEmpty(awayLogoUrl)) {
            ImageView awayLogo = mScoreGridPreview.getAwayLogo();
            awayLogo.setContentDescription(data.awayTeam.name);
            Picasso.get().load(awayLogoUrl).into(awayLogo);
        }

        View middleLayout = mScoreGridPreview.findViewById(R.id.middle_layout_for_postlive);
        middleLayout.setVisibility(View.VISIBLE);
        TextView scoreLeft = (TextView) middleLayout.findViewById(R.id.home_score);
        scoreLeft.setText(data.homeTeam.score);
        TextView scoreRight = (TextView) middleLayout.findViewById(R.id.away_score);
        scoreRight.setText(data.awayTeam.score);


        // In a finished game, the higher score is bolded, compared as integers. Away 52 and home
        // 48 bolds the away score; a 50-50 tie bolds the home score. A score that is not a plain
        // integer makes parseInt throw NumberFormatException.
        if(data.box_state.equals(BoxScoreData.BoxState.FINAL)){
            if(Integer.parseInt(data.awayTeam.score)>Integer.parseInt(data.homeTeam.score)){
                scoreRight.setTypeface(null,Typeface.BOLD);
            } else{
                scoreLeft.setTypeface(null,Typeface.BOLD);
            }
        }

        TextView status = (TextView)middleLayout.findViewById(R.id.status);
        status.setText(data.game_state);

        SlashLayout mgBackground = (SlashLayout) mScoreGridPreview.findViewById(R.id.slash_background_container2);
        // During play, both halves get their team colour. After the final, only the winner's half
        // is coloured, and a tie colours the home half.
        if(data.box_state.equals(BoxScoreData.BoxState.CURRENT)) {
            mgBackground.setHomeBackgroundColor(LogoFactory.fixtureColorIntForTriCode(data.homeTeam.triCode));
            mgBackground.setAwayBackgroundColor(LogoFactory.fixtureColorIntForTriCode(data.awayTeam.triCode));
        } else if(data.box_state.equals(BoxScoreData.BoxState.FINAL)) {
            if(Integer.parseInt(data.awayTeam.score)>Integer.parseInt(data.homeTeam.score)){
                mgBackground.setAwayBackgroundColor(LogoFactory.fixtureColorIntForTriCode(data.awayTeam.triCode));
            } else{
                mgBackground.setHomeBackgroundColor(LogoFactory.fixtureColorIntForTriCode(data.homeTeam.triCode));
            }
        }

        // In stats-only mode the score grid child fragment's container is hidden.
        if (showStats) {
            mScoreGrid.setVisibility(View.GONE);
        }
        else {
            mScoreGrid.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills the pre-game view: logos, date and time, and a days/hours/minutes countdown to the
     * game.
     */
    private void populateMatchPreview() {

        BoxScoreData data = getData();

        // No stats frame before the game starts.
        statsFrameToHide.setVisibility(View.GONE);

        homeLogoUrl = LogoFactory.logoUrl(data.homeTeam.triCode, LogoFactory.BackgroundType.LIGHT);
        if (!TextUtils.isEmpty(homeLogoUrl)) {
            ImageView homeLogo = mScoreGridPreview.getHomeLogo();
            homeLogo.setContentDescription(data.homeTeam.name);
            Picasso.get().load(homeLogoUrl).into(homeLogo);
        }

        awayLogoUrl = LogoFactory.logoUrl(data.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT);
        if (!TextUtils.isEmpty(awayLogoUrl)) {
            ImageView awayLogo = mScoreGridPreview.getAwayLogo();
            awayLogo.setContentDescription(data.awayTeam.name);
            Picasso.get().load(awayLogoUrl).into(awayLogo);
        }

        View middleLayout = mScoreGridPreview.findViewById(R.id.middle_layout_for_pregame);
        middleLayout.setVisibility(View.VISIBLE);

        mScoreGridPreview.setDate(data.date_formatted_dow);
        mScoreGridPreview.setTime(data.time_formatted);


        mScoreGridPreview.setVisibility(View.GONE);

        /*
         * Build countdown
         */
        // calculate difference from now until game time
        long millisUntil = 0;

        mScoreGridPreview.getDays().setText(data.date_formatted);
        mScoreGridPreview.getHours().setText("ab");
        mScoreGridPreview.getMinutes().setText("cd");

        if (data.mGameDateTime != null) {
            millisUntil = data.mGameDateTime.getTime() - System.currentTimeMillis();

        }
        // Example: 90,061,000 ms left gives days 90,061,000/86,400,000 = 1, hours 25 % 24 = 1,
        // minutes 1,501 % 60 = 1.
        if(millisUntil > 1000L) {
            int minutes = (int) ((millisUntil / (60 * 1000L)) % 60L);
            int hours   = (int) ((millisUntil / (60 * 60 * 1000L)) % 24L);
            int days    = (int) ((millisUntil / (24 * 60 * 60 * 1000L)));
            mScoreGridPreview.getDays().setText(String.valueOf(days));
            mScoreGridPreview.getHours().setText(String.valueOf(hours));
            mScoreGridPreview.getMinutes().setText(String.valueOf(minutes));
        } else {
            mScoreGridPreview.getDays().setText("00");
            mScoreGridPreview.getHours().setText("00");
            mScoreGridPreview.getMinutes().setText("00");
        }


    }

    /**
     * Maps a result code to a colour: W is winning, L is losing, and any other string is a draw. A
     * null argument makes the string switch throw NullPointerException.
     */
    private int getColorForResult(String result) {
        int color;
        switch (result) {
            case "W":
                color = ContextCompat.getColor(getContext(), R.color.match_center_winning);
                break;
            case "L":
                color = ContextCompat.getColor(getContext(), R.color.match_center_losing);
                break;
            default:
                color = ContextCompat.getColor(getContext(), R.color.match_center_draw);
                break;
        }

        return color;
    }

    /**
     * Builds one row per match-info entry, shows or hides the frame for stats-only mode, and sets
     * up the buy-tickets button inside the card.
     */
    private void populatePreGameMatchInfo() {
        final BoxScoreData data = getData();
        if (showStats) {
            mMatchInfoFrame.setVisibility(View.GONE);
        }
        else {
            mMatchInfoFrame.setVisibility(View.VISIBLE);
        }
        // Clears earlier rows so a refresh replaces them rather than adding more.
        mMatchInfoFrame.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        for(int i=0;i<data.matchInfo.matchinfos.size();i++){
            MatchInfo.Info mInfo=data.matchInfo.matchinfos.get(i);
            View row = inflater.inflate(R.layout.match_info_row,mMatchInfoFrame,false);

            ImageView nameImage = (ImageView)row.findViewById(R.id.name_image);
            Picasso.get().load(mInfo.imageUrl).into(nameImage);

            TextView value = (TextView)row.findViewById(R.id.value);
            LinearLayout view = (LinearLayout)row.findViewById(R.id.view);
            LinearLayout line = (LinearLayout) row.findViewById(R.id.line_bottom);
            line.setBackgroundColor(this.getResources().getColor(R.color.card_background));
            // The entry named "time", compared ignoring case, holds an ISO 8601 value and is
            // reformatted for display. If parsing fails, the row shows empty text.
            if(mInfo.name.equalsIgnoreCase("time")){
                String time="";
                try {
                    time = DateFormatter.formatDate(DateFormatter.parseIso8601(mInfo.value), DateFormatter.DATE_FORMATTER_DOW_TIME_SHORT_NO_YEAR_AUS_FULL_MONTH);
                    // Turns the formatter's a.m./p.m. markers into AM/PM.
                    time=time.replace("a.m.","AM");
                    time=time.replace("p.m.","PM");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                value.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
                value.setText(time);
            } else{
                value.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
                value.setText(mInfo.value);
            }


            // Broadcaster rows replace the text with one image per broadcaster. Each image uses
            // fixed 100 by 90 pixel layout params.
            if(mInfo.name.equalsIgnoreCase("broadcasters")){
                value.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);

                for(String imgsrc:mInfo.broadCasters.broadcasterImages){
                    ImageView iv = new ImageView(getContext());
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(100,90);
                    iv.setLayoutParams(lp);
                    iv.setMaxHeight(50);
                    iv.setMaxWidth(50);
                    iv.setMinimumHeight(50);
                    iv.setMinimumWidth(50);
                    Picasso.get().load(imgsrc).into(iv);
                    view.addView(iv);
                }
            }
            // Adds a 2-pixel black divider under every row except the last, so three entries get
            // two dividers.
            if(i<data.matchInfo.matchinfos.size()-1){
                View item = new View(getContext());
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,2);
                item.setLayoutParams(lparams);
                item.setBackgroundColor(Color.parseColor("#000000"));
                line.addView(item);
            }
            mMatchInfoFrame.addView(row);

        }

        // The button colour depends on a static flag held by the fixture fragment.
        if (NetLeagueFixtureFragment.diamondMode) {
            buyTickets.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.diamond_card));
        }
        else {
            buyTickets.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.live_time));
        }
        // Shown only when a ticket URL exists. This method does not hide it otherwise, so its
        // visibility comes from the layout or an earlier call.
        if (!TextUtils.isEmpty(data.ticketUrl)){
            buyTickets.setVisibility(View.VISIBLE);
        }

        // The listener keeps the data snapshot from this call, so a later refresh does not change
        // the URL it opens.
        buyTickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = YCUrlResolver.get().resolveUrl(data.ticketUrl,getContext());
                NetLeagueMatchFragment.this.startActivity(intent);
            }
        });
    }

    /**
     * Shows up to MAX_RECENT_ENCOUNTERS head-to-head cards, each coloured and badged by the
     * winning team. The whole card is hidden when there are no recent games.
     */
    private void populateRecentEncounters() {

        if (getData().recentGames.isEmpty()) {
            mRecentEncountersCard.setVisibility(View.GONE);
        }
        else {
            mRecentEncountersCard.setVisibility(View.VISIBLE);
        }
        mRecentEncountersFrame.removeAllViews();
        headToHeadTitle.setText(getData().headToHeadSectionName);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The card width is divided by this capped count, so more than four games still size the
        // cards for four.
        int recentEncountersCount=Math.min(getData().recentGames.size(), MAX_RECENT_ENCOUNTERS);
        int j=0;

        for(RecentGame game: getData().recentGames){
            j++;
            // j counts from 1, so the loop stops after the fourth card.
            if(j>MAX_RECENT_ENCOUNTERS)
                break;
            View encounter = inflater.inflate(R.layout.afl_recent_encounter,mRecentEncountersFrame,false);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getLifecycleActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            // Each card gets the screen width divided by the number of cards shown plus 0.3, so the cards in
            // the row leave a little room. With a 1080 px screen and 4 games, that is 1080 / 4.3 =
            // 251 px per card.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int)(width/(recentEncountersCount+0.3)), ViewGroup.LayoutParams.WRAP_CONTENT);
            // 5-pixel side margins separate neighbouring cards.
            params.setMargins(5,0,5,0);
            TextView round= (TextView)encounter.findViewById(R.id.round);
            round.setText(game.round);
            TextView venue= (TextView)encounter.findViewById(R.id.venue);
            venue.setText(game.venue);
            TextView result = (TextView)encounter.findViewById(R.id.result);
            result.setText(game.result);
            ImageView logo=(ImageView)encounter.findViewById(R.id.logo);


            // The card background takes the winner's fixture colour. The logo is only loaded when
            // a URL is found for that team.
            encounter.findViewById(R.id.head_to_head_background).setBackgroundColor(LogoFactory.fixtureColorIntForTriCode(game.winningTeam));
            String winningTeamLogoUrl = LogoFactory.logoUrl(game.winningTeam, LogoFactory.BackgroundType.LIGHT);
            if(!TextUtils.isEmpty(winningTeamLogoUrl)) {
                Picasso.get().load(winningTeamLogoUrl).into(logo);
            }

            // Only applies when at least four games exist. With fewer games, no card gets the
            // transparent frame.
            if(j==MAX_RECENT_ENCOUNTERS)
                encounter.findViewById(R.id.logo_result_frame).setBackgroundColor(ContextCompat.getColor(getContext(),R.color.transparent));
            mRecentEncountersFrame.addView(encounter,params);
        }

    }

    private void addGameFlowFragment() {
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_GAMESTATS_BOXSCORE;
    }

    @Override
    public boolean shouldAutoupdate() {
        // Asks for periodic refresh. loadWithNode can still stop it when the feed disables auto
        // refresh.
        return true;
    }

    @Override
    public int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_gs_box;
    }

    /**
     * Falls back to the argument bundle when mGameId has not been set yet. It can return null if
     * both are missing.
     */
    @Override
    public String getAnalyticsMinorString() {
        if (TextUtils.isEmpty(mGameId)) {
            Bundle args = getArguments();
            if (args != null) {
                mGameId = args.getString("ARG_GAME_ID");
            }
        }
        return mGameId;
    }

    /**
     * The radio item most recently clicked in the watch/listen dialog. It is used to find that
     * item's listener after toggling.
     */
    private WatchListenItem requestedListenItem;



    @Override
    public void watchLiveClicked(MediaButton mediaButton) {
        // Only acts on links that isYCLink accepts. Other buttons are ignored.
        if (mediaButton.ycUrl.isYCLink()) {
            YCUrlResolver.get().resolveUrl(mediaButton.ycUrl, getContext());
        }
    }

    /**
     * Takes path and id from the button link's query and passes them on to request the
     * watch/listen item list.
     */
    @Override
    public void evvaNorClicked(MediaButton mediaButton) {
        if (mediaButton.ycUrl.isYCLink()) {
            String path = mediaButton.ycUrl.getQueryParameter("path");
            String id = mediaButton.ycUrl.getQueryParameter("id");
            setUpEvvaNor(path, id);
        }
    }

    /**
     * Runs the request and XML parsing on an IO thread, then builds and shows the dialog on the
     * main thread. A failure is only written to the debug log.
     */
    private void setUpEvvaNor(String path, String id) {
        Observable.fromCallable(new Callable<Node>() {
            @Override
            public Node call() throws Exception {
                // Plain concatenation with no separator, so path "feeds/radio/" and id "123" give
                // the base URL followed by "feeds/radio/123".
                String url = Config.getBaseUrl() + path + id;
                url = ConnectionFactory.addQueryParameters(url, ConnectionFactory.DEFAULT_PARAMETERS);
                Request request = new Request.Builder().url(url)
                        .headers(Headers.of(ConnectionFactory.DEFAULT_HEADERS))
                        .get().build();
                DLog.v("checkRadio", "Requested Url : " + url);
                // A blocking call, which is fine because subscribeOn moves this callable onto the
                // IO scheduler.
                Response response = OkConnectionFactory.getOkHttpClient().newCall(request).execute();
                return NodeFactory.nodeFromBytes(response.body().bytes());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Node>() {
                    @Override
                    public void call(Node node) {
                        ArrayList<WatchListenItem> items = new ArrayList<>();
                        Node itemNodes = node.getChildWithName("Items");
                        // Each Item child under Items becomes one WatchListenItem, kept in feed
                        // order.
                        List<Node> nodes = itemNodes.getChildrenWithName("Item");
                        for (Node itemNode : nodes) {
                            WatchListenItem menuItem = new WatchListenItem(itemNode);
                            items.add(menuItem);
                        }
                        DLog.v("checkRadio", "Node : " + node.toNetworkString());
                        DLog.v("checkRadio", "Arraylist Size : " + items.size());
                        DLog.v("checkRadio", "Arraylist Size : " + items.size());
                        showWatchListenPopup(items);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DLog.v("checkRadio", "Radio list request failed: " + throwable);
                    }
                });
    }


    /**
     * Build the watch/listen dialog from the given items and show it
     */

    private void showWatchListenPopup(ArrayList<WatchListenItem> items) {

        // The response can arrive after the fragment is detached. Without an activity or context,
        // no dialog is built.
        if (getLifecycleActivity() == null || getContext() == null) {
            return;
        }

        ContextThemeWrapper ctw = new ContextThemeWrapper(getContext(), R.style.DialogTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctw);

        // The dialog's button frame holds headers, buttons, radio buttons and body text, added in
        // item order.
        View content = View.inflate(getLifecycleActivity(), R.layout.watch_listen_dialog, null);
        LinearLayout buttonFrame = (LinearLayout) content.findViewById(R.id.button_frame); /* contains buttons, headers, text */
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;


        /*
         * Attempt to handle multiple listen lives or radio streams
         */
        radioUIListeners.clear();

        int count = 0;
        for (final WatchListenItem item : items) {
            count++;
            String action = item.getYcUrl().getFirstPathSegment();
            action.equals("PLAY_RADIO");

            switch (item.getType()) {
                case HEADER: {
                    TextView header = new TextView(getContext());
                    header.setTextSize(18);
                    header.setTextColor(getResources().getColor(android.R.color.black));
                    header.setText(item.getText());

                    header.setLayoutParams(lp);
                    header.setGravity(Gravity.CENTER_HORIZONTAL);
                    buttonFrame.addView(header);
                    // Padding is given in dp and converted to pixels, so spacing looks the same
                    // across screen densities.
                    header.setPadding(0, 0, 0, getDpFromPixels(15));
                    break;
                }
                case BUTTON: {
                    final View cellButton = View.inflate(getLifecycleActivity(), R.layout.watch_listen_dialog_button, null);
                    ((TextView) cellButton.findViewById(R.id.button_label)).setText(item.getText());
                    cellButton.setLayoutParams(lp);
                    cellButton.setPadding(0, 0, 0, getDpFromPixels(10));
                    // The item is stored as the tag so click handlers can recover it from the
                    // view.
                    cellButton.setTag(item);
                    cellButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DLog.v("Watch", "Found watch url: " + item.getYcUrl());
                            YCUrlResolver.get().resolveUrl(item.getYcUrl(), getContext());
                        }
                    });
                    buttonFrame.addView(cellButton);
                    break;

                }
                case RADIO_BUTTON: {
                    final View radioButton = View.inflate(getLifecycleActivity(), R.layout.watch_listen_dialog_radio_button, null);
                    ((TextView) radioButton.findViewById(R.id.button_label)).setText(item.getText());

                    // The stream address comes from the item link's url query parameter and is
                    // paired with the item id in a Stream.
                    String stream = item.getYcUrl().getQueryParameter("url");
                    DLog.v("Radio", "Found Radio Button stream url in watch/listen data: " + stream + "" + " id: " + item.getId());
                    RadioButtonListener listener = new EdgeGlowRadioButtonListener(getLifecycleActivity(), radioButton, (ImageView) radioButton.findViewById(R.id.radio_button_glow), new Stream(stream, item.getId()));

                    // Keyed by item id. A later item with the same id replaces the earlier
                    // listener.
                    radioUIListeners.put(item.getId(), listener);
                    radioButton.setTag(item);
                    // One shared listener serves every radio button and reads the clicked item
                    // from the tag.
                    radioButton.setOnClickListener(radioButtonClickListener);
                    buttonFrame.addView(radioButton);
                    break;
                }
                case BODY: {
                    TextView body = new TextView(getContext());
                    body.setTextColor(getResources().getColor(android.R.color.black));
                    body.setText(item.getText());

                    body.setLayoutParams(lp);
                    body.setPadding(0,getDpFromPixels(15),0,0);
                    body.setGravity(Gravity.CENTER_HORIZONTAL);
                    buttonFrame.addView(body);

                    break;
                }
            }

        }

        DLog.v("Radio", "Loop Count: " + count);
        builder.setView(content);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Toggles the clicked stream and refreshes every button's state from RadioService.streamId.
     * When a stream id is set, it then makes the clicked item's listener the only one registered
     * with the service and starts its glow animation.
     */
    private View.OnClickListener radioButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            WatchListenItem radioItem = (WatchListenItem) view.getTag();
            requestedListenItem = radioItem;
            toggleRadio(radioItem);
            /*
             * Start intent required for radio service
             */
            DLog.v("Radio", "Current radio stream on click after intent: " + RadioService.streamId);

            updateRadioButtonStates();

            if (!"".equals(RadioService.streamId)) {
                EdgeGlowRadioButtonListener listener = (EdgeGlowRadioButtonListener) radioUIListeners.get(requestedListenItem.getId());
                RadioService.clearRadioListeners();
                RadioService.addRadioListener(listener);
                if (listener != null) {
                    listener.startRadioAnimation();
                }
            }
        }
    };

    /**
     * Item id to button listener for the open dialog. It is filled in showWatchListenPopup and
     * cleared when the dialog is rebuilt.
     */
    private HashMap<String, RadioButtonListener> radioUIListeners = new HashMap<>();

    /**
     * Update states of ALL radio buttons
     */
    private void updateRadioButtonStates() {
        DLog.v("Radio", "Calling update radio button states for listen dialog");
        Iterator<Map.Entry<String, RadioButtonListener>> it = radioUIListeners.entrySet().iterator();

        int count = 0;
        while (it.hasNext()) {
            count++;
            Map.Entry<String, RadioButtonListener> pair = it.next();
            RadioButtonListener value = pair.getValue();
            if (value != null) {
                ((EdgeGlowRadioButtonListener) value).updateRadioButtonState(RadioService.streamId);
            }
        }


        DLog.v("Radio", "Updated [" + count + "] radio buttons");
    }

    /**
     * Registers every button listener with RadioService, after removing whatever was registered
     * before.
     */
    private void setRadioListeners() {
        RadioService.clearRadioListeners();
        for (RadioButtonListener listener : radioUIListeners.values()) {
            RadioService.addRadioListener(listener);
        }
    }

    /**
     * Checked in order: the item already playing is resolved without launching, an unavailable
     * item shows its alert, an item that is out of market and fenced is left alone, and anything
     * else has its stream link resolved without launching.
     */
    private void toggleRadio(WatchListenItem item) {

        if (RadioService.RUNNING && item.getId().equals(RadioService.streamId)) {
            YCUrlResolver.get().resolveUrl(item.getYcUrl(), getContext(), URLResolver.LaunchType.DO_NOT_LAUNCH);
        } else if (item.unavailable) {
            Popup.popup(getLifecycleActivity(), item.unavailableAlertTitle, item.unavailableAlertMessage);
        } else if (!item.inMarketForStream() && item.isStreamFenced()) {
            // Not supposed to play this
        } else {
            // Play the radio stream for this item
            YCUrlResolver.get().resolveUrl(item.getYcUrl(), getContext(), URLResolver.LaunchType.DO_NOT_LAUNCH);
        }
    }

    /**
     * Treats the argument as dp and returns pixels for the current density. At density 2.0, 15
     * becomes 30.
     */
    private int getDpFromPixels(int px) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, getResources().getDisplayMetrics());
    }


}
