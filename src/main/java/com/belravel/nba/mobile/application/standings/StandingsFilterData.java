/*
 * Parses one XML node into two views of the same data: the filter list that FilterData reads from
 * the node's Filters child, and the standings built from the whole node.
 */
package com.belravel.nba.mobile.application.standings;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.application.leaders.FilterData;
import com.belravel.nba.mobile.standings.data.StandingsData;

public class StandingsFilterData extends FilterData {
    public StandingsData standingsData;

    public StandingsFilterData(Node node) {
        super(node.getChildWithName("Filters"));
        standingsData = new StandingsData(node);
    }

}
