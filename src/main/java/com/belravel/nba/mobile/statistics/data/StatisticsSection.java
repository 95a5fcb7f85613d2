package com.belravel.nba.mobile.statistics.data;

import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * One section of a stats table, read from a StatsSection node: its header row (the section's own
 * StatGroup), its heading, and its players in feed order.
 */
public class StatisticsSection extends StatsGroups {
    private static final long serialVersionUID = 1L;

    public String heading;
    public ArrayList<StatisticsPlayer> players = new ArrayList<>();

    public StatisticsSection(Node node) {
        super(node);
        heading = node.getAttributeWithName("Heading");
        int order = 0;
        for (Node player : node.getChildrenWithName("Player")) {
            players.add(new StatisticsPlayer(player, heading, order++));
        }
    }
}
