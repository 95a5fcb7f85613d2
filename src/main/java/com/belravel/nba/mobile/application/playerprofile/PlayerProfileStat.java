/*
 * Holds one stat tile read from an XML node: its display type, stat label, value and maximum, each
 * taken from the attribute of the same name. The nested Type annotation gathers the string values
 * the type attribute can take. The performance fragment draws only Block and PercentCircle.
 */
package com.belravel.nba.mobile.application.playerprofile;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class PlayerProfileStat implements Serializable{

    public String type;
    public String stat;
    public String statValue;
    public String statMax;

    public PlayerProfileStat(Node node) {
        type=node.getAttributeWithName("Type");
        stat=node.getAttributeWithName("Stat");
        statValue=node.getAttributeWithName("StatValue");
        statMax=node.getAttributeWithName("StatMax");
    }

    public @interface Type {
        String PERCENT_CIRCLE="PercentCircle";
        String VS_CIRCLE="VSCircle";
        String BAR="Bar";
        String BLOCK="Block";
        String STAT_HEADER="StatHeader";
        String TEXT_HEADER="TextHeader";
        String TEXT="Text";
        String TEXT_PAIR="TextPair";
    }
}
