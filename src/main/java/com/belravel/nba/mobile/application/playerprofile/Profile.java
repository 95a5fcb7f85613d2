/*
 * Reads a player's name from the Name attribute of an XML node and the profile text from its
 * Profile child.
 */
package com.belravel.nba.mobile.application.playerprofile;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class Profile implements Serializable{

    String name;
    String profileText;

    public Profile(Node node) {
        name=node.getAttributeWithName("Name");
        profileText=node.getTextForChild("Profile");
    }
}
