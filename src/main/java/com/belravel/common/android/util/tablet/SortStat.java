package com.belravel.common.android.util.tablet;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.Locale;

/** One cell of a sortable stats table: {@code <Stat Type="TEXT|LOGO|WL" Value="" Desc="" PluralDesc=""/>}. */
public class SortStat implements Serializable {
    public enum Type { TEXT, LOGO, WL }

    public final Type type;
    public final String value;
    public final String desc;
    public final String pluralDesc;

    public SortStat(Node node) {
        Type kind;
        try {
            kind = Type.valueOf(String.valueOf(node.getAttributeWithName("Type")).toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            kind = Type.TEXT;
        }
        type = kind;
        value = node.getAttributeWithName("Value");
        desc = node.getAttributeWithName("Desc");
        pluralDesc = node.getAttributeWithName("PluralDesc");
    }

    /** What a screen reader says for the column on the ladder: its full name, else its value. */
    public String getContentDescForLadder() {
        return pluralDesc != null && !pluralDesc.isEmpty() ? pluralDesc : value;
    }
}
