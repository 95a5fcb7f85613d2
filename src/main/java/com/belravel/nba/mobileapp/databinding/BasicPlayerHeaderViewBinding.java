package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout basic_player_header_view.xml (the data binding compiler writes it; none runs in this build):
 * a box score team header row.
 */
public abstract class BasicPlayerHeaderViewBinding extends ViewDataBinding {
    protected BasicPlayerHeaderViewBinding(Object component, View root) {
        super(component, root, 0);
    }
}
