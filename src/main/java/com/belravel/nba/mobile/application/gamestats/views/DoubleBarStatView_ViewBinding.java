/*
 * Looks up seven child views of a DoubleBarStatView by id and stores them in its fields, then
 * clears them again on unbind. One constructor searches the target itself, and the other searches
 * a given source view. Unbind may run only once, after which the binding holds no target.
 */
package com.belravel.nba.mobile.application.gamestats.views;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DoubleBarStatView_ViewBinding implements Unbinder {
  private DoubleBarStatView target;

  public DoubleBarStatView_ViewBinding(DoubleBarStatView target) {
    this(target, target);
  }

  public DoubleBarStatView_ViewBinding(DoubleBarStatView target, View source) {
    this.target = target;

    // The title id comes from the butterknife R class, while the other six come from the app's R
    // class. Each lookup fails with the quoted field description if the view is missing or, for
    // typed lookups, is of another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLeftBar = Utils.findRequiredView(source, au.com.netball.R.id.left_bar, "field 'mLeftBar'");
    target.mRightBar = Utils.findRequiredView(source, au.com.netball.R.id.right_bar, "field 'mRightBar'");
    target.mLeftValue = Utils.findRequiredViewAsType(source, au.com.netball.R.id.left_value, "field 'mLeftValue'", TextView.class);
    target.mRightValue = Utils.findRequiredViewAsType(source, au.com.netball.R.id.right_value, "field 'mRightValue'", TextView.class);
    target.mLeftParent = Utils.findRequiredView(source, au.com.netball.R.id.left_parent, "field 'mLeftParent'");
    target.mRightParent = Utils.findRequiredView(source, au.com.netball.R.id.right_parent, "field 'mRightParent'");
  }

  @Override
  public void unbind() {
    DoubleBarStatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLeftBar = null;
    target.mRightBar = null;
    target.mLeftValue = null;
    target.mRightValue = null;
    target.mLeftParent = null;
    target.mRightParent = null;
  }
}
