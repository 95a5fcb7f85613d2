package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** The key dates of the off-season, in feed order. */
public class OffseasonData extends ArrayList<KeyDate> {
    public OffseasonData(Node node) {
        for (Node keyDate : node.getChildrenWithName("KeyDate")) {
            add(new KeyDate(keyDate));
        }
    }
}
