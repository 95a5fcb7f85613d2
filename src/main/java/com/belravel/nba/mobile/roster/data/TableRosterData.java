package com.belravel.nba.mobile.roster.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.statistics.data.StatisticsData;

/** The roster feed as stat tables: the same StatsSections form as a team's statistics. */
public class TableRosterData extends StatisticsData {
    public TableRosterData(Node node) {
        super(node);
    }
}
