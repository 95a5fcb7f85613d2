package com.belravel.common.android.model;

import com.belravel.common.android.util.Pair;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A filter of a media feed: {@code <Filter Key="" Placeholder=""><Item Id="" Name=""/></Filter>};
 * its items are (id, name) pairs.
 */
public class Filter implements Serializable {
    public String key;
    public String placeholder;
    public ArrayList<Pair<String, String>> items = new ArrayList<>();

    public Filter(Node node) {
        key = node.getAttributeWithName("Key");
        placeholder = node.getAttributeWithName("Placeholder");
        for (Node item : node.getChildrenWithName("Item")) {
            items.add(new Pair<>(item.getAttributeWithName("Id"), item.getAttributeWithName("Name")));
        }
    }
}
