package com.belravel.common.android.util.tablet;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/** The stats of a row of a stats table, in column order: {@code <Stat .../>} children of its node. */
public class StatsGroups implements Serializable {
    public final ArrayList<SortStat> stats = new ArrayList<>();

    public StatsGroups(Node node) {
        for (Node stat : node.getChildrenWithName("Stat")) {
            stats.add(new SortStat(stat));
        }
    }
}
