package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout layout_sso_personalization_selection.xml (the data binding compiler writes it; none runs in this build):
 * a personalization selection.
 */
public abstract class LayoutSsoPersonalizationSelectionBinding extends ViewDataBinding {
    protected LayoutSsoPersonalizationSelectionBinding(Object component, View root) {
        super(component, root, 0);
    }
}
