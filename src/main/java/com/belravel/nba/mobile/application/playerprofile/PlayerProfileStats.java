/*
 * Pairs a tile title, read from the node's Title attribute, with the PlayerProfileStat parsed from
 * its Stat child; the performance grid draws each pair as one cell.
 */
package com.belravel.nba.mobile.application.playerprofile;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class PlayerProfileStats implements Serializable{

    PlayerProfileStat playerProfileStat;
    String title;

    public PlayerProfileStats(Node node) {
        title=node.getAttributeWithName("Title");
        playerProfileStat=new PlayerProfileStat(node.getChildWithName("Stat"));
    }
}
