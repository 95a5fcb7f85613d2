/*
 * Parses one event node's attributes into fixed fields. Each text field becomes an empty string
 * when its attribute is absent, so screens can show it without a null check, and the detail type
 * chooses between the native and the web detail.
 */
package com.belravel.nba.mobile.calendar.events;

import com.belravel.common.android.xml.Node;

/** An event at the venue, as the home headline shows it; its details open natively or as a web page. */
public class VenueEvent {
    public enum DetailType { NATIVE, WEB }

    public final String id;
    public final String title;
    public final String month_short;
    public final String day;
    public final String dow_time;
    public final String subVenue;
    public final String image_url;
    public final String url;
    public final DetailType detail_type;

    public VenueEvent(Node node) {
        id = value(node, "Id");
        title = value(node, "Title");
        month_short = value(node, "Month");
        day = value(node, "Day");
        dow_time = value(node, "DowTime");
        subVenue = value(node, "SubVenue");
        image_url = value(node, "ImageUrl");
        url = value(node, "Url");
        // Any value other than NATIVE in any letter case falls to WEB, and so does a missing
        // attribute: "native" gives NATIVE, while "Native " with a trailing space gives WEB.
        detail_type = "NATIVE".equalsIgnoreCase(node.getAttributeWithName("DetailType")) ? DetailType.NATIVE : DetailType.WEB;
    }

    private static String value(Node node, String attribute) {
        String value = node.getAttributeWithName(attribute);
        return value == null ? "" : value;
    }
}
