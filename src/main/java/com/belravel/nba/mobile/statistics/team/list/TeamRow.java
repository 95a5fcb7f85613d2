package com.belravel.nba.mobile.statistics.team.list;

import com.belravel.nba.mobile.scores.data.Team;

/** A row of the team list: one team. */
public class TeamRow {
    public final Team team;

    public TeamRow(Team team) {
        this.team = team;
    }
}
