package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** The waistband feed: the tabs of the home screen's filter bar. */
public class WaistbandData {
    public final ArrayList<FilterBarTab> cardTabs = new ArrayList<>();

    public WaistbandData(Node node) {
        for (Node tab : node.getChildWithName("Tabs").getChildrenWithName("List")) {
            cardTabs.add(new FilterBarTab(tab));
        }
    }
}
