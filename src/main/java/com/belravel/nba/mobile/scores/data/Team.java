package com.belravel.nba.mobile.scores.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One side of a game, read from a game's HomeTeam or AwayTeam node.
 */
public class Team implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String fullName;
    public String triCode;
    public String record;
    public String score;
    public String scoreDetail;

    public Team(Node node) {
        name = node.getAttributeWithName("Name");
        fullName = node.getAttributeWithName("FullName");
        triCode = node.getAttributeWithName("TriCode");
        record = node.getAttributeWithName("Record");
        score = node.getAttributeWithName("Score");
        scoreDetail = node.getAttributeWithName("ScoreDetail");
    }
}
