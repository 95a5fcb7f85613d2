package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout activity_onboarding.xml (the data binding compiler writes it; none runs in this build):
 * the onboarding activity's frame.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
    protected ActivityOnboardingBinding(Object component, View root) {
        super(component, root, 0);
    }
}
