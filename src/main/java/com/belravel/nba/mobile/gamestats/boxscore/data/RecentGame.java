/*
 * Reads one earlier meeting's round, venue, result and winning team from the attributes of a
 * RecentGame node.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One earlier meeting of the two teams, from a RecentGame node.
 */
public class RecentGame implements Serializable {
    private static final long serialVersionUID = 1L;

    public String round;
    public String venue;
    public String result;
    public String winningTeam;

    public RecentGame(Node node) {
        // No default is applied here, unlike in VenueEvent, so each field holds whatever
        // getAttributeWithName returns for a missing attribute.
        round = node.getAttributeWithName("Round");
        venue = node.getAttributeWithName("Venue");
        result = node.getAttributeWithName("Result");
        winningTeam = node.getAttributeWithName("WinningTeam");
    }
}
