/*
 * Builds a player's card from a PlayerCard XML node. The short facts come from the node's
 * attributes, the three bios from the text of its child elements, and the HTML bio's base url from
 * an attribute of that same HtmlBio child. Being Serializable lets it travel inside PlayerData.
 */
package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A player's card: name, picture, the facts the card shows, and the bio (plain, long, or as HTML
 * with its base url).
 */
public class PlayerCard implements Serializable {
    /**
     * A fixed serial version, so saved cards stay readable while the fields keep compatible types.
     */
    private static final long serialVersionUID = 1L;

    public String name;
    public String image_url;
    public String position;
    public String height;
    public String weight;
    public String age;
    public String birthday;
    public String draft;
    public String bio;
    public String long_bio;
    public String htmlBio;
    public String htmlBaseUrl;

    public PlayerCard(Node node) {
        name = node.getAttributeWithName("Name");
        image_url = node.getAttributeWithName("ImageUrl");
        position = node.getAttributeWithName("Position");
        height = node.getAttributeWithName("Height");
        weight = node.getAttributeWithName("Weight");
        age = node.getAttributeWithName("Age");
        birthday = node.getAttributeWithName("Birthday");
        draft = node.getAttributeWithName("Draft");
        bio = node.getTextForChild("Bio");
        long_bio = node.getTextForChild("LongBio");
        htmlBio = node.getTextForChild("HtmlBio");
        // BaseUrl is read from the HtmlBio element itself, so htmlBio and htmlBaseUrl come from
        // the same node.
        htmlBaseUrl = node.getChildWithName("HtmlBio").getAttributeWithName("BaseUrl");
    }
}
