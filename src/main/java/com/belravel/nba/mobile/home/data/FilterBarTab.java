package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

/** One tab of the home screen's filter bar: the kind of list it shows and the feed path of that list. */
public class FilterBarTab {
    public final HomeData.ListType list_type;
    public final String title;
    public final String path;
    public final boolean isDefault;

    public FilterBarTab(HomeData.ListType listType) {
        list_type = listType;
        title = HomeData.ListType.getServerString(listType);
        path = "";
        isDefault = false;
    }

    public FilterBarTab(Node node) {
        list_type = HomeData.ListType.fromString(node.text);
        title = WatchListenItem.value(node, "Title");
        path = WatchListenItem.value(node, "Path");
        isDefault = node.getBooleanAttributeWithName("Default");
    }
}
