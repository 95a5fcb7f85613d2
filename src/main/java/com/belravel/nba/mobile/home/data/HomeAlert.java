package com.belravel.nba.mobile.home.data;

import android.text.TextUtils;

import com.belravel.common.android.xml.Node;

/** A message shown over the headline area; a one-time alert is shown once per device. */
public class HomeAlert {
    public final String id;
    public final String text;
    public final String url;
    public final boolean one_time;
    public final boolean hasUrl;

    public HomeAlert(Node node) {
        id = WatchListenItem.value(node, "Id");
        text = node.text == null ? "" : node.text.trim();
        url = WatchListenItem.value(node, "Url");
        one_time = node.getBooleanAttributeWithName("OneTime");
        hasUrl = !TextUtils.isEmpty(url);
    }
}
