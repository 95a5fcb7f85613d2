package com.belravel.nba.mobile.gamestats.schedule.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * The games of a schedule feed, one per Game node, in feed order.
 */
public class ScheduleData extends ArrayList<ScheduleGame> {
    public ScheduleData(Node node) {
        for (Node game : node.getChildrenWithName("Game")) {
            add(new ScheduleGame(game));
        }
    }
}
