package com.belravel.nba.mobileapp.databinding;

import android.view.View;
import android.widget.TextView;

import au.com.netball.R;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;

/**
 * The binding of layout stat_header.xml (written here, as no data binding compiler runs in this
 * build): shows the column header's name.
 */
public final class StatHeaderBinding {
    private final View root;

    private StatHeaderBinding(View root) {
        this.root = root;
    }

    public static StatHeaderBinding bind(View root) {
        return new StatHeaderBinding(root);
    }

    public void setStat(BoxScoreStat stat) {
        ((TextView) root.findViewById(R.id.stat_name)).setText(stat.name);
    }
}
