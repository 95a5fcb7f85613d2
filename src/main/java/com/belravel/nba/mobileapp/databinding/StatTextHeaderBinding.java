package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.netball.R;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;

/**
 * The binding of layout stat_text_header.xml (the data binding compiler writes it; none runs in this build):
 * a header row as home team, stat name and away team.
 */
public abstract class StatTextHeaderBinding extends ViewDataBinding {
    protected BoxScoreStat mStat;

    protected StatTextHeaderBinding(Object component, View root) {
        super(component, root, 0);
    }

    public abstract void setStat(BoxScoreStat stat);

    public static StatTextHeaderBinding bind(View view) {
        return (StatTextHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stat_text_header);
    }
}
