package com.belravel.nba.mobile.media.data;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * One group of a media feed: its Item children in feed order.
 */
public class MediaGroup extends ArrayList<MediaItem> {
    private static final long serialVersionUID = 1L;

    public MediaGroup(Node node) {
        for (Node item : node.getChildrenWithName("Item")) {
            add(new MediaItem(item));
        }
    }
}
