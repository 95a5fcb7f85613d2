/*
 * Fills each @BindView field of AflScoreGrid by finding its id under a source view, and clears all
 * of them in unbind. ButterKnife.bind(this) in AflScoreGrid.init reaches this class with the grid
 * as both target and source. The lookups here must match the annotated fields one for one, so
 * adding or renaming a bound field in AflScoreGrid means changing the matching line here and in
 * unbind.
 */
package com.belravel.nba.mobile.application.gamestats.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import au.com.netball.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AflScoreGrid_ViewBinding implements Unbinder {
  private AflScoreGrid target;

  @UiThread
  public AflScoreGrid_ViewBinding(AflScoreGrid target) {
    // With one argument, the target view itself is the root searched for ids.
    this(target, target);
  }

  @UiThread
  public AflScoreGrid_ViewBinding(AflScoreGrid target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted field name appears in that error message.
    target.mHomeSuperGoalsHeading = Utils.findRequiredViewAsType(source, R.id.home_super_goals_heading, "field 'mHomeSuperGoalsHeading'", TextView.class);
    target.mAwaySuperGoalsHeading = Utils.findRequiredViewAsType(source, R.id.away_super_goals_heading, "field 'mAwaySuperGoalsHeading'", TextView.class);
    target.mTeamNameHome = Utils.findRequiredViewAsType(source, R.id.team_name_home, "field 'mTeamNameHome'", TextView.class);
    target.mTeamIconHome = Utils.findRequiredViewAsType(source, R.id.team_icon_home, "field 'mTeamIconHome'", ImageView.class);
    target.mTeamNameAway = Utils.findRequiredViewAsType(source, R.id.team_name_away, "field 'mTeamNameAway'", TextView.class);
    target.mTeamIconAway = Utils.findRequiredViewAsType(source, R.id.team_icon_away, "field 'mTeamIconAway'", ImageView.class);
    target.mScoreGridTable = Utils.findRequiredViewAsType(source, R.id.score_grid_table, "field 'mScoreGridTable'", LinearLayout.class);
    target.watchLiveButtonText = Utils.findRequiredViewAsType(source, R.id.watch_live_button_text, "field 'watchLiveButtonText'", TextView.class);
    // Fields declared as plain View need no cast, so findRequiredView is used instead.
    target.watchLiveButton = Utils.findRequiredView(source, R.id.watch_live_button, "field 'watchLiveButton'");
    target.evvaNorButton = Utils.findRequiredView(source, R.id.listen_live_button, "field 'evvaNorButton'");
    target.evvaNorButtonText = Utils.findRequiredViewAsType(source, R.id.listen_live_button_text, "field 'evvaNorButtonText'", TextView.class);
    target.mediaButtonBarDivider = Utils.findRequiredView(source, R.id.media_button_bar_divider, "field 'mediaButtonBarDivider'");
    target.mediaButtonBar = Utils.findRequiredViewAsType(source, R.id.media_button_bar, "field 'mediaButtonBar'", ViewGroup.class);
    target.gameResultLabel = Utils.findRequiredViewAsType(source, R.id.game_result_label, "field 'gameResultLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AflScoreGrid target = this.target;
    // Each instance can be unbound only once. target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the grid's references to its child views.
    target.mHomeSuperGoalsHeading = null;
    target.mAwaySuperGoalsHeading = null;
    target.mTeamNameHome = null;
    target.mTeamIconHome = null;
    target.mTeamNameAway = null;
    target.mTeamIconAway = null;
    target.mScoreGridTable = null;
    target.watchLiveButtonText = null;
    target.watchLiveButton = null;
    target.evvaNorButton = null;
    target.evvaNorButtonText = null;
    target.mediaButtonBarDivider = null;
    target.mediaButtonBar = null;
    target.gameResultLabel = null;
  }
}
