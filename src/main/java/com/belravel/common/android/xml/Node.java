/*
 * Holds a parsed XML element in public fields and answers lookups by exact child or attribute
 * name, with the first match winning in single lookups. A missing child comes back as a fresh
 * empty node with the requested name, so chained lookups do not hit null. The typed attribute
 * getters trim the text and fall back when it is absent or unparseable. toNetworkString writes the
 * tree back recursively.
 */
package com.belravel.common.android.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One element of an XML feed: its name, attributes, text and child elements. A missing child reads
 * as an empty node, a missing attribute or child text as null.
 */
public class Node implements Serializable {
    public String name;
    public String text;
    /**
     * Insertion order is kept, so attributes are written out in the order they were added.
     */
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final ArrayList<Node> children = new ArrayList<>();

    public Node() {
        this("");
    }

    public Node(String name) {
        this.name = name;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public boolean hasChildWithName(String childName) {
        return findChild(childName) != null;
    }

    public Node getChildWithName(String childName) {
        Node child = findChild(childName);
        // The returned empty node is new on each call and is not attached, so changes to it do not
        // reach this tree.
        return child != null ? child : new Node(childName);
    }

    public ArrayList<Node> getChildrenWithName(String childName) {
        ArrayList<Node> found = new ArrayList<>();
        for (Node child : children) {
            if (child.name.equals(childName)) {
                found.add(child);
            }
        }
        return found;
    }

    public int countChildrenWithName(String childName) {
        return getChildrenWithName(childName).size();
    }

    public String getTextForChild(String childName) {
        Node child = findChild(childName);
        return child != null ? child.text : null;
    }

    public boolean getBooleanChildWithName(String childName) {
        // parseBoolean is true only for "true" in any case, so a missing child, null text or "yes"
        // gives false.
        return Boolean.parseBoolean(trim(getTextForChild(childName)));
    }

    public boolean hasAttributeWithName(String attribute) {
        return attributes.containsKey(attribute);
    }

    public String getAttributeWithName(String attribute) {
        return attributes.get(attribute);
    }

    public boolean getBooleanAttributeWithName(String attribute) {
        return Boolean.parseBoolean(trim(getAttributeWithName(attribute)));
    }

    public int getIntAttributeWithName(String attribute, int defaultValue) {
        try {
            // A null, non-numeric or out-of-range value throws NumberFormatException and yields
            // defaultValue; for example, " 12 " gives 12.
            return Integer.parseInt(trim(getAttributeWithName(attribute)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public float getFloatAttributeWithName(String attribute) {
        try {
            // Float.parseFloat(null) throws NullPointerException rather than
            // NumberFormatException, so both exceptions map to 0.
            return Float.parseFloat(trim(getAttributeWithName(attribute)));
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }

    /** The node written back as XML, as it is sent to a server. */
    public String toNetworkString() {
        StringBuilder out = new StringBuilder();
        write(out);
        return out.toString();
    }

    private void write(StringBuilder out) {
        out.append('<').append(name);
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            out.append(' ').append(attribute.getKey()).append("=\"").append(escape(attribute.getValue())).append('"');
        }
        out.append('>');
        // Text is written before all children, and a node with neither text nor children still
        // gets an opening and a closing tag.
        if (text != null) {
            out.append(escape(text));
        }
        for (Node child : children) {
            child.write(out);
        }
        out.append("</").append(name).append('>');
    }

    private Node findChild(String childName) {
        for (Node child : children) {
            if (child.name.equals(childName)) {
                return child;
            }
        }
        return null;
    }

    private static String trim(String value) {
        return value == null ? null : value.trim();
    }

    private static String escape(String value) {
        // "&" is replaced first; otherwise the entities added by the later replacements would be
        // escaped again.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    @Override
    public String toString() {
        return toNetworkString();
    }
}
