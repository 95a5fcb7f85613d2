package com.belravel.nba.mobile.gamestats.player.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;

/**
 * One player's line in a game's box score: the player and the stats of the game.
 */
public class GamePlayerPlayer extends StatisticsPlayer {
    private static final long serialVersionUID = 1L;

    public GamePlayerPlayer(Node node, String heading, int sectionOrder) {
        super(node, heading, sectionOrder);
    }
}
