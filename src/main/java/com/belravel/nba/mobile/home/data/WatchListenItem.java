/*
 * Parses one watch/listen row from its node's attributes and exposes them through getters. It also
 * holds the two static helpers the home data classes use for attributes: value turns a missing
 * attribute into an empty string, and parse maps a name onto an enum constant with a fallback. The
 * market-status methods only read back the status the server sent; nothing here works out a market
 * itself.
 */
package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;

/**
 * One row of the watch/listen dialog: a header, a body text, a link button or a radio stream
 * button. A radio stream may be fenced to its home market; the server then tells whether the
 * reported position is in that market.
 */
public class WatchListenItem {
    public enum Type { HEADER, BODY, BUTTON, RADIO_BUTTON }

    public enum MarketStatus { IN_MARKET, OUT_OF_MARKET, UNKNOWN }

    private final String id;
    private final String text;
    private final Type type;
    private final YCUrl ycUrl;
    private final boolean fenced;
    private final MarketStatus marketStatus;
    public final boolean unavailable;
    public final String unavailableAlertTitle;
    public final String unavailableAlertMessage;
    public final String fenceAlertTitle;
    public final String fenceAlertMessage;

    public WatchListenItem(Node node) {
        id = value(node, "Id");
        text = value(node, "Text");
        // A missing or unrecognised Type falls back to BODY, so an unknown row is treated as body
        // text.
        type = parse(Type.class, node.getAttributeWithName("Type"), Type.BODY);
        ycUrl = new YCUrl(value(node, "Url"));
        fenced = node.getBooleanAttributeWithName("Fenced");
        // UNKNOWN both when the attribute is absent and when it is unrecognised;
        // marketStatusKnownForStream then reports false.
        marketStatus = parse(MarketStatus.class, node.getAttributeWithName("MarketStatus"), MarketStatus.UNKNOWN);
        unavailable = node.getBooleanAttributeWithName("Unavailable");
        unavailableAlertTitle = value(node, "UnavailableTitle");
        unavailableAlertMessage = value(node, "UnavailableMessage");
        fenceAlertTitle = value(node, "FenceTitle");
        fenceAlertMessage = value(node, "FenceMessage");
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public Type getType() {
        return type;
    }

    public YCUrl getYcUrl() {
        return ycUrl;
    }

    public boolean isStreamFenced() {
        return fenced;
    }

    public boolean marketStatusKnownForStream() {
        return marketStatus != MarketStatus.UNKNOWN;
    }

    public MarketStatus marketStatusForStream() {
        return marketStatus;
    }

    public boolean inMarketForStream() {
        return marketStatus == MarketStatus.IN_MARKET;
    }

    static String value(Node node, String attribute) {
        String value = node.getAttributeWithName(attribute);
        // Never returns null; e.g. a node with no "Url" attribute gives an empty string.
        return value == null ? "" : value;
    }

    static <E extends Enum<E>> E parse(Class<E> type, String name, E fallback) {
        if (name == null) {
            return fallback;
        }
        try {
            // Trims and upper-cases before matching constant names, so " in_market " gives
            // IN_MARKET. A name with no match throws IllegalArgumentException, which is caught
            // below to return the fallback.
            return Enum.valueOf(type, name.trim().toUpperCase());
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
