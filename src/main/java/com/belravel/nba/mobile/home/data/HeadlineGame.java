package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

/** A game that the home feed lists as a headline. */
public class HeadlineGame {
    private final String gameId;

    public HeadlineGame(Node node) {
        gameId = WatchListenItem.value(node, "Id");
    }

    public String getGameId() {
        return gameId;
    }
}
