package com.belravel.nba.mobile.media.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * A media feed: {@code <Media HasLargeImages="" TopCropImages=""><Buttons>...</Buttons><Group>...}
 * - its filter buttons, how its images are shown, and its groups of items in feed order.
 */
public class MediaData extends ArrayList<MediaGroup> {
    private static final long serialVersionUID = 1L;

    public ButtonData buttons;
    public boolean hasLargeImages;
    public boolean topCropImages;

    public MediaData(Node node) {
        buttons = new ButtonData(node.getChildWithName("Buttons"));
        hasLargeImages = node.getBooleanAttributeWithName("HasLargeImages");
        topCropImages = node.getBooleanAttributeWithName("TopCropImages");
        for (Node group : node.getChildrenWithName("Group")) {
            add(new MediaGroup(group));
        }
    }
}
