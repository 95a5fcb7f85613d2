/*
 * Same shape as the current lineup but for the starting one: a main player list and an interchange
 * list, each read from its own named child element.
 */
package com.belravel.nba.mobile.gamestats.lineup;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class StartingLineup implements Serializable {
    public PlayerLineups playerLineups;
    public InterchangeLineups interchangeLineups;

    public StartingLineup(Node node) {
        playerLineups = new PlayerLineups(node.getChildWithName("PlayerLineups"));
        interchangeLineups = new InterchangeLineups(node.getChildWithName("InterchangePlayerLineups"));
    }
}
