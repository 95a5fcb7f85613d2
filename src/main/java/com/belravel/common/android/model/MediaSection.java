/*
 * Holds one section's title and the items built from its Item children, in document order.
 * getItems hands out the section's own list, so changes made by callers show up in the section.
 */
package com.belravel.common.android.model;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/** A titled group of media items: {@code <Section Title=""><Item .../>...</Section>}. */
public class MediaSection implements Serializable {
    public String title;
    private final ArrayList<MediaItem> items = new ArrayList<>();

    public MediaSection(Node node) {
        title = node.getAttributeWithName("Title");
        for (Node item : node.getChildrenWithName("Item")) {
            items.add(new MediaItem(item));
        }
    }

    public ArrayList<MediaItem> getItems() {
        return items;
    }
}
