package com.belravel.nba.mobile.home.cards;

import com.belravel.common.android.xml.Node;

/**
 * One card of a card list: its title, subtitle and image, the yc:// link a tap opens, and the feed
 * path of the data it shows, for cards that load their own.
 */
public class Card {
    public final String title;
    public final String subTitle;
    public final String imageUrl;
    public final String url;
    public final String path;

    public Card(Node node) {
        title = node.getAttributeWithName("Title");
        subTitle = node.getAttributeWithName("SubTitle");
        imageUrl = node.getAttributeWithName("ImageUrl");
        url = node.getAttributeWithName("Url");
        path = node.getAttributeWithName("Path");
    }
}
