package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout fragment_onboarding_page.xml (the data binding compiler writes it; none runs in this build):
 * an onboarding page.
 */
public abstract class FragmentOnboardingPageBinding extends ViewDataBinding {
    protected FragmentOnboardingPageBinding(Object component, View root) {
        super(component, root, 0);
    }
}
