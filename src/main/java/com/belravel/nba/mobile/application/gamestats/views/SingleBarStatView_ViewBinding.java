/*
 * Wires the four child fields of a SingleBarStatView to views found by id and clears them on
 * unbind. A repeated unbind throws, because the target is dropped on the first call.
 */
package com.belravel.nba.mobile.application.gamestats.views;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.netball.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SingleBarStatView_ViewBinding implements Unbinder {
  private SingleBarStatView target;

  public SingleBarStatView_ViewBinding(SingleBarStatView target) {
    this(target, target);
  }

  public SingleBarStatView_ViewBinding(SingleBarStatView target, View source) {
    this.target = target;

    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    // This is an untyped lookup, so any view class can serve as the bar; the view only changes its
    // layout params.
    target.bar = Utils.findRequiredView(source, R.id.bar, "field 'bar'");
    target.barParent = Utils.findRequiredViewAsType(source, R.id.bar_parent, "field 'barParent'", RelativeLayout.class);
    target.barValue = Utils.findRequiredViewAsType(source, R.id.bar_value, "field 'barValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleBarStatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTitle = null;
    target.bar = null;
    target.barParent = null;
    target.barValue = null;
  }
}
