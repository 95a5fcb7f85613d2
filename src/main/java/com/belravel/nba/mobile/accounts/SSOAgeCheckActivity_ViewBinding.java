/*
 * Connects SSOAgeCheckActivity's annotated fields to views in its layout and routes clicks on the
 * submit button to submitClick. unbind reverses both steps and can run only once.
 */
package com.belravel.nba.mobile.accounts;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.netball.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SSOAgeCheckActivity_ViewBinding implements Unbinder {
  private SSOAgeCheckActivity target;

  /**
   * Keeps the clicked view so that unbind can remove its listener.
   */
  private View view2131362268;

  public SSOAgeCheckActivity_ViewBinding(SSOAgeCheckActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView, as
    // populateViews does.
    this(target, target.getWindow().getDecorView());
  }

  public SSOAgeCheckActivity_ViewBinding(final SSOAgeCheckActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is missing or the view has another type.
    target.birthdayLayout = Utils.findRequiredViewAsType(source, R.id.sso_age_gate_enter_birthdate_layout, "field 'birthdayLayout'", LinearLayout.class);
    target.datepicker = Utils.findRequiredViewAsType(source, R.id.sso_age_gate_date_picker, "field 'datepicker'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.button_text, "field 'submit' and method 'submitClick'");
    target.submit = Utils.castView(view, R.id.button_text, "field 'submit'", TextView.class);
    view2131362268 = view;
    // The debouncing listener drops rapid repeat clicks, so the age check is not submitted twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    target.description = Utils.findRequiredViewAsType(source, R.id.sso_age_gate_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    SSOAgeCheckActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.birthdayLayout = null;
    target.datepicker = null;
    target.submit = null;
    target.description = null;

    view2131362268.setOnClickListener(null);
    view2131362268 = null;
  }
}
