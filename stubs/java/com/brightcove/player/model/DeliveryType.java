// Stand-in for the Brightcove player SDK (served by no registry we reach): how a source is delivered.
package com.brightcove.player.model;

public enum DeliveryType {
    HLS, DASH, MP4, UNKNOWN;

    /** The delivery type of a source from its MIME type or, failing that, its URL. */
    public static DeliveryType of(String type, String url) {
        String t = (type == null ? "" : type) + " " + (url == null ? "" : url);
        if (t.contains("mpegurl") || t.contains("mpegURL") || t.contains(".m3u8")) return HLS;
        if (t.contains("dash") || t.contains(".mpd")) return DASH;
        if (t.contains("mp4")) return MP4;
        return UNKNOWN;
    }
}
