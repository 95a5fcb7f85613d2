package com.belravel.nba.mobile.media.filter.data;

import com.belravel.common.android.xml.Node;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;

/**
 * A named set of picked filter values, filter name to values: the user's own (kept as JSON) or one that the feed
 * suggests, {@code <Preset Name=""><Filters><Filter Name="Team" Value="Swifts"/></Filters></Preset>}.
 */
public class Preset {
    public String name;
    public HashMap<String, LinkedList<String>> filters;

    public Preset(String name, HashMap<String, LinkedList<String>> filters) {
        this.name = name;
        this.filters = filters;
    }

    public Preset(String name, Node filtersNode) {
        this(name, new HashMap<String, LinkedList<String>>());
        for (Node filter : filtersNode.getChildrenWithName("Filter")) {
            String key = filter.getAttributeWithName("Name");
            if (!filters.containsKey(key)) {
                filters.put(key, new LinkedList<String>());
            }
            filters.get(key).add(filter.getAttributeWithName("Value"));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Preset && Objects.equals(name, ((Preset) o).name) && Objects.equals(filters, ((Preset) o).filters);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, filters);
    }
}
