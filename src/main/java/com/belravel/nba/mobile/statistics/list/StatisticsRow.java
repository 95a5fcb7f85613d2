package com.belravel.nba.mobile.statistics.list;

import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;
import com.belravel.nba.mobile.statistics.data.StatisticsSection;

/** A row of a statistics list: a team row, a section's header row or one player's row. */
public class StatisticsRow {
    public enum Type {
        Team,
        PlayerHeader,
        Player
    }

    public final Type type;
    public final StatisticsSection section;
    public final StatisticsPlayer player;

    public StatisticsRow(Type type, StatisticsSection section, StatisticsPlayer player) {
        this.type = type;
        this.section = section;
        this.player = player;
    }
}
