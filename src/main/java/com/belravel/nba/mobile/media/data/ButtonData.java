package com.belravel.nba.mobile.media.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * The filter buttons of a media feed, one per Button child of its Buttons node, in feed order.
 */
public class ButtonData extends ArrayList<ButtonItem> {
    private static final long serialVersionUID = 1L;

    public ButtonData(Node node) {
        for (Node button : node.getChildrenWithName("Button")) {
            add(new ButtonItem(button));
        }
    }
}
