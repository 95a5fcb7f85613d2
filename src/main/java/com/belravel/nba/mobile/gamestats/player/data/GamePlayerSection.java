package com.belravel.nba.mobile.gamestats.player.data;

import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * One section of a team's box score, read from a Section node: its header row (the section's own
 * StatGroup), its heading and its players in feed order.
 */
public class GamePlayerSection extends StatsGroups {
    private static final long serialVersionUID = 1L;

    public String heading;
    public ArrayList<GamePlayerPlayer> players = new ArrayList<>();

    public GamePlayerSection(Node node) {
        super(node);
        heading = node.getAttributeWithName("Heading");
        int order = 0;
        for (Node player : node.getChildrenWithName("Player")) {
            players.add(new GamePlayerPlayer(player, heading, order++));
        }
    }
}
