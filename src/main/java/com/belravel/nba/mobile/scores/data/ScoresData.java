package com.belravel.nba.mobile.scores.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * A scores feed: its Day nodes in order, and the season's rounds from the Weeks node with the current one.
 */
public class ScoresData extends ArrayList<Day> {
    public Weeks weeks;
    public ArrayList<Week> weekDatas = new ArrayList<>();

    public ScoresData(Node node) {
        for (Node day : node.getChildrenWithName("Day")) {
            add(new Day(day));
        }
        weeks = new Weeks(node.getChildWithName("Weeks"));
        for (Node week : node.getChildWithName("Weeks").getChildrenWithName("Week")) {
            weekDatas.add(new Week(week));
        }
    }

    public static class Weeks {
        public String current;

        Weeks(Node node) {
            current = node.getAttributeWithName("Current");
        }
    }
}
