package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * A table of a player's seasons: its header row (the section's own StatGroup), heading, and one
 * row per Season.
 */
public class PlayerStatSection extends StatsGroups {
    private static final long serialVersionUID = 1L;

    public String heading;
    public ArrayList<StatsGroups> seasons = new ArrayList<>();

    public PlayerStatSection(Node node) {
        super(node);
        heading = node.getAttributeWithName("Heading");
        for (Node season : node.getChildrenWithName("Season")) {
            seasons.add(new StatsGroups(season));
        }
    }
}
