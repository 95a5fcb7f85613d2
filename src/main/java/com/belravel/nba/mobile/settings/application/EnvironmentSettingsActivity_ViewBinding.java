/*
 * Connects EnvironmentSettingsActivity to its layout: the constructor looks up each bound view by
 * id, assigns it to the matching activity field, and attaches click listeners that call the
 * activity's three handlers, while unbind reverses all of this. The constructor has to run after
 * the activity's content view is set, because every lookup is required and throws if its id is not
 * found. unbind can succeed only once; a second call throws IllegalStateException.
 */
package com.belravel.nba.mobile.settings.application;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import au.com.netball.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EnvironmentSettingsActivity_ViewBinding implements Unbinder {
  private EnvironmentSettingsActivity target;

  /**
   * Held so unbind can detach the click listeners it installed; one field per button, matching the
   * three click handlers.
   */
  private View enterButtonView;

  private View baseButtonView;

  private View enterButtonPcodeView;

  public EnvironmentSettingsActivity_ViewBinding(EnvironmentSettingsActivity target) {
    // The one-argument form searches the window's decor view, which contains the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public EnvironmentSettingsActivity_ViewBinding(final EnvironmentSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    target.spinner = Utils.findRequiredViewAsType(source, R.id.environment_spinner, "field 'spinner'", Spinner.class);
    target.customEndpoint = Utils.findRequiredViewAsType(source, R.id.custom_endpoint, "field 'customEndpoint'", EditText.class);
    view = Utils.findRequiredView(source, R.id.enter_button, "field 'enterButton' and method 'onClickEnter'");
    target.enterButton = Utils.castView(view, R.id.enter_button, "field 'enterButton'", Button.class);
    enterButtonView = view;
    // DebouncingOnClickListener ignores a click arriving before its debounce resets, so a quick
    // double tap calls onClickEnter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnter();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_button, "field 'customBaseUrlButton' and method 'onBaseClickEnter'");
    target.customBaseUrlButton = Utils.castView(view, R.id.base_button, "field 'customBaseUrlButton'", Button.class);
    baseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaseClickEnter();
      }
    });
    target.customBaseUrl = Utils.findRequiredViewAsType(source, R.id.custom_baseurl, "field 'customBaseUrl'", EditText.class);
    target.customPcode = Utils.findRequiredViewAsType(source, R.id.custom_pcode, "field 'customPcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.enter_button_pcode, "field 'enterButtonPcode' and method 'onPcodeEnterClicked'");
    target.enterButtonPcode = Utils.castView(view, R.id.enter_button_pcode, "field 'enterButtonPcode'", Button.class);
    enterButtonPcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPcodeEnterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EnvironmentSettingsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.customEndpoint = null;
    target.enterButton = null;
    target.customBaseUrlButton = null;
    target.customBaseUrl = null;
    target.customPcode = null;
    target.enterButtonPcode = null;

    // Removing the listeners drops their references to the activity, so the buttons no longer call
    // its handlers after unbinding.
    enterButtonView.setOnClickListener(null);
    enterButtonView = null;
    baseButtonView.setOnClickListener(null);
    baseButtonView = null;
    enterButtonPcodeView.setOnClickListener(null);
    enterButtonPcodeView = null;
  }
}
