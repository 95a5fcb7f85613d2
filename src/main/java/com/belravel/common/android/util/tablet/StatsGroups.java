package com.belravel.common.android.util.tablet;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The rows of stats of one subject (a team, a player, a table's header), one per StatGroup child of its
 * node, in feed order.
 */
public class StatsGroups extends ArrayList<StatsGroups.StatsGroup> implements Serializable {
    private static final long serialVersionUID = 1L;

    public StatsGroups(Node node) {
        for (Node group : node.getChildrenWithName("StatGroup")) {
            add(new StatsGroup(group));
        }
    }

    /** One row: its Stat children in order; count is how many there are. */
    public static class StatsGroup extends ArrayList<SortStat> {
        public final int count;

        public StatsGroup(Node node) {
            for (Node stat : node.getChildrenWithName("Stat")) {
                add(new SortStat(stat));
            }
            count = size();
        }
    }
}
