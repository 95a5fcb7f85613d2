package com.belravel.common.android.ui.menu;

import com.belravel.common.android.xml.Node;

/**
 * One entry of the navigation menu (side menu or bottom tabs):
 * {@code <Entry Type="1">} with Title, URL and IconURL. Type 1 is the tab that follows the
 * user's favourite team; 0 is a plain link.
 */
public class NavigationSideMenuEntry {
    public static final int TYPE_LINK = 0;
    public static final int TYPE_FAVORITE_TEAM = 1;

    public final String id;
    public int Type;
    public String title;
    public String url;
    public String icon_uri;

    public NavigationSideMenuEntry(Node node, String id) {
        this.id = id;
        Type = node.getIntAttributeWithName("Type", TYPE_LINK);
        title = node.getTextForChild("Title");
        url = node.getTextForChild("URL");
        icon_uri = node.getTextForChild("IconURL");
    }
}
