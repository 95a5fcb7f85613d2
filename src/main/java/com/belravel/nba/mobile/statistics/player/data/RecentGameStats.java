package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * A table of a player's recent games: its header row (the section's own StatGroup), heading, and
 * one row per Game.
 */
public class RecentGameStats extends StatsGroups {
    private static final long serialVersionUID = 1L;

    public String heading;
    public ArrayList<StatsGroups> games = new ArrayList<>();

    public RecentGameStats(Node node) {
        super(node);
        heading = node.getAttributeWithName("Heading");
        for (Node game : node.getChildrenWithName("Game")) {
            games.add(new StatsGroups(game));
        }
    }
}
