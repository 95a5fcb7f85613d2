package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One titled stat of a player's card and its values, in feed order.
 */
public class PlayerCardStat implements Serializable {
    private static final long serialVersionUID = 1L;

    public String title;
    public ArrayList<PlayerCardStatItem> items = new ArrayList<>();

    public PlayerCardStat(Node node) {
        title = node.getAttributeWithName("Title");
        for (Node item : node.getChildrenWithName("Item")) {
            items.add(new PlayerCardStatItem(item));
        }
    }
}
