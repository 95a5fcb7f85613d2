package com.belravel.nba.mobileapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout afl_player_stats_fragment.xml (the data binding compiler writes it; none runs in this build):
 * a player's season and career stats frames.
 */
public abstract class AflPlayerStatsFragmentBinding extends ViewDataBinding {
    public final LinearLayout playerSeasonStatsFrame;
    public final LinearLayout playerCareersStatsFrame;

    protected AflPlayerStatsFragmentBinding(Object component, View root, LinearLayout playerSeasonStatsFrame, LinearLayout playerCareersStatsFrame) {
        super(component, root, 0);
        this.playerSeasonStatsFrame = playerSeasonStatsFrame;
        this.playerCareersStatsFrame = playerCareersStatsFrame;
    }
}
