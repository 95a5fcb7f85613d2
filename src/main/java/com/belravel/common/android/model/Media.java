package com.belravel.common.android.model;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A media feed: {@code <Media HeaderImage="" Unavailable="">} with {@code <Filters><Filter/>}
 * and {@code <Section>}s of items. Items directly under the root form one untitled section.
 */
public class Media implements Serializable {
    public String headerImage;
    public String unavailable;
    public ArrayList<Filter> filters = new ArrayList<>();
    public ArrayList<MediaSection> mediaSections = new ArrayList<>();

    public Media(Node node) {
        headerImage = node.getAttributeWithName("HeaderImage");
        unavailable = node.getAttributeWithName("Unavailable");
        for (Node filter : node.getChildWithName("Filters").getChildrenWithName("Filter")) {
            filters.add(new Filter(filter));
        }
        for (Node section : node.getChildrenWithName("Section")) {
            mediaSections.add(new MediaSection(section));
        }
        if (mediaSections.isEmpty()) {
            mediaSections.add(new MediaSection(node));
        }
    }
}
