package com.belravel.nba.mobile.media.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One filter button of a media feed; its type names the tab it selects (ALL, VIDEO, NEWS, ...).
 */
public class ButtonItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String type;

    public ButtonItem(Node node) {
        type = node.getAttributeWithName("Type");
    }
}
