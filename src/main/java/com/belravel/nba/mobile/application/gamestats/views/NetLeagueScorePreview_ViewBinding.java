/*
 * Assigns the seven view fields of a NetLeagueScorePreview from views found by id in a source
 * view, and nulls them on unbind. With the one-argument constructor, the source is the target
 * itself. A missing or wrongly typed view stops construction with an exception naming the field.
 */
package com.belravel.nba.mobile.application.gamestats.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.netball.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NetLeagueScorePreview_ViewBinding implements Unbinder {
  private NetLeagueScorePreview target;

  public NetLeagueScorePreview_ViewBinding(NetLeagueScorePreview target) {
    this(target, target);
  }

  public NetLeagueScorePreview_ViewBinding(NetLeagueScorePreview target, View source) {
    this.target = target;

    target.homeLogo = Utils.findRequiredViewAsType(source, R.id.home_logo, "field 'homeLogo'", ImageView.class);
    target.awayLogo = Utils.findRequiredViewAsType(source, R.id.away_logo, "field 'awayLogo'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
    target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
    target.hours = Utils.findRequiredViewAsType(source, R.id.hours, "field 'hours'", TextView.class);
    target.minutes = Utils.findRequiredViewAsType(source, R.id.minutes, "field 'minutes'", TextView.class);
  }

  @Override
  public void unbind() {
    NetLeagueScorePreview target = this.target;
    // Unbinding works once: the target reference is cleared before the fields, so a repeat call
    // throws here rather than touching a view it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeLogo = null;
    target.awayLogo = null;
    target.date = null;
    target.time = null;
    target.days = null;
    target.hours = null;
    target.minutes = null;
  }
}
