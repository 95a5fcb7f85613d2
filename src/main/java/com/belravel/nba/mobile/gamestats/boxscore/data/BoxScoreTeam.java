/*
 * Holds one team's side of a box score, read from a HomeTeam or AwayTeam node. Almost every field
 * is an attribute of that node. lastResults gathers the Value attribute of each Result under the
 * Last child, in document order. BoxScoreData builds two of these and decides which XML side
 * becomes its homeTeam.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BoxScoreTeam implements Serializable {

    private static final long serialVersionUID = 7638727977162841511L;

    private static final String ATTR_TRI = "TriCode";
    /**
     * FullName feeds full_name, while the Name attribute feeds name, which is the value
     * BoxScoreData passes to BoxScoreBoxData as the team name.
     */
    private static final String ATTR_NAME = "FullName";
    private static final String ATTR_MASCOT = "Name";
    private static final String ATTR_REC = "Record";
    private static final String ATTR_TIMEOUTS = "Timeouts";
    private static final String ATTR_FOULS = "Fouls";
    public String full_name;
    public String triCode;
    public String name;
    public String record;
    public String score;
    public String scoreDetail;
    public String logoUrl;
    public String logoId;
    public String ladderPosition;
    public String scoreDetailFull;
    public String id;

    public boolean hasPossession;

    public int timeouts;

    public String fouls;

    public List<String> lastResults = new ArrayList<>();

    public BoxScoreTeam(Node teamNode) {

        id = teamNode.getAttributeWithName("Id");
        full_name = teamNode.getAttributeWithName(ATTR_NAME);
        triCode = teamNode.getAttributeWithName(ATTR_TRI);
        name = teamNode.getAttributeWithName(ATTR_MASCOT);
        record = teamNode.getAttributeWithName(ATTR_REC);
        score = teamNode.getAttributeWithName("Score");
        scoreDetail = teamNode.getAttributeWithName("ScoreDetail");
        logoUrl = teamNode.getAttributeWithName("LogoUrl");
        logoId = teamNode.getAttributeWithName("LogoId");
        fouls = teamNode.getAttributeWithName(ATTR_FOULS);
        ladderPosition = teamNode.getAttributeWithName("LadderPosition");
        scoreDetailFull = teamNode. getAttributeWithName(("ScoreDetailFull"));
        hasPossession = teamNode.getBooleanAttributeWithName("Poss");
        // Timeouts is the only attribute parsed as an int; fouls stays a string.
        timeouts = teamNode.getIntAttributeWithName(ATTR_TIMEOUTS, 0);
        for (Node last : teamNode.getChildWithName("Last").getChildrenWithName("Result")){
            lastResults.add(last.getAttributeWithName("Value"));
        }

    }
}
