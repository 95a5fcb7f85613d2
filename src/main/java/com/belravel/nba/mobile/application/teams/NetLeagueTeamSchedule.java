/*
 * Team schedule screen whose loading id is built from the team id in EXTRA_TEAM_ID.
 */
package com.belravel.nba.mobile.application.teams;

import com.belravel.nba.mobile.gamestats.schedule.GamestatsScheduleActivity;

public class NetLeagueTeamSchedule extends GamestatsScheduleActivity {

    public static final String EXTRA_TEAM_ID = "extra_team_id";

    @Override
    protected String getLoadingId () {
        // A path ending in "/" takes the bare id; otherwise id 42 gives "teamId=42".
        if (getString(getLoadingPath()).endsWith("/")) {
            return getIntent().getStringExtra(EXTRA_TEAM_ID);
        }
        return "teamId=" + getIntent().getStringExtra(EXTRA_TEAM_ID);
    }

}
