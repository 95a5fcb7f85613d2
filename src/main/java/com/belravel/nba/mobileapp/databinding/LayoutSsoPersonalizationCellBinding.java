package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout layout_sso_personalization_cell.xml (the data binding compiler writes it; none runs in this build):
 * a personalization cell.
 */
public abstract class LayoutSsoPersonalizationCellBinding extends ViewDataBinding {
    protected LayoutSsoPersonalizationCellBinding(Object component, View root) {
        super(component, root, 0);
    }
}
