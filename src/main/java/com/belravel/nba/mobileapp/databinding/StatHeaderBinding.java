package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.netball.R;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;

/**
 * The binding of layout stat_header.xml (the data binding compiler writes it; none runs in this build):
 * a box score column header's name.
 */
public abstract class StatHeaderBinding extends ViewDataBinding {
    protected BoxScoreStat mStat;

    protected StatHeaderBinding(Object component, View root) {
        super(component, root, 0);
    }

    public abstract void setStat(BoxScoreStat stat);

    public static StatHeaderBinding bind(View view) {
        return (StatHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stat_header);
    }
}
