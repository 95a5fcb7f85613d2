/*
 * Assigns BlockStatView's title and value fields from a source view and clears them in unbind,
 * following the same single-use pattern as the other binding classes.
 */
package com.belravel.nba.mobile.application.gamestats.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BlockStatView_ViewBinding implements Unbinder {
  private BlockStatView target;

  @UiThread
  public BlockStatView_ViewBinding(BlockStatView target) {
    this(target, target);
  }

  @UiThread
  public BlockStatView_ViewBinding(BlockStatView target, View source) {
    this.target = target;

    // The ids come from the same two R classes as the @BindView annotations, so the lookups match.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
    target.valueTV = Utils.findRequiredViewAsType(source, au.com.netball.R.id.value, "field 'valueTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockStatView target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.valueTV = null;
  }
}
