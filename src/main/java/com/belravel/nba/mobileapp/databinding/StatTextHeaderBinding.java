package com.belravel.nba.mobileapp.databinding;

import android.view.View;
import android.widget.TextView;

import au.com.netball.R;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;

/**
 * The binding of layout stat_text_header.xml (written here, as no data binding compiler runs in this
 * build): shows a header row as the home side, the heading and the away side.
 */
public final class StatTextHeaderBinding {
    private final View root;

    private StatTextHeaderBinding(View root) {
        this.root = root;
    }

    public static StatTextHeaderBinding bind(View root) {
        return new StatTextHeaderBinding(root);
    }

    public void setStat(BoxScoreStat stat) {
        ((TextView) root.findViewById(R.id.stat_home)).setText(stat.home);
        ((TextView) root.findViewById(R.id.stat_name)).setText(stat.name);
        ((TextView) root.findViewById(R.id.stat_away)).setText(stat.away);
    }
}
