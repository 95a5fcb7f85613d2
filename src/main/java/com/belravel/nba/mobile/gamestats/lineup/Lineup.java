/*
 * Root of the lineup tree. It reads the heading attribute and hands the home and away child
 * elements to their team parsers, which go on to build the lineups and players.
 */
package com.belravel.nba.mobile.gamestats.lineup;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class Lineup implements Serializable {

    public String heading;
    public HomeTeamLineup homeTeamLineup;
    public AwayTeamLineup awayTeamLineup;

    public Lineup(Node node) {
        heading = node.getAttributeWithName("Heading");
        homeTeamLineup = new HomeTeamLineup(node.getChildWithName("HomeTeamLineup"));
        awayTeamLineup = new AwayTeamLineup(node.getChildWithName("AwayTeamLineup"));
    }

}
