/*
 * Holds a stat's full name, abbreviation and short value, each copied from an attribute of the
 * given XML node.
 */
package com.belravel.nba.mobile.application.playerprofile;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class Stats implements Serializable{

    String statName;
    String statAbb;
    String statValueShort;

    public Stats(Node node) {
        statName=node.getAttributeWithName("StatName");
        statAbb=node.getAttributeWithName("StatAbbreviation");
        statValueShort=node.getAttributeWithName("StatValueShort");
    }
}
