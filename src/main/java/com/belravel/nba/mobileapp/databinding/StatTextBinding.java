package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.netball.R;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;

/**
 * The binding of layout stat_text.xml (the data binding compiler writes it; none runs in this build):
 * a stat row as home value, stat name and away value.
 */
public abstract class StatTextBinding extends ViewDataBinding {
    protected BoxScoreStat mStat;

    protected StatTextBinding(Object component, View root) {
        super(component, root, 0);
    }

    public abstract void setStat(BoxScoreStat stat);

    public static StatTextBinding bind(View view) {
        return (StatTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stat_text);
    }
}
