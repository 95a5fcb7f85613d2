/*
 * Turns one Player element into strings. The ids, names and position come from the element's
 * attributes, while the image URL is the text of its ImageUrl child element.
 */
package com.belravel.nba.mobile.gamestats.lineup;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class Player implements Serializable {

    public String teamId, firstName,lastName,fullName,displayName,position,id,imageUrl;

    public Player(Node node) {
        teamId = node.getAttributeWithName("TeamId");
        firstName = node.getAttributeWithName("FirstName");
        lastName = node.getAttributeWithName("LastName");
        fullName = node.getAttributeWithName("FullName");
        displayName = node.getAttributeWithName("DisplayName");
        position = node.getAttributeWithName("Position");
        id = node.getAttributeWithName("Id");
        imageUrl = node.getTextForChild("ImageUrl");

    }
}
