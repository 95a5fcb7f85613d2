/*
 * Shows one game's box score as either a pre-game schedule card or a per-period score grid,
 * picking labels, columns and row order by which league app Config reports. The base
 * GameLoadingFragment is built with TYPE: loadWithNode parses the fetched XML root into
 * BoxScoreData for that type, and populate for the same type renders it, then tells a
 * LoadingCompleteListener parent it is done. onCreateView must run first, because it binds the
 * fragment's views and the two ScoreHolder rows and reads the hide_scores preference. That
 * preference later masks netball scores with "--". Several leagues place the away team in the row
 * held by mHomeScoreHolder.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import au.com.netball.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreBoxData;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreBoxPeriod;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

/**
 * Fragment that does the actual loading and auto-population of the Score Grid
 */
public class ScoreGridFragment extends GameLoadingFragment<BoxScoreData> {

    /**
     * Both populate and loadWithNode act only on this value and ignore any other type they are
     * given.
     */
    private static final int TYPE = 2; // index for use with elements in loading paths meant for this class
    /**
     * Sent to the parent's LoadingCompleteListener so it can tell which child finished loading.
     */
    public static final String TAG = ScoreGridFragment.class.getSimpleName();

    @BindView(R.id.game_stats_scores_table) TableLayout mScoreGridView;
    @BindView(R.id.schedule_item_logo_left) ImageView mScheduleItemLogoLeft;
    @BindView(R.id.schedule_item_logo_right) ImageView mScheduleItemLogoRight;
    @BindView(R.id.game_state) TextView mGameState;
    @BindView(R.id.header_one) TextView mHeader1;
    @BindView(R.id.header_two) TextView mHeader2;
    @BindView(R.id.header_three) TextView mHeader3;
    @BindView(R.id.header_four) TextView mHeader4;
    @BindView(R.id.header_overtime_one) TextView mHeaderOverTime;
    @BindView(R.id.header_overtime_two) TextView mHeaderOverTimeTwo;
    @BindView(R.id.header_final) TextView mHeaderFinal;
    @BindView(R.id.header_points) TextView mHeaderPoints;
    /**
     * Row containers. onCreateView binds a ScoreHolder to each, so both row layouts must contain
     * every id that ScoreHolder binds.
     */
    @BindView(R.id.away_scores) View mAwayScores;
    @BindView(R.id.home_scores) View mHomeScores;
    @BindView(R.id.game_stats_nfl_info_card) CardView gameStatsNFLInfoCard;
    @BindView(R.id.game_stats_nfl_info) TextView gameStatsNFLInfo;

    @BindView(R.id.box_score_schedule_item_view) View mScheduleItemView;
    @BindView(R.id.box_score_watch_live) TextView mWatchLiveButton;
    @BindView(R.id.box_score_watch_live_separator) View mWatchLiveSeparator;

    /**
     * Rebuilt in every onCreateView. For netball, and for the NRL and NBL team labels, the home
     * holder shows the away team.
     */
    private ScoreHolder mHomeScoreHolder;
    private ScoreHolder mAwayScoreHolder;

    private Unbinder unbinder;

    /**
     * Read once per view creation. When it is true, netball quarter, total and extra-time cells
     * show "--" instead of the feed's numbers.
     */
    boolean shouldHideScores;

    /**
     * The base class receives TYPE, the only type value that this fragment's callbacks handle.
     */
    public ScoreGridFragment(){
        super(TYPE);
    }

    /**
     * The game id is stored as a Serializable String under ARG_GAME_ID. Nothing in this class
     * reads it back.
     */
    public static Fragment newInstance(String gameid){
        Bundle args = new Bundle();
        args.putSerializable("ARG_GAME_ID", gameid);

        Fragment newFragment = new ScoreGridFragment();
        newFragment.setArguments(args);
        return newFragment;
    }

    /**
     * Inflates without attaching to the container. It then binds the fragment's fields and builds
     * both row holders before any populate can run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState){
        final View rootView = inflater.inflate(R.layout.games_stats_scores, container, false);

        // Must come before the holder binds, because mHomeScores and mAwayScores are only assigned
        // by this call.
        unbinder = ButterKnife.bind(this, rootView);

        mHomeScoreHolder = new ScoreHolder();
        mAwayScoreHolder = new ScoreHolder();

        // Each holder searches for its ids inside its own row, so the same ids resolve to
        // different views in the home row and the away row.
        ButterKnife.bind(mHomeScoreHolder, mHomeScores);
        ButterKnife.bind(mAwayScoreHolder, mAwayScores);

        // Read here rather than in populate, so a change to the preference only shows once the
        // view is next created.
        shouldHideScores = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getBoolean("hide_scores", false);

        return rootView;
    }

    /**
     * Nulls the fragment's bound views. populate must not touch them again until onCreateView
     * runs.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Renders the loaded data for TYPE: the watch button first, then the schedule card or the grid
     * by league and game state, then the completion callback to the parent.
     */
    @Override
    protected void populate(int specificType) {
        super.populate(specificType);

        switch(specificType){
            case TYPE:
                BoxScoreData data = getData();

                // The watch button appears only for netball when the data has a watchButton.
                // Otherwise its visibility stays as the layout set it. The URL is copied into a
                // final local so the click listener can resolve it against the hosting activity.
                if (Config.isNetballApp() && data.watchButton != null) {
                    mWatchLiveButton.setText(data.watchButton.title);
                    final String url = data.watchButton.url;
                    mWatchLiveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            YCUrlResolver.get().resolveUrl(url, getLifecycleActivity());
                        }
                    });
                    mWatchLiveSeparator.setVisibility(View.VISIBLE);
                    mWatchLiveButton.setVisibility(View.VISIBLE);
                }

                // NRL, Big East and MLS fill both the schedule card and the grid in every state
                // and never toggle visibility here. For MLS, populateScoreGrid then hides the grid
                // itself.
                if(Config.isNRLApp() || Config.isBigEastApp() || Config.isMLSApp()) {

                    populateScheduleView();
                    populateScoreGrid(mScoreGridView, data);

                } else {
                    // Other leagues show exactly one of the two views: the schedule card before
                    // the game, and the grid once the game is under way or final.
                    if (data.box_state == BoxScoreData.BoxState.PREVIEW) {
                        populateScheduleView();
                        mScheduleItemView.setVisibility(VISIBLE);
                        mScoreGridView.setVisibility(GONE);
                    } else {
                        populateScoreGrid(mScoreGridView, data);
                        mScheduleItemView.setVisibility(GONE);
                        mScoreGridView.setVisibility(VISIBLE);
                    }
                    // The possession and broadcast card is filled only for the NFL app and the
                    // NBA_CLE app id.
                    if (Config.isNFLApp() || Config.APP_ID.equals("NBA_CLE")) {
                        populateNFLInfoView(data);
                    }
                }

                // The callback runs after every TYPE populate, including auto-updates. A parent
                // that is not a listener gets no call.
                Fragment parentFragment = this.getParentFragment();
                if (parentFragment != null && parentFragment instanceof LoadingCompleteListener) {
                    LoadingCompleteListener listener = ((LoadingCompleteListener) parentFragment);
                    listener.onLoadingComplete(TAG);
                }
            break;
        }
    }

    //Methods to load data, display, etc
    private void populateScoreGrid(@NonNull View layout, BoxScoreData boxScoreData) {
        // A null BoxScoreData returns without touching visibility, while a missing boxData or the
        // MLS app hides the grid. After that, box_state picks the work: PREVIEW writes the game
        // time and blank scores, CURRENT and FINAL read period columns chosen per league, and any
        // other state leaves the grid as it was.
        if (boxScoreData == null) {
            return;
        }

        BoxScoreBoxData boxData = boxScoreData.boxData;
        if(boxData == null || Config.isMLSApp()){
            layout.setVisibility(GONE);
            return;
        }

        // Left unassigned on purpose. Only the CURRENT/FINAL branch gives them values, from period
        // keys that differ by league.
        BoxScoreBoxPeriod period1;
        BoxScoreBoxPeriod period2;
        BoxScoreBoxPeriod period3;
        BoxScoreBoxPeriod period4;
        BoxScoreBoxPeriod periodFinal;

        // With default listed first, an unknown state is simply a no-op. The order of case labels
        // does not change which case matches.
        switch (boxData.box_state){
            default:
                break;
            case PREVIEW:
                // For example, date_formatted "Sat 3 Jun" and time_formatted "7:30 PM" give "Sat 3
                // Jun, 7:30 PM" in the state cell.
                String gametimeText = boxScoreData.date_formatted + ", " + boxScoreData.time_formatted;
                format.formatTextView(layout, R.id.box_score_row_score_state, gametimeText);

                // The first branch labels numeric quarters with T, and the second uses Q1–Q4, FT
                // and P. The last branch labels only columns three and four, the columns where NRL
                // and Big East show their two periods.
                if(!Config.isNRLApp() && !Config.isBigEastApp() && !Config.isNetballApp()) {
                    format.formatTextView(mHeader1, "1");
                    format.formatTextView(mHeader2, "2");
                    format.formatTextView(mHeader3, "3");
                    format.formatTextView(mHeader4, "4");
                    format.formatTextView(mHeaderFinal, "T");
                }else if(Config.isAFLApp() || Config.isNetballApp()) {
                    format.formatTextView(mHeader1, "Q1");
                    format.formatTextView(mHeader2, "Q2");
                    format.formatTextView(mHeader3, "Q3");
                    format.formatTextView(mHeader4, "Q4");
                    format.formatTextView(mHeaderFinal, "FT");
                    format.formatTextView(mHeaderPoints, "P");
                }else {
                    format.formatTextView(mHeader3, "1");
                    format.formatTextView(mHeader4, "2");
                    format.formatTextView(mHeaderFinal, "T");
                }

                // NRL and NBL put the away team's full name in the home row and the home name in
                // the away row, matching their swapped rows elsewhere. Other leagues show tricodes
                // in each team's own row.
                if (Config.isNRLApp() || Config.isNBLApp()) {
                    format.formatTextView(mHomeScoreHolder.mTeamName, boxData.awayTeam);
                    format.formatTextView(mAwayScoreHolder.mTeamName, boxData.homeTeam);
                }
                else {
                    format.formatTextView(mAwayScoreHolder.mTeamName, boxData.awayTricode);
                    format.formatTextView(mHomeScoreHolder.mTeamName, boxData.homeTricode);
                }

                // Blanks both rows and collapses column 5, the column the extra-time branch below
                // reopens.
                clearScores(mHomeScoreHolder);
                clearScores(mAwayScoreHolder);
                mScoreGridView.setColumnCollapsed(5, true);
                // This only marks the table to be re-measured. Unlike the CURRENT/FINAL path there
                // is no requestLayout, so the collapse shows on the next layout pass.
                mScoreGridView.forceLayout();

                break;
            case CURRENT:
            case FINAL:
                // Period keys differ by league: AFL uses Q1–Q4 with FT, netball uses Q1–Q4 with T,
                // and the rest use ONE–FOUR with TOTAL. Any lookup returns null when the feed
                // lacks that column.
                if (Config.isAFLApp()) {
                    period1 = boxData.periods.get(BoxScoreBoxPeriod.Column.Q1);
                    period2 = boxData.periods.get(BoxScoreBoxPeriod.Column.Q2);
                    period3 = boxData.periods.get(BoxScoreBoxPeriod.Column.Q3);
                    period4 = boxData.periods.get(BoxScoreBoxPeriod.Column.Q4);
                    periodFinal = boxData.periods.get(BoxScoreBoxPeriod.Column.FT);
                } else if (Config.isNetballApp()) {
                    period1 = boxData.periods.get(BoxScoreBoxPeriod.Column.Q1);
                    period2 = boxData.periods.get(BoxScoreBoxPeriod.Column.Q2);
                    period3 = boxData.periods.get(BoxScoreBoxPeriod.Column.Q3);
                    period4 = boxData.periods.get(BoxScoreBoxPeriod.Column.Q4);
                    periodFinal = boxData.periods.get(BoxScoreBoxPeriod.Column.T);
                } else {
                    period1 = boxData.periods.get(BoxScoreBoxPeriod.Column.ONE);
                    period2 = boxData.periods.get(BoxScoreBoxPeriod.Column.TWO);
                    period3 = boxData.periods.get(BoxScoreBoxPeriod.Column.THREE);
                    period4 = boxData.periods.get(BoxScoreBoxPeriod.Column.FOUR);
                    periodFinal = boxData.periods.get(BoxScoreBoxPeriod.Column.TOTAL);
                }

                // Without a first period the whole grid is hidden and the rest of this case is
                // skipped, so headers and scores from any earlier populate stay in place.
                if(period1 == null){
                    layout.setVisibility(GONE);
                    break;
                }

                // Labels the team-name column header.
                format.formatTextView(mGameState, "TEAM");

                //Row headers, pulled from the BoxPeriod, can contain descriptions of the period (like 1 OT)
                if (Config.isAFLApp()) {
                    // For AFL and netball, all five looked-up periods must be non-null here, since
                    // each one is dereferenced for its enum text.
                    format.formatTextView(mHeader1, period1.column.toString());
                    format.formatTextView(mHeader2, period2.column.toString());
                    format.formatTextView(mHeader3, period3.column.toString());
                    format.formatTextView(mHeader4, period4.column.toString());
                    format.formatTextView(mHeaderFinal, periodFinal.column.toString());
                } else if (Config.isNetballApp()) {
                    format.formatTextView(mHeader1, period1.column.toString());
                    format.formatTextView(mHeader2, period2.column.toString());
                    format.formatTextView(mHeader3, period3.column.toString());
                    format.formatTextView(mHeader4, period4.column.toString());
                    format.formatTextView(mHeaderFinal, periodFinal.column.toString());
                    // The P header is set only when the feed has a P period. Otherwise it keeps
                    // its current text.
                    BoxScoreBoxPeriod periodPoints = boxData.periods.get(BoxScoreBoxPeriod.Column.P);
                    if (periodPoints != null) {
                        format.formatTextView(mHeaderPoints, periodPoints.column.toString());
                    }
                }else if(Config.isNRLApp() || Config.isBigEastApp()) {
                    // NRL and Big East show their two periods in the third and fourth columns,
                    // matching the cells populateScores writes for them.
                    format.formatTextView(mHeader3, period1.name);
                    format.formatTextView(mHeader4, period2.name);
                    format.formatTextView(mHeaderFinal, periodFinal.name);
                } else {
                    //Do not assume there are four periods at all
                    format.formatTextView(mHeader1, period1.name);
                    format.formatTextView(mHeader2, period2.name);
                    if(period3 != null) {
                        format.formatTextView(mHeader3, period3.name);
                    }
                    if(period4 != null) {
                        format.formatTextView(mHeader4, period4.name);
                    }
                    format.formatTextView(mHeaderFinal, periodFinal.name);
                }

                // Netball swaps rows: the home holder gets AWAY data and the away holder gets HOME
                // data. The extra-time, logo and bolding code below follows the same swap.
                if ( Config.isNetballApp() ) {
                   populateScores(boxData, mHomeScoreHolder, BoxScoreBoxData.Team.AWAY);
                   populateScores(boxData, mAwayScoreHolder, BoxScoreBoxData.Team.HOME);
                }else {
                    populateScores(boxData, mHomeScoreHolder, BoxScoreBoxData.Team.HOME);
                    populateScores(boxData, mAwayScoreHolder, BoxScoreBoxData.Team.AWAY);
                }

                String homeLink;
                String awayLink;
                String homeName;
                String awayName;

                // NBL, NRL and netball load the away logo into the mHomeScoreHolder row, matching
                // their swapped rows. An empty URL skips the load, and that row keeps whatever
                // image it had.
                if((Config.isNBLApp() || Config.isNetballApp() || Config.isNRLApp())) {
                    awayLink = LogoFactory.logoUrl(boxScoreData.homeTeam.triCode, LogoFactory.BackgroundType.LIGHT);
                    homeLink = LogoFactory.logoUrl(boxScoreData.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT);
                    awayName = boxScoreData.homeTeam.name;
                    homeName = boxScoreData.awayTeam.name;
                } else {
                    homeLink = LogoFactory.logoUrl(boxScoreData.homeTeam.triCode, LogoFactory.BackgroundType.LIGHT);
                    awayLink = LogoFactory.logoUrl(boxScoreData.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT);
                    homeName = boxScoreData.homeTeam.name;
                    awayName = boxScoreData.awayTeam.name;
                }

                if(!homeLink.isEmpty()) {
                    Picasso.get().load(homeLink).into(mHomeScoreHolder.mLogo);
                    // The content description is set only together with a loaded logo, so screen
                    // readers name the team pictured in that row.
                    mHomeScoreHolder.mLogo.setContentDescription(homeName);
                }

                if(!awayLink.isEmpty()) {
                    Picasso.get().load(awayLink).into(mAwayScoreHolder.mLogo);
                    mAwayScoreHolder.mLogo.setContentDescription(awayName);
                }

                // hasOT decides whether column 5 is shown. For netball, column 6 also collapses
                // when there is no extra time.
                boolean hasOT = boxData.hasOT;

                if (hasOT) {
                    // ET and ET1 write into the same first extra-time cells, so when both exist
                    // ET1 wins because it is written second. Feed home scores go to the away
                    // holder, matching netball's swapped rows.
                    if (Config.isNetballApp()) {
                        mScoreGridView.setColumnCollapsed(5, false);

                        BoxScoreBoxPeriod periodET = boxData.periods.get(BoxScoreBoxPeriod.Column.ET);
                        if (periodET != null) {
                            format.formatTextView(mHeaderOverTime, periodET.column.name());
                            format.formatTextView(mAwayScoreHolder.mScoreOverTime, periodET.home);
                            format.formatTextView(mHomeScoreHolder.mScoreOverTime, periodET.away);
                        }

                        BoxScoreBoxPeriod periodET1 = boxData.periods.get(BoxScoreBoxPeriod.Column.ET1);
                        if (periodET1 != null) {
                            format.formatTextView(mHeaderOverTime, periodET1.column.name());
                            format.formatTextView(mAwayScoreHolder.mScoreOverTime, periodET1.home);
                            format.formatTextView(mHomeScoreHolder.mScoreOverTime, periodET1.away);
                        }

                        // A missing ET2 hides the second extra-time header and both of its cells,
                        // rather than collapsing a table column.
                        BoxScoreBoxPeriod periodET2 = boxData.periods.get(BoxScoreBoxPeriod.Column.ET2);
                        if (periodET2 != null) {
                            format.formatTextView(mHeaderOverTimeTwo, periodET2.column.name());
                            format.formatTextView(mAwayScoreHolder.mScoreOverTimeTwo, periodET2.home);
                            format.formatTextView(mHomeScoreHolder.mScoreOverTimeTwo, periodET2.away);
                        } else {
                            mHeaderOverTimeTwo.setVisibility(GONE);
                            mAwayScoreHolder.mScoreOverTimeTwo.setVisibility(GONE);
                            mHomeScoreHolder.mScoreOverTimeTwo.setVisibility(GONE);
                        }

                        // Runs after all the writes above so the mask wins. It also puts "--" into
                        // cells that are hidden or were never filled.
                        if (shouldHideScores) {
                            format.formatTextView(mAwayScoreHolder.mScoreOverTime, "--");
                            format.formatTextView(mHomeScoreHolder.mScoreOverTime, "--");
                            format.formatTextView(mAwayScoreHolder.mScoreOverTimeTwo, "--");
                            format.formatTextView(mHomeScoreHolder.mScoreOverTimeTwo, "--");
                        }
                    } else {
                        // Other leagues read one OT period, use its name as the header, and write
                        // each team's score into that team's own holder.
                        BoxScoreBoxPeriod periodOT = boxData.periods.get(BoxScoreBoxPeriod.Column.OT);
                        format.formatTextView(mHeaderOverTime, periodOT.name);
                        format.formatTextView(mAwayScoreHolder.mScoreOverTime, periodOT.away);
                        format.formatTextView(mHomeScoreHolder.mScoreOverTime, periodOT.home);
                        mScoreGridView.setColumnCollapsed(5,false);
                    }
                } else {
                    // Without extra time, column 5 is collapsed, and for netball column 6 as well.
                    mScoreGridView.setColumnCollapsed(5,true);
                    if (Config.isNetballApp()) {
                        mScoreGridView.setColumnCollapsed(6, true);
                    }
                }

                // forceLayout and then requestLayout make the table measure again, so columns that
                // were collapsed or restored take effect now.
                mScoreGridView.forceLayout();
                mScoreGridView.requestLayout();
                break;
        }


    }

    /**
     * Used only for PREVIEW. It blanks the period cells and shows "--" as each row's total. For
     * NRL and Big East only the first two cells are cleared.
     */
    private void clearScores(ScoreHolder scoreHolder) {
        format.formatTextView(scoreHolder.mScore1, "");
        format.formatTextView(scoreHolder.mScore2, "");

        if (Config.isNRLApp() || Config.isBigEastApp()) {
            //do nothing
        } else {
            format.formatTextView(scoreHolder.mScore3, "");
            format.formatTextView(scoreHolder.mScore4, "");
        }

        format.formatTextView(scoreHolder.mScoreFinal, "--");
    }

    /**
     * Writes one row's team label, period scores and total for the given team. AFL and netball use
     * tricodes and Q1–Q4. NRL and Big East use full names with two periods in columns three and
     * four. Other leagues use tricodes and ONE–FOUR. NRL flips the team for the whole row, and NBL
     * flips only the label.
     */
    private void populateScores(BoxScoreBoxData boxScoreData, ScoreHolder scoreHolder, BoxScoreBoxData.Team team) {
        if((Config.isAFLApp() || Config.isNetballApp())){

            format.formatTextView(scoreHolder.mTeamName, boxScoreData.getTeamTricode(team));

            format.formatTextView(scoreHolder.mScore1, boxScoreData.getScore(BoxScoreBoxPeriod.Column.Q1,team));
            format.formatTextView(scoreHolder.mScore2, boxScoreData.getScore(BoxScoreBoxPeriod.Column.Q2,team));
            format.formatTextView(scoreHolder.mScore3, boxScoreData.getScore(BoxScoreBoxPeriod.Column.Q3,team));
            format.formatTextView(scoreHolder.mScore4, boxScoreData.getScore(BoxScoreBoxPeriod.Column.Q4,team));

            // Overwrites the scores just written. The feed is still read, but nothing from it is
            // shown while hide_scores is on.
            if(shouldHideScores) {
                format.formatTextView(scoreHolder.mScore1, "--");
                format.formatTextView(scoreHolder.mScore2, "--");
                format.formatTextView(scoreHolder.mScore3, "--");
                format.formatTextView(scoreHolder.mScore4, "--");
            }

        }else if(Config.isNRLApp() || Config.isBigEastApp()){

            BoxScoreBoxData.Team rowTeam = team;
            if (Config.isNRLApp()) {
                // For NRL, a call with HOME fills the row with AWAY's name and scores, and the
                // reverse. This matches the swapped names written in the PREVIEW case.
                rowTeam = (team == BoxScoreBoxData.Team.HOME) ? BoxScoreBoxData.Team.AWAY : BoxScoreBoxData.Team.HOME;
            }

            format.formatTextView(scoreHolder.mTeamName, boxScoreData.getTeamName(rowTeam));

            format.formatTextView(scoreHolder.mScore3, boxScoreData.getScore(BoxScoreBoxPeriod.Column.ONE, rowTeam));
            format.formatTextView(scoreHolder.mScore4, boxScoreData.getScore(BoxScoreBoxPeriod.Column.TWO, rowTeam));
        } else {

            // NBL shows the other team's tricode in this row but still writes this team's own
            // scores.
            if (Config.isNBLApp()) {
                format.formatTextView(scoreHolder.mTeamName, boxScoreData.getTeamTricode(
                        (team == BoxScoreBoxData.Team.HOME) ? BoxScoreBoxData.Team.AWAY : BoxScoreBoxData.Team.HOME));
            } else {
                format.formatTextView(scoreHolder.mTeamName, boxScoreData.getTeamTricode(team));
            }

            format.formatTextView(scoreHolder.mScore1, boxScoreData.getScore(BoxScoreBoxPeriod.Column.ONE,team));
            format.formatTextView(scoreHolder.mScore2, boxScoreData.getScore(BoxScoreBoxPeriod.Column.TWO,team));
            format.formatTextView(scoreHolder.mScore3, boxScoreData.getScore(BoxScoreBoxPeriod.Column.THREE, team));

            // Column four is written only when the feed has a FOUR period. In a three-period game
            // that cell keeps its earlier text.
            if(boxScoreData.periods.containsKey(BoxScoreBoxPeriod.Column.FOUR)) {
                format.formatTextView(scoreHolder.mScore4, boxScoreData.getScore(BoxScoreBoxPeriod.Column.FOUR, team));
            }
        }

        // The total comes from FT for AFL, T for netball and TOTAL for everyone else. Netball also
        // honours hide_scores here.
        if(Config.isAFLApp()) {
            format.formatTextView(scoreHolder.mScoreFinal, boxScoreData.getScore(BoxScoreBoxPeriod.Column.FT, team));
        }else if (Config.isNetballApp()) {

            if(shouldHideScores) {
                format.formatTextView(scoreHolder.mScoreFinal, "--");
            }else {
                format.formatTextView(scoreHolder.mScoreFinal, boxScoreData.getScore(BoxScoreBoxPeriod.Column.T, team));
            }

            // The per-team P cell is written only when the feed has a P period, matching the
            // header rule above.
            BoxScoreBoxPeriod periodPoints = boxScoreData.periods.get(BoxScoreBoxPeriod.Column.P);
            if (periodPoints != null) {
                format.formatTextView(scoreHolder.mScorePoints, boxScoreData.getScore(BoxScoreBoxPeriod.Column.P,team));
            }

            // Called once per row, so it runs twice per populate. It reads both teams from the
            // data, so the result is the same either time.
            boldHigherScoreForNetball(boxScoreData);
        } else {
            format.formatTextView(scoreHolder.mScoreFinal, boxScoreData.getScore(BoxScoreBoxPeriod.Column.TOTAL, team));
        }
    }

    /**
     * Resets all eight quarter cells to normal, then bolds the higher score of each quarter.
     * Because netball rows are swapped, a higher AWAY score bolds the home holder's cell: away 15
     * and home 12 in Q2 bolds mHomeScoreHolder.mScore2. A tie bolds neither cell. A quarter whose
     * score is null or not an integer throws NumberFormatException, which skips only that quarter.
     */
    private void boldHigherScoreForNetball(BoxScoreBoxData boxScoreData) {
        mHomeScoreHolder.mScore1.setTypeface(null, Typeface.NORMAL);
        mHomeScoreHolder.mScore2.setTypeface(null, Typeface.NORMAL);
        mHomeScoreHolder.mScore3.setTypeface(null, Typeface.NORMAL);
        mHomeScoreHolder.mScore4.setTypeface(null, Typeface.NORMAL);
        mAwayScoreHolder.mScore1.setTypeface(null, Typeface.NORMAL);
        mAwayScoreHolder.mScore2.setTypeface(null, Typeface.NORMAL);
        mAwayScoreHolder.mScore3.setTypeface(null, Typeface.NORMAL);
        mAwayScoreHolder.mScore4.setTypeface(null, Typeface.NORMAL);

        try {
            int awayPointsScoreQ1 = Integer.parseInt(boxScoreData.getScore(BoxScoreBoxPeriod.Column.Q1, BoxScoreBoxData.Team.AWAY));
            int homePointsScoreQ1 = Integer.parseInt(boxScoreData.getScore(BoxScoreBoxPeriod.Column.Q1,BoxScoreBoxData.Team.HOME));

            if (awayPointsScoreQ1 > homePointsScoreQ1) {
                mHomeScoreHolder.mScore1.setTypeface(null, Typeface.BOLD);
            } else if (homePointsScoreQ1 > awayPointsScoreQ1) {
                mAwayScoreHolder.mScore1.setTypeface(null, Typeface.BOLD);
            }
        } catch (NumberFormatException nfe) { }

        try {
            int awayPointsScoreQ2 = Integer.parseInt(boxScoreData.getScore(BoxScoreBoxPeriod.Column.Q2, BoxScoreBoxData.Team.AWAY));
            int homePointsScoreQ2 = Integer.parseInt(boxScoreData.getScore(BoxScoreBoxPeriod.Column.Q2,BoxScoreBoxData.Team.HOME));

            if (awayPointsScoreQ2 > homePointsScoreQ2) {
                mHomeScoreHolder.mScore2.setTypeface(null, Typeface.BOLD);
            } else if (homePointsScoreQ2 > awayPointsScoreQ2) {
                mAwayScoreHolder.mScore2.setTypeface(null, Typeface.BOLD);
            }
        } catch (NumberFormatException nfe) { }

        try {
            int awayPointsScoreQ3 = Integer.parseInt(boxScoreData.getScore(BoxScoreBoxPeriod.Column.Q3, BoxScoreBoxData.Team.AWAY));
            int homePointsScoreQ3 = Integer.parseInt(boxScoreData.getScore(BoxScoreBoxPeriod.Column.Q3,BoxScoreBoxData.Team.HOME));

            if (awayPointsScoreQ3 > homePointsScoreQ3) {
                mHomeScoreHolder.mScore3.setTypeface(null, Typeface.BOLD);
            } else if (homePointsScoreQ3 > awayPointsScoreQ3) {
                mAwayScoreHolder.mScore3.setTypeface(null, Typeface.BOLD);
            }
        } catch (NumberFormatException nfe) { }

        try {
            int awayPointsScoreQ4 = Integer.parseInt(boxScoreData.getScore(BoxScoreBoxPeriod.Column.Q4, BoxScoreBoxData.Team.AWAY));
            int homePointsScoreQ4 = Integer.parseInt(boxScoreData.getScore(BoxScoreBoxPeriod.Column.Q4,BoxScoreBoxData.Team.HOME));

            if (awayPointsScoreQ4 > homePointsScoreQ4) {
                mHomeScoreHolder.mScore4.setTypeface(null, Typeface.BOLD);
            } else if (homePointsScoreQ4 > awayPointsScoreQ4) {
                mAwayScoreHolder.mScore4.setTypeface(null, Typeface.BOLD);
            }
        } catch (NumberFormatException nfe) { }
    }

    /**
     * Fills the pre-game card from getData(). NRL, AFL and netball put the home team on the left
     * with name, record and a "v" divider. Other leagues put the away team on the left by tricode.
     * Big East takes logo URLs from the feed and shows no records, and MLS also shows scores.
     */
    private void populateScheduleView() {
        BoxScoreData rawData = getData();

        String leftLogoLink;
        String rightLogoLink;

        //TODO: Put in leagueid checking logic to programatically figure out when to hardcode in the vs_logo ID instead of having to do it all the time
        if (Config.isNRLApp() || Config.isAFLApp() || Config.isNetballApp()) {
            format.formatTextView(mScheduleItemView, R.id.schedule_item_left_team, rawData.homeTeam.name);
            format.formatTextView(mScheduleItemView, R.id.schedule_item_left_team_record, rawData.homeTeam.record);
            format.formatTextView(mScheduleItemView, R.id.schedule_item_right_team, rawData.awayTeam.name);
            format.formatTextView(mScheduleItemView, R.id.schedule_item_right_team_record, rawData.awayTeam.record);
            leftLogoLink = LogoFactory.logoUrl(rawData.homeTeam.triCode, LogoFactory.BackgroundType.LIGHT);
            rightLogoLink = LogoFactory.logoUrl(rawData.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT);

            //TODO: stop hardcoding logocodes
            format.formatTextView(mScheduleItemView, R.id.schedule_item_logo_divider, "v");
        }
        else {
            format.formatTextView(mScheduleItemView, R.id.schedule_item_left_team, rawData.awayTeam.triCode);
            format.formatTextView(mScheduleItemView, R.id.schedule_item_right_team, rawData.homeTeam.triCode);

            if (Config.isBigEastApp()) {
                leftLogoLink = rawData.awayTeam.logoUrl;
                rightLogoLink = rawData.homeTeam.logoUrl;
            } else {
                leftLogoLink = LogoFactory.logoUrl(rawData.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT);
                rightLogoLink = LogoFactory.logoUrl(rawData.homeTeam.triCode, LogoFactory.BackgroundType.LIGHT);

                format.formatTextView(mScheduleItemView, R.id.schedule_item_left_team_record, rawData.awayTeam.record);
                format.formatTextView(mScheduleItemView, R.id.schedule_item_right_team_record, rawData.homeTeam.record);
            }
        }

        // MLS score text is always written, but the score views are only made visible for FINAL.
        // Otherwise they stay as the layout defines them.
        if (Config.isMLSApp()) {
            format.formatTextView(mScheduleItemView, R.id.schedule_item_left_team_score, rawData.awayTeam.score);
            format.formatTextView(mScheduleItemView, R.id.schedule_item_right_team_score, rawData.homeTeam.score);

            if (rawData.box_state == BoxScoreData.BoxState.FINAL) {
                mScheduleItemView.findViewById(R.id.schedule_item_right_team_score).setVisibility(VISIBLE);
                mScheduleItemView.findViewById(R.id.schedule_item_left_team_score).setVisibility(VISIBLE);
            }
        }

        format.formatTextView(mScheduleItemView, R.id.schedule_item_left_time, rawData.date_formatted_dow);

        //Default set to getting rid of the broadcast network
        mScheduleItemView.findViewById(R.id.schedule_item_left_tv).setVisibility(GONE);

        format.formatTextView(mScheduleItemView, R.id.schedule_item_right_time, rawData.time_formatted);

        // Netball reuses the TV slot for the venue, undoing the hide just above.
        if (Config.isNetballApp()) {
            mScheduleItemView.findViewById(R.id.schedule_item_left_tv).setVisibility(VISIBLE);
            format.formatTextView(mScheduleItemView, R.id.schedule_item_left_tv, rawData.venue);
        }

        Picasso.get().load(leftLogoLink).into(mScheduleItemLogoLeft);
        Picasso.get().load(rightLogoLink).into(mScheduleItemLogoRight);
        // Must list the same leagues as the first branch above. Otherwise each logo's content
        // description would name the wrong team.
        boolean homeOnLeft = Config.isNRLApp() || Config.isAFLApp() || Config.isNetballApp();
        mScheduleItemLogoLeft.setContentDescription(homeOnLeft ? rawData.homeTeam.name : rawData.awayTeam.name);
        mScheduleItemLogoRight.setContentDescription(homeOnLeft ? rawData.awayTeam.name : rawData.homeTeam.name);

    }


    /**
     * Shows a card with broadcast details before the game and the team with possession during
     * play, and hides it when the game is final. For example, tv "TV1" with radio "R2" gives "TV1,
     * R2". An empty tv hides the card even when radio is set.
     */
    private void populateNFLInfoView(@NonNull BoxScoreData boxScoreData) {
        if (gameStatsNFLInfoCard != null && gameStatsNFLInfo != null) {
            switch (boxScoreData.box_state) {
                case PREVIEW:
                    if (TextUtils.isEmpty(boxScoreData.tv)) {
                        gameStatsNFLInfoCard.setVisibility(GONE);
                    } else {
                        gameStatsNFLInfoCard.setVisibility(VISIBLE);
                        // Clears any football icon left over from an earlier CURRENT render of the
                        // same card.
                        gameStatsNFLInfo.setCompoundDrawables(null, null, null, null);

                        String text = boxScoreData.tv;
                        if (!TextUtils.isEmpty(boxScoreData.radio)) {
                            text += ", " + boxScoreData.radio;
                        }
                        gameStatsNFLInfo.setText(text);
                    }
                    break;
                case CURRENT:
                    // When neither team has possession the card is hidden. When both do, the home
                    // team is named.
                    if (boxScoreData.homeTeam.hasPossession || boxScoreData.awayTeam.hasPossession) {
                        gameStatsNFLInfoCard.setVisibility(VISIBLE);
                        Drawable football = ContextCompat.getDrawable(getContext(), R.drawable.icon_football);

                        //wrap and mutate the football so that the tint does not impact other views
                        DrawableCompat.wrap(football);
                        DrawableCompat.setTint(football.mutate(), Color.parseColor("#666666"));

                        gameStatsNFLInfo.setCompoundDrawablesWithIntrinsicBounds(football, null, null, null);
                        // dpToPx(5) gives the gap between the icon and the text.
                        gameStatsNFLInfo.setCompoundDrawablePadding(dpToPx(5));

                        // For example, home possession with triCode "ABC" and down "3rd & 5"
                        // produces "ABC: 3rd & 5".
                        String team = (boxScoreData.homeTeam.hasPossession) ?
                                boxScoreData.homeTeam.triCode : boxScoreData.awayTeam.triCode;

                        String text = String.format("%s: %s", team, boxScoreData.down);
                        gameStatsNFLInfo.setText(text);

                    } else {
                        gameStatsNFLInfoCard.setVisibility(GONE);
                    }
                    break;
                case FINAL:
                    gameStatsNFLInfoCard.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * Scales by the horizontal physical dpi over DENSITY_DEFAULT (160). At xdpi 320, 5 dp becomes
     * round(5 × 2.0) = 10 px. The result follows the screen's measured xdpi, not its density
     * bucket.
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Parses the XML root into BoxScoreData and stores it with setData. populate later reads it
     * back with getData, so populate relies on this having run for the same type.
     */
    @Override
    protected void loadWithNode(int specificType, Node rootNode) {
        switch(specificType){
            case TYPE:
                setData(new BoxScoreData(rootNode));
            break;
        }
    }

    /**
     * Returns the resource id of the box-score loading path string, which the TYPE index is used
     * against.
     */
    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_GAMESTATS_BOXSCORE;
    }

    /**
     * Always returns true, whatever the game's state.
     */
    @Override
    public boolean shouldAutoupdate() {
        return true;
    }

    //Used to populate the actual score grid
    public static class ScoreHolder {

        /**
         * Plain holder for one team row. ButterKnife.bind in onCreateView fills these fields from
         * the row view, and they are package-visible so the binding class can assign them
         * directly.
         */
        @BindView(R.id.team_logo) ImageView mLogo;
        @BindView(R.id.team_name) TextView mTeamName;
        @BindView(R.id.score_one) TextView mScore1;
        @BindView(R.id.score_two) TextView mScore2;
        @BindView(R.id.score_three) TextView mScore3;
        @BindView(R.id.score_four) TextView mScore4;
        @BindView(R.id.score_overtime_one) TextView mScoreOverTime;
        @BindView(R.id.score_overtime_two) TextView mScoreOverTimeTwo;
        @BindView(R.id.score_final) TextView mScoreFinal;
        @BindView(R.id.score_points) TextView mScorePoints;

    }
}
