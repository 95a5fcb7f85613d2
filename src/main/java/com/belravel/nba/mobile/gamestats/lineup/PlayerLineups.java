/*
 * Gathers each Player child of the node into the players list, in the order returned, leaving it
 * empty when there are none.
 */
package com.belravel.nba.mobile.gamestats.lineup;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayerLineups implements Serializable {

    public List<Player> players = new ArrayList<>();

    public PlayerLineups(Node node) {
        for (Node pNode : node.getChildrenWithName("Player")) {
            players.add(new Player(pNode));
        }
    }
}
