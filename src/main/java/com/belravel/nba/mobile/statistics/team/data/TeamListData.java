/*
 * Collects the Team children of a Teams node as Team objects, in feed order, so callers can walk
 * them with a for-each loop.
 */
package com.belravel.nba.mobile.statistics.team.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.scores.data.Team;

import java.util.ArrayList;
import java.util.Iterator;

/** The team-list feed's Teams node: its Team children in feed order. */
public class TeamListData implements Iterable<Team> {
    private final ArrayList<Team> teams = new ArrayList<>();

    public TeamListData(Node node) {
        for (Node team : node.getChildrenWithName("Team")) {
            teams.add(new Team(team));
        }
    }

    @Override
    public Iterator<Team> iterator() {
        // Hands out the list's own iterator, so calling its remove changes this list.
        return teams.iterator();
    }
}
