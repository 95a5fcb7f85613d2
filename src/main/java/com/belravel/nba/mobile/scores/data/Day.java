package com.belravel.nba.mobile.scores.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * The games of one Day node, in feed order.
 */
public class Day extends ArrayList<Game> {
    public String date;

    public Day(Node node) {
        date = node.getAttributeWithName("Date");
        for (Node game : node.getChildrenWithName("Game")) {
            add(new Game(game));
        }
    }
}
