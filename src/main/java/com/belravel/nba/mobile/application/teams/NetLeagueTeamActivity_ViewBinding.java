/*
 * Connects NetLeagueTeamActivity's annotated view fields and click methods to its layout. The
 * constructor looks up each required view by id, assigns it to the activity, and attaches
 * debounced listeners that call rosterClick, scheduleClick and statClick. unbind reverses this by
 * clearing the fields and detaching the listeners.
 */
package com.belravel.nba.mobile.application.teams;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import au.com.netball.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NetLeagueTeamActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NetLeagueTeamActivity target;

  /**
   * The button views are kept only so that unbind can remove their listeners.
   */
  private View rosterButton;
  private View scheduleButton;
  private View statButton;

  public NetLeagueTeamActivity_ViewBinding(NetLeagueTeamActivity target) {
    // Binding against the activity uses its window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NetLeagueTeamActivity_ViewBinding(NetLeagueTeamActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.teamLogoCardview = Utils.findRequiredViewAsType(source, R.id.team_logo_cardview, "field 'teamLogoCardview'", CardView.class);
    target.teamLogo = Utils.findRequiredViewAsType(source, R.id.team_logo, "field 'teamLogo'", ImageView.class);
    target.teamLogoAffiliate = Utils.findRequiredViewAsType(source, R.id.team_logo_affiliate, "field 'teamLogoAffiliate'", ImageView.class);
    target.teamNameAffiliate = Utils.findRequiredViewAsType(source, R.id.team_name_affiliate, "field 'teamNameAffiliate'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.teamDivision = Utils.findRequiredViewAsType(source, R.id.team_division, "field 'teamDivision'", TextView.class);
    target.teamPostion = Utils.findRequiredViewAsType(source, R.id.team_ladder_position, "field 'teamPostion'", TextView.class);
    target.teamLadderPosition = Utils.findRequiredViewAsType(source, R.id.team_ladder_position_value, "field 'teamLadderPosition'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_team_activity_roster, "method 'rosterClick'");
    rosterButton = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has been
    // handled, so a double tap does not launch two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rosterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_team_activity_schedule, "method 'scheduleClick'");
    scheduleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.scheduleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_team_activity_stat, "method 'statClick'");
    statButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.statClick();
      }
    });
  }

  @Override
  public void unbind() {
    NetLeagueTeamActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamLogoCardview = null;
    target.teamLogo = null;
    target.teamLogoAffiliate = null;
    target.teamNameAffiliate = null;
    target.teamName = null;
    target.teamDivision = null;
    target.teamPostion = null;
    target.teamLadderPosition = null;

    // The listeners are removed so that the buttons no longer hold a reference to the activity.
    rosterButton.setOnClickListener(null);
    rosterButton = null;
    scheduleButton.setOnClickListener(null);
    scheduleButton = null;
    statButton.setOnClickListener(null);
    statButton = null;
  }
}
