package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout basic_player_view.xml (the data binding compiler writes it; none runs in this build):
 * a box score player row.
 */
public abstract class BasicPlayerViewBinding extends ViewDataBinding {
    protected BasicPlayerViewBinding(Object component, View root) {
        super(component, root, 0);
    }
}
