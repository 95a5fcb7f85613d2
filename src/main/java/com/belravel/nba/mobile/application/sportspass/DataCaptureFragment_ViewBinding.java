/*
 * Implements ButterKnife's Unbinder for DataCaptureFragment. The constructor finds each bound view
 * in the inflated layout by id, assigns it to the matching fragment field, and wires the submit
 * button to onSubmitClick through a debouncing listener. unbind clears those fields and the
 * listener and may run only once.
 */
package com.belravel.nba.mobile.application.sportspass;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import au.com.netball.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DataCaptureFragment_ViewBinding implements Unbinder {
    private DataCaptureFragment target;

    /**
     * Keeps the submit button so unbind can detach its click listener.
     */
    private View view7f0a0aa4;

    @UiThread
    public DataCaptureFragment_ViewBinding(final DataCaptureFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has a different view type, and the
        // quoted text names the field in that error.
        target.mFirstNameEditText = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstNameEditText'", EditText.class);
        target.mLastNameEditText = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'mLastNameEditText'", EditText.class);
        target.mEmailAddressEditText = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'mEmailAddressEditText'", EditText.class);
        target.mTermCheckBox = Utils.findRequiredViewAsType(source, R.id.terms_checkbox, "field 'mTermCheckBox'", CheckBox.class);
        target.mTermTextView = Utils.findRequiredViewAsType(source, R.id.terms_text_view, "field 'mTermTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit_button, "method 'onSubmitClick'");
        view7f0a0aa4 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, which limits duplicate submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSubmitClick();
            }
        });
    }

    @Override
    public void unbind() {
        DataCaptureFragment target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFirstNameEditText = null;
        target.mLastNameEditText = null;
        target.mEmailAddressEditText = null;
        target.mTermCheckBox = null;
        target.mTermTextView = null;

        view7f0a0aa4.setOnClickListener(null);
        view7f0a0aa4 = null;
    }
}
