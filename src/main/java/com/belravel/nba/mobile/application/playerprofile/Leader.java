/*
 * Collects the leader statistics: one Stats object per Stats child of the given node, kept in the
 * order the node returns them, in a serializable list.
 */
package com.belravel.nba.mobile.application.playerprofile;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Leader implements Serializable {
    public List<Stats> stats = new ArrayList<>();

    public Leader(Node node){

        List<Node> statNodes = node.getChildrenWithName("Stats");
        for (Node statNode : statNodes){
            stats.add(new Stats(statNode));
        }
    }
}
