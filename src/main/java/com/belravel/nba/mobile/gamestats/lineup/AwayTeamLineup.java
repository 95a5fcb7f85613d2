/*
 * Builds the away team's lineup from an XML node: the current and starting lineups come from named
 * child elements, and the team name and id from the node's own attributes.
 */
package com.belravel.nba.mobile.gamestats.lineup;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class AwayTeamLineup implements Serializable {

    public CurrentLineup currentLineup;
    public StartingLineup startingLineup;
    public String name;
    public String teamId;

    public AwayTeamLineup(Node node) {
        currentLineup = new CurrentLineup(node.getChildWithName("CurrentLineup"));
        startingLineup = new StartingLineup(node.getChildWithName("StartingLineup"));
        name = node.getAttributeWithName("Name");
        teamId = node.getAttributeWithName("TeamId");
    }
}
