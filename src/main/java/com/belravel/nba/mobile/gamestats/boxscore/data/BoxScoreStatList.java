package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One Stats section of a box score: its Stat rows in feed order.
 */
public class BoxScoreStatList implements Serializable {
    private static final long serialVersionUID = 1L;

    public ArrayList<BoxScoreStat> stats = new ArrayList<>();

    public BoxScoreStatList(Node node) {
        for (Node stat : node.getChildrenWithName("Stat")) {
            stats.add(new BoxScoreStat(stat));
        }
    }
}
