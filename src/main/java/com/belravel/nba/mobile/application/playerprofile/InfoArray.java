/*
 * Holds one serializable name/value pair, read from the Name and Value attributes of an XML node.
 */
package com.belravel.nba.mobile.application.playerprofile;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class InfoArray implements Serializable {
    String name;
    String value;


    public InfoArray(Node node) {
        this.name = node.getAttributeWithName("Name");
        this.value = node.getAttributeWithName("Value");
    }
}
