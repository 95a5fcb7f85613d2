package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

/**
 * One page of the home headline strip. Its id names the game, event, link or media feed it shows
 * (a WEBSITE item carries the page address there); an unknown type leaves {@link #type} null.
 */
public class HeadlineItem {
    public final String id;
    public final HeadlineItemType type;
    public final String leagueParam;
    public final boolean disableBlur;
    public final String title;
    public final String subTitle;
    public final String imageUrl;
    public final String featureUrl;

    public HeadlineItem(Node node) {
        id = WatchListenItem.value(node, "Id");
        type = WatchListenItem.parse(HeadlineItemType.class, node.getAttributeWithName("Type"), null);
        leagueParam = WatchListenItem.value(node, "League");
        disableBlur = node.getBooleanAttributeWithName("DisableBlur");
        title = WatchListenItem.value(node, "Title");
        subTitle = WatchListenItem.value(node, "SubTitle");
        imageUrl = WatchListenItem.value(node, "ImageUrl");
        featureUrl = WatchListenItem.value(node, "FeatureUrl");
    }
}
