package com.belravel.nba.mobile.statistics.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A team's statistics feed: its StatsSection nodes in feed order, each with its header row and players. */
public class StatisticsData {
    public ArrayList<StatisticsSection> sections = new ArrayList<>();

    public StatisticsData(Node node) {
        for (Node section : node.getChildWithName("StatsSections").getChildrenWithName("StatsSection")) {
            sections.add(new StatisticsSection(section));
        }
    }
}
