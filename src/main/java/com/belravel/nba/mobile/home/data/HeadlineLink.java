package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

/** A headline page that shows an image and opens its link when tapped. */
public class HeadlineLink {
    public final String id;
    public final String url;
    public final String imageUrl;

    public HeadlineLink(Node node) {
        id = WatchListenItem.value(node, "Id");
        url = WatchListenItem.value(node, "Url");
        imageUrl = WatchListenItem.value(node, "ImageUrl");
    }
}
