package com.belravel.nba.mobile.gamestats.schedule.list;

import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.scores.data.Team;

/**
 * One entry of a team's schedule list: a section header, or a finished or scheduled game of the
 * team.
 */
public class ScheduleRow {

    /**
     * ScheduleListAdapter uses ordinal() as the view type.
     */
    public enum Type {
        SECTION, GAME_FINAL, GAME_SCHEDULED
    }

    /** A header of the list. */
    public static class Section {
        public String heading;
    }

    public Type type;
    public ScheduleGame game;
    public Team team;
    public Section section;
}
