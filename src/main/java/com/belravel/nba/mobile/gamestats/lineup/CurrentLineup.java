/*
 * Splits a lineup node into two player lists, the main players and the interchange players, each
 * parsed from its own named child element by the nested constructor.
 */
package com.belravel.nba.mobile.gamestats.lineup;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class CurrentLineup implements Serializable {
    public PlayerLineups playerLineups;
    public InterchangeLineups interchangeLineups;

    public CurrentLineup(Node node) {
        playerLineups = new PlayerLineups(node.getChildWithName("PlayerLineups"));
        interchangeLineups = new InterchangeLineups(node.getChildWithName("InterchangePlayerLineups"));
    }
}
