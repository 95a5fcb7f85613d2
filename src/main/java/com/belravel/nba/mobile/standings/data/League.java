package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * One ladder, read from a League node: its header row (the League's own StatGroup) and its teams in
 * ladder order.
 */
public class League extends StatsGroups {
    private static final long serialVersionUID = 1L;

    public String name;
    public ArrayList<Standing> teams = new ArrayList<>();

    public League(Node node) {
        super(node);
        name = node.getAttributeWithName("Name");
        for (Node team : node.getChildrenWithName("Team")) {
            teams.add(new Standing(team));
        }
    }
}
