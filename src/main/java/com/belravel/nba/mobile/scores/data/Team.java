package com.belravel.nba.mobile.scores.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A team: one side of a game (a game's HomeTeam or AwayTeam node), the team of a schedule game (a
 * Team node) or a team's own page.
 */
public class Team implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String fullName;
    public String triCode;
    public String record;
    public String score;
    public String scoreDetail;
    public String id;
    public String ladder_position;
    public String sport_type;
    public String logoUrl;

    public Team(Node node) {
        name = node.getAttributeWithName("Name");
        fullName = node.getAttributeWithName("FullName");
        triCode = node.getAttributeWithName("TriCode");
        record = node.getAttributeWithName("Record");
        score = node.getAttributeWithName("Score");
        scoreDetail = node.getAttributeWithName("ScoreDetail");
        id = node.getAttributeWithName("Id");
        sport_type = node.getAttributeWithName("SportType");
        logoUrl = node.getAttributeWithName("LogoUrl");
    }
}
