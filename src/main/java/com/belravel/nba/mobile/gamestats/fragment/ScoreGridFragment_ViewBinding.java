/*
 * Connects each view field of ScoreGridFragment to its view inside the given source view, by
 * resource id, and unbind sets all of them back to null. The constructor must run after the layout
 * holding these ids has been inflated, and each binding can be unbound once.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import au.com.netball.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the score grid's views to its fields, as ButterKnife's processor would write it (the
 * processor does not run in this build). Each id must exist with the given view type.
 */
public class ScoreGridFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null here afterwards marks the binding as cleared.
     */
    private ScoreGridFragment target;

    public ScoreGridFragment_ViewBinding(ScoreGridFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is missing or its view is not of the given class.
        target.mScoreGridView = Utils.findRequiredViewAsType(source, R.id.game_stats_scores_table, "field 'mScoreGridView'", TableLayout.class);
        target.mScheduleItemLogoLeft = Utils.findRequiredViewAsType(source, R.id.schedule_item_logo_left, "field 'mScheduleItemLogoLeft'", ImageView.class);
        target.mScheduleItemLogoRight = Utils.findRequiredViewAsType(source, R.id.schedule_item_logo_right, "field 'mScheduleItemLogoRight'", ImageView.class);
        target.mGameState = Utils.findRequiredViewAsType(source, R.id.game_state, "field 'mGameState'", TextView.class);
        target.mHeader1 = Utils.findRequiredViewAsType(source, R.id.header_one, "field 'mHeader1'", TextView.class);
        target.mHeader2 = Utils.findRequiredViewAsType(source, R.id.header_two, "field 'mHeader2'", TextView.class);
        target.mHeader3 = Utils.findRequiredViewAsType(source, R.id.header_three, "field 'mHeader3'", TextView.class);
        target.mHeader4 = Utils.findRequiredViewAsType(source, R.id.header_four, "field 'mHeader4'", TextView.class);
        target.mHeaderOverTime = Utils.findRequiredViewAsType(source, R.id.header_overtime_one, "field 'mHeaderOverTime'", TextView.class);
        target.mHeaderOverTimeTwo = Utils.findRequiredViewAsType(source, R.id.header_overtime_two, "field 'mHeaderOverTimeTwo'", TextView.class);
        target.mHeaderFinal = Utils.findRequiredViewAsType(source, R.id.header_final, "field 'mHeaderFinal'", TextView.class);
        target.mHeaderPoints = Utils.findRequiredViewAsType(source, R.id.header_points, "field 'mHeaderPoints'", TextView.class);
        // Bound with findRequiredView, so these ids must exist but their views get no type check.
        target.mAwayScores = Utils.findRequiredView(source, R.id.away_scores, "field 'mAwayScores'");
        target.mHomeScores = Utils.findRequiredView(source, R.id.home_scores, "field 'mHomeScores'");
        // The info card and its text are required like the rest, so the layout must contain them
        // even where they are not shown.
        target.gameStatsNFLInfoCard = Utils.findRequiredViewAsType(source, R.id.game_stats_nfl_info_card, "field 'gameStatsNFLInfoCard'", CardView.class);
        target.gameStatsNFLInfo = Utils.findRequiredViewAsType(source, R.id.game_stats_nfl_info, "field 'gameStatsNFLInfo'", TextView.class);
        target.mScheduleItemView = Utils.findRequiredView(source, R.id.box_score_schedule_item_view, "field 'mScheduleItemView'");
        target.mWatchLiveButton = Utils.findRequiredViewAsType(source, R.id.box_score_watch_live, "field 'mWatchLiveButton'", TextView.class);
        target.mWatchLiveSeparator = Utils.findRequiredView(source, R.id.box_score_watch_live_separator, "field 'mWatchLiveSeparator'");
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the target's views are.
        ScoreGridFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment holds no views once unbound. This list must name
        // the same fields as the constructor, one line per field, or a view would stay referenced.
        target.mScoreGridView = null;
        target.mScheduleItemLogoLeft = null;
        target.mScheduleItemLogoRight = null;
        target.mGameState = null;
        target.mHeader1 = null;
        target.mHeader2 = null;
        target.mHeader3 = null;
        target.mHeader4 = null;
        target.mHeaderOverTime = null;
        target.mHeaderOverTimeTwo = null;
        target.mHeaderFinal = null;
        target.mHeaderPoints = null;
        target.mAwayScores = null;
        target.mHomeScores = null;
        target.gameStatsNFLInfoCard = null;
        target.gameStatsNFLInfo = null;
        target.mScheduleItemView = null;
        target.mWatchLiveButton = null;
        target.mWatchLiveSeparator = null;
    }
}
