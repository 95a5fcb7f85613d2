package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout squad_list_activity.xml (the data binding compiler writes it; none runs in this build):
 * the squad list screen.
 */
public abstract class SquadListActivityBinding extends ViewDataBinding {
    protected SquadListActivityBinding(Object component, View root) {
        super(component, root, 0);
    }
}
