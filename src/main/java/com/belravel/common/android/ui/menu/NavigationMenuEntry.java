/*
 * Reads one menu item node into fields once, at construction. It takes the type attribute, five
 * child texts, and the platform and device filters, which the isAndroidEntry, isMobileEntry and
 * isTabletEntry methods then test.
 */
package com.belravel.common.android.ui.menu;

import com.belravel.common.android.xml.Node;

import java.util.Locale;

/**
 * One entry of a menu config: {@code <Item Type="LINK" Platforms="android,ios" Devices="mobile,tablet">}
 * with Title, Description, URL, IconURL and BackgroundImageURL children. An entry without
 * Platforms or Devices is for all of them; a missing child reads as empty text.
 */
public class NavigationMenuEntry {
    public enum EntryType { LINK, SECTION, DIVIDER, KEEPSAKE, BACKGROUNDIMAGE }

    public final String id;
    public EntryType type = EntryType.LINK;
    public String title;
    public String description;
    public String url;
    public String icon_uri;
    public String background_img_url;
    private final String platforms;
    private final String devices;

    public NavigationMenuEntry(Node node, String id) {
        this.id = id;
        String kind = node.getAttributeWithName("Type");
        if (kind != null) {
            try {
                // The name is trimmed and upper-cased in Locale.US, so " section " becomes SECTION
                // whatever the device locale; an unknown name falls back to LINK.
                type = EntryType.valueOf(kind.trim().toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                type = EntryType.LINK;
            }
        }
        title = text(node, "Title");
        description = text(node, "Description");
        url = text(node, "URL");
        icon_uri = text(node, "IconURL");
        background_img_url = text(node, "BackgroundImageURL");
        // Lower-casing the filters here makes the later tests ignore case.
        platforms = lower(node.getAttributeWithName("Platforms"));
        devices = lower(node.getAttributeWithName("Devices"));
    }

    private static String text(Node node, String childName) {
        String value = node.getTextForChild(childName);
        // Missing children read as empty text, so callers need no null checks.
        return value == null ? "" : value;
    }

    private static String lower(String value) {
        return value == null ? null : value.toLowerCase(Locale.US);
    }

    public boolean isAndroidEntry() {
        // This is a substring test, so "Android,iOS" matches, and a missing attribute matches
        // every platform.
        return platforms == null || platforms.contains("android");
    }

    public boolean isMobileEntry() {
        return devices == null || devices.contains("mobile");
    }

    /**
     * With no Devices attribute, an entry counts as both mobile and tablet.
     */
    public boolean isTabletEntry() {
        return devices == null || devices.contains("tablet");
    }
}
