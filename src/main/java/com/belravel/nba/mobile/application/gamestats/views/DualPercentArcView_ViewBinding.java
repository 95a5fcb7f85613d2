/*
 * Fills the nine bound fields of a DualPercentArcView from views found by id and clears them on
 * unbind. The one-argument constructor searches the target's own children, which is what
 * ButterKnife.bind(this) in the view's init relies on. The two-argument constructor searches a
 * supplied source view. Each lookup fails with the quoted field name when the id is absent or the
 * view has another type.
 */
package com.belravel.nba.mobile.application.gamestats.views;

import android.view.View;
import android.widget.TextView;

import au.com.netball.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belravel.common.android.ui.PercentArcView;

public class DualPercentArcView_ViewBinding implements Unbinder {
  private DualPercentArcView target;

  public DualPercentArcView_ViewBinding(DualPercentArcView target) {
    this(target, target);
  }

  public DualPercentArcView_ViewBinding(DualPercentArcView target, View source) {
    this.target = target;

    target.leftArcLabel = Utils.findRequiredViewAsType(source, R.id.dual_percent_left_arc_label, "field 'leftArcLabel'", TextView.class);
    target.rightArcLabel = Utils.findRequiredViewAsType(source, R.id.dual_percent_right_arc_label, "field 'rightArcLabel'", TextView.class);
    target.leftarcLabelSubheading = Utils.findRequiredViewAsType(source, R.id.dual_percent_left_arc_label_subheading, "field 'leftarcLabelSubheading'", TextView.class);
    target.rightarcLabelSubheading = Utils.findRequiredViewAsType(source, R.id.dual_percent_right_arc_label_subheading, "field 'rightarcLabelSubheading'", TextView.class);
    target.leftDescription = Utils.findRequiredViewAsType(source, R.id.dual_percent_left_description, "field 'leftDescription'", TextView.class);
    target.rightDescription = Utils.findRequiredViewAsType(source, R.id.dual_percent_right_description, "field 'rightDescription'", TextView.class);
    target.statName = Utils.findRequiredViewAsType(source, R.id.dual_percent_arc_stat_label, "field 'statName'", TextView.class);
    target.leftArc = Utils.findRequiredViewAsType(source, R.id.dual_percent_left_arc_view, "field 'leftArc'", PercentArcView.class);
    target.rightArc = Utils.findRequiredViewAsType(source, R.id.dual_percent_right_arc_view, "field 'rightArc'", PercentArcView.class);
  }

  @Override
  public void unbind() {
    // The target is taken and the field nulled first, so a second call finds null and throws
    // instead of clearing twice. Afterwards the view's nine fields are null, and its setters would
    // fail until it is bound again.
    DualPercentArcView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftArcLabel = null;
    target.rightArcLabel = null;
    target.leftarcLabelSubheading = null;
    target.rightarcLabelSubheading = null;
    target.leftDescription = null;
    target.rightDescription = null;
    target.statName = null;
    target.leftArc = null;
    target.rightArc = null;
  }
}
