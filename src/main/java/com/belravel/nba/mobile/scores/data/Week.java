package com.belravel.nba.mobile.scores.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One round of the season, read from a Week node.
 */
public class Week implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String name;

    public Week(Node node) {
        id = node.getAttributeWithName("Id");
        name = node.getAttributeWithName("Name");
    }
}
