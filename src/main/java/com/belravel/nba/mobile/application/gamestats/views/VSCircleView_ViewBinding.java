/*
 * Assigns the title, the two value labels and the half-circle arc of a VSCircleView from views
 * found by id, then nulls them on unbind. The arc is found under the dual_percent_left_arc_view
 * id, the same id name DualPercentArcView uses for its left arc, but each lookup searches only its
 * own source view. A second unbind throws, since the target is cleared first.
 */
package com.belravel.nba.mobile.application.gamestats.views;

import android.view.View;
import android.widget.TextView;

import au.com.netball.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravel.common.android.ui.Percent180ArcView;

public class VSCircleView_ViewBinding implements Unbinder {
  private VSCircleView target;

  public VSCircleView_ViewBinding(VSCircleView target) {
    this(target, target);
  }

  public VSCircleView_ViewBinding(VSCircleView target, View source) {
    this.target = target;

    target.statName = Utils.findRequiredViewAsType(source, R.id.vs_circle_stat_label, "field 'statName'", TextView.class);
    target.leftValue = Utils.findRequiredViewAsType(source, R.id.vs_circle_left_value, "field 'leftValue'", TextView.class);
    target.rightValue = Utils.findRequiredViewAsType(source, R.id.vs_circle_right_value, "field 'rightValue'", TextView.class);
    target.arc = Utils.findRequiredViewAsType(source, R.id.dual_percent_left_arc_view, "field 'arc'", Percent180ArcView.class);
  }

  @Override
  public void unbind() {
    VSCircleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statName = null;
    target.leftValue = null;
    target.rightValue = null;
    target.arc = null;
  }
}
