package com.belravel.nba.mobileapp.databinding;

import android.view.View;
import android.widget.TextView;

import au.com.netball.R;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;

/**
 * The binding of layout stat_text.xml (written here, as no data binding compiler runs in this
 * build): shows a stat row as home value, stat name and away value.
 */
public final class StatTextBinding {
    private final View root;

    private StatTextBinding(View root) {
        this.root = root;
    }

    public static StatTextBinding bind(View root) {
        return new StatTextBinding(root);
    }

    public void setStat(BoxScoreStat stat) {
        ((TextView) root.findViewById(R.id.stat_home)).setText(stat.homeValue);
        ((TextView) root.findViewById(R.id.stat_name)).setText(stat.name);
        ((TextView) root.findViewById(R.id.stat_away)).setText(stat.awayValue);
    }
}
