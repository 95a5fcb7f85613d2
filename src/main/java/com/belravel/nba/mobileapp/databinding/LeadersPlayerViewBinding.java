package com.belravel.nba.mobileapp.databinding;

import android.view.View;
import android.widget.TextView;

import au.com.netball.R;

import com.belravel.nba.mobile.application.leaders.LeaderPlayer;

/**
 * The binding of layout leaders_player_view.xml (written here, as no data binding compiler runs in this
 * build): shows a leader's name, team and stats.
 */
public final class LeadersPlayerViewBinding {
    private final View root;

    private LeadersPlayerViewBinding(View root) {
        this.root = root;
    }

    public static LeadersPlayerViewBinding bind(View root) {
        return new LeadersPlayerViewBinding(root);
    }

    public void setPlayer(LeaderPlayer player) {
        ((TextView) root.findViewById(R.id.player_name)).setText(player.name);
        ((TextView) root.findViewById(R.id.player_team)).setText(player.teamName);
        ((TextView) root.findViewById(R.id.player_big_stat)).setText(player.bigStat);
        ((TextView) root.findViewById(R.id.player_little_stat)).setText(player.littleStat);
    }
}
