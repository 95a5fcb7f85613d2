package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.netball.R;

import com.belravel.nba.mobile.application.leaders.LeaderPlayer;

/**
 * The binding of layout leaders_player_view.xml (the data binding compiler writes it; none runs in this build):
 * a leader's name, team and stats.
 */
public abstract class LeadersPlayerViewBinding extends ViewDataBinding {
    protected LeaderPlayer mPlayer;

    protected LeadersPlayerViewBinding(Object component, View root) {
        super(component, root, 0);
    }

    public abstract void setPlayer(LeaderPlayer player);

    public static LeadersPlayerViewBinding bind(View view) {
        return (LeadersPlayerViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.leaders_player_view);
    }
}
