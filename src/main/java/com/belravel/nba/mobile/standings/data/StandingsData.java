package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A standings feed: one League per ladder, and the disclaimer shown under them.
 */
public class StandingsData implements Serializable {
    private static final long serialVersionUID = 1L;

    public ArrayList<League> leagues = new ArrayList<>();
    public String disclaimerText;

    public StandingsData(Node node) {
        for (Node league : node.getChildrenWithName("League")) {
            leagues.add(new League(league));
        }
        disclaimerText = node.getTextForChild("Disclaimer");
    }
}
