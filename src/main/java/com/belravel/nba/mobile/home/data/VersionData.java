/*
 * Reads the version-check answer from one node: the update-available and update-required flags,
 * and the message text, which is empty rather than null when absent.
 */
package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

/** The server's answer to the app version check. */
public class VersionData {
    public final boolean updateAvailable;
    public final boolean updateRequired;
    public final String message;

    public VersionData(Node node) {
        updateAvailable = node.getBooleanAttributeWithName("UpdateAvailable");
        updateRequired = node.getBooleanAttributeWithName("UpdateRequired");
        message = WatchListenItem.value(node, "Message");
    }
}
