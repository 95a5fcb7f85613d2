package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * The division (or league) a team plays in, shown by its name.
 */
public class Division implements Serializable {
    private static final long serialVersionUID = 1L;

    public String heading;

    public Division(Node node) {
        heading = node.getAttributeWithName("Name");
    }
}
