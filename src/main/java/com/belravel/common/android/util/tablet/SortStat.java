package com.belravel.common.android.util.tablet;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One cell of a stats table, read from a Stat node: its shown value, how it is shown (text, a team logo
 * by tricode, or a win/loss run) and, for a header, the stat's name in words.
 */
public class SortStat implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum Type {
        TEXT, LOGO, WL;

        static Type fromString(String type) {
            if ("LOGO".equalsIgnoreCase(type)) return LOGO;
            if ("WL".equalsIgnoreCase(type)) return WL;
            return TEXT;
        }
    }

    public String value;
    public Type type;
    public String pluralDesc;

    public SortStat(Node node) {
        value = node.getAttributeWithName("Value");
        type = Type.fromString(node.getAttributeWithName("Type"));
        pluralDesc = node.getAttributeWithName("PluralDesc");
    }

    /** The header's name in words, which leads each cell's spoken description in a ladder column. */
    public String getContentDescForLadder() {
        return pluralDesc != null ? pluralDesc : value;
    }
}
