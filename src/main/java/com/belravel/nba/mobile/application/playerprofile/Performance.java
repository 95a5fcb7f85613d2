/*
 * Reads a performance section: its Name attribute, which PlayerProfileActivity appends to its
 * tracking states, and one PlayerProfileStats per Stats child, in the order the node returns them.
 */
package com.belravel.nba.mobile.application.playerprofile;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Performance implements Serializable {

    String name;
    public List<PlayerProfileStats> playerProfileStats;

    public Performance(Node node){

        this.name = node.getAttributeWithName("Name");

        playerProfileStats = new ArrayList<>();

        List<Node> pNodes = node.getChildrenWithName("Stats");

        for (Node statsNode : pNodes) {
             playerProfileStats.add(new PlayerProfileStats(statsNode));
        }

    }
}
