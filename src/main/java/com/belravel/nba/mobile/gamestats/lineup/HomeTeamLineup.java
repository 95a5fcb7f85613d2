/*
 * Builds the home team's lineup exactly as the away side does: the current and starting lineups
 * come from named child elements, and the team name and id from the node's attributes.
 */
package com.belravel.nba.mobile.gamestats.lineup;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class HomeTeamLineup implements Serializable {

    public CurrentLineup currentLineup;
    public StartingLineup startingLineup;
    public String name;
    public String teamId;

    public HomeTeamLineup(Node node) {
        currentLineup = new CurrentLineup(node.getChildWithName("CurrentLineup"));
        startingLineup = new StartingLineup(node.getChildWithName("StartingLineup"));
        name = node.getAttributeWithName("Name");
        teamId = node.getAttributeWithName("TeamId");
    }

}
