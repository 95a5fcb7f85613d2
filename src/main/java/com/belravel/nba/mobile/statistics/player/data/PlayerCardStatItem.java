package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One value of a card stat: its title, the text shown, and its value against the maximum, drawn as
 * the graph type says (PercentCircle or Bar).
 */
public class PlayerCardStatItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String graphType;
    public String title;
    public String stat;
    public float statValueNum;
    public float statMaxNum;

    public PlayerCardStatItem(Node node) {
        graphType = node.getAttributeWithName("GraphType");
        title = node.getAttributeWithName("Title");
        stat = node.getAttributeWithName("Stat");
        statValueNum = node.getFloatAttributeWithName("Value");
        statMaxNum = node.getFloatAttributeWithName("Max");
    }
}
