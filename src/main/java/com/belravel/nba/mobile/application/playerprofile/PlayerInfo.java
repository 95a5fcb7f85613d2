/*
 * Reads the info section: its Name attribute, shown as the first heading in PlayerBioFragment, and
 * one InfoArray name/value entry per InfoArray child, in the order the node returns them.
 */
package com.belravel.nba.mobile.application.playerprofile;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayerInfo implements Serializable {

    String name;
    public ArrayList<InfoArray> infoArray;

    public PlayerInfo(Node node) {
        this.name = node.getAttributeWithName("Name");
        infoArray = new ArrayList<>();
        List<Node> nodes = node.getChildrenWithName("InfoArray");
        for (Node infoNode : nodes) {
            infoArray.add(new InfoArray(infoNode));
        }
    }
}
