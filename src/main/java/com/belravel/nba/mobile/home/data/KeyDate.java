package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

/** One date of the off-season calendar, such as the start of the next season. */
public class KeyDate {
    public final String title;
    public final String date;

    public KeyDate(Node node) {
        title = WatchListenItem.value(node, "Title");
        date = WatchListenItem.value(node, "Date");
    }
}
