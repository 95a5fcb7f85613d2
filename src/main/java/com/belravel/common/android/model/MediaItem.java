/*
 * Turns one feed item node into a flat, serializable record that lists, players and share actions
 * read through public fields and getters. The node constructor fills the fields in one pass: plain
 * attributes first, enum attributes through parse with a fallback for each field, then the date,
 * the grouped metadata, the filter values and the share data. Any field the node leaves out keeps
 * its declared default, so type stays NEWS, subtype NONE and video_type NATIVE unless the node
 * names a known constant.
 */
package com.belravel.common.android.model;

import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * One item of a media feed (video, news story, photo gallery, audio, blog), read from an
 * {@code <Item>} node: its attributes carry the fields, {@code <MetaData><Group Key="CONVIVA"><Data Key="...">} the
 * analytics metadata by group, {@code <Social>} the share data and {@code <Filter Key="" Value=""/>} the
 * filter values.
 */
public class MediaItem implements Serializable, Comparable<MediaItem> {

    /**
     * Each single type has its own bit (1, 2, 4, 8, 16), and MULTIPLE is 31, the sum of all five,
     * so ANDing any single type's bit with 31 gives that bit back.
     */
    public enum Type {
        NEWS(1), VIDEO(2), PHOTOS(4), AUDIO(8), BLOG(16), MULTIPLE(31);

        private final int bitmask;

        Type(int bitmask) {
            this.bitmask = bitmask;
        }

        /** The type's letter, as the file names of its generic images use it (N, V, P, A, B, M). */
        public static char toChar(Type type) {
            return type.name().charAt(0);
        }

        public int getBitmask() {
            return bitmask;
        }
    }

    public enum Subtype { NONE, WEBSITE, YCURL }

    public enum ThumbnailType { SMALL, LARGE }

    public enum VideoType { NATIVE, BRIGHTCOVE, OOYALA, YOUTUBE, TURNER, FACEBOOK }

    /** What a shared item carries: its link, the share text, and the Twitter and Facebook texts. */
    public static class Social implements Serializable {
        public String url;
        public String text;
        public String twitter;
        public String facebook;

        public Social() {
        }

        public Social(Node node) {
            url = node.getAttributeWithName("Url");
            text = node.getAttributeWithName("Text");
            twitter = node.getAttributeWithName("Twitter");
            facebook = node.getAttributeWithName("Facebook");
        }
    }

    public String id;
    public String groupId;
    public String title;
    public String url;
    public String featureImageUrl = "";
    public String video_id;
    public String videoHevcId;
    public String adobeAnalyticsId;
    public String convivaAssetName;
    public String urlSigningHeader;
    public String date;
    public String date_string;
    public Date dateObject;
    /**
     * Stays empty when the node has no Date. The empty string orders before any date text, so
     * compareTo puts undated items after dated ones.
     */
    public String timestamp = "";
    public Type type = Type.NEWS;
    public Subtype subtype = Subtype.NONE;
    /**
     * Has no default, so it stays null when the attribute is missing or names no constant.
     */
    public ThumbnailType thumbnailType;
    public VideoType video_type = VideoType.NATIVE;
    public boolean exclusive;
    public boolean live_event;
    public boolean live_now;
    public boolean favoriteEnabled;
    public boolean enableUrlSigning;
    public boolean shouldRestrictSize;
    public boolean showPromptBeforePlay;
    public boolean typeNoMedia;
    /**
     * Maps each metadata group's key to that group's data, which is itself a map from data key to
     * element text.
     */
    public HashMap<String, HashMap<String, String>> metaData = new HashMap<>();
    /**
     * Maps a filter key to its values, in node order.
     */
    public HashMap<String, List<String>> filterItems = new HashMap<>();
    public Social social = new Social();
    /**
     * Links to the neighbouring items; nothing in this class sets them, so they stay null until a
     * caller fills them.
     */
    public MediaItem nextItem;
    public MediaItem prevItem;

    private String accountId;
    private String policyKey;
    private String chapterMarkers;
    private boolean freePreviewEnabled;
    private int freePreviewDuration;
    private boolean disableSecondScreen;
    private String resourceMajor;
    private String resourceMinor;

    public MediaItem() {
    }

    /** Newest first, as the program's media lists sort (the ISO timestamps order as text). */
    @Override
    public int compareTo(MediaItem other) {
        return other.timestamp.compareTo(timestamp);
    }

    /**
     * Builds a bare item with only id and type; every other field keeps its declared default.
     */
    public MediaItem(String id, Type type) {
        this.id = id;
        this.type = type;
    }

    public MediaItem(Node node) {
        id = node.getAttributeWithName("Id");
        groupId = node.getAttributeWithName("GroupId");
        title = node.getAttributeWithName("Title");
        url = node.getAttributeWithName("Url");
        String image = node.getAttributeWithName("Image");
        // A missing Image attribute becomes an empty string, so featureImageUrl is not left null.
        featureImageUrl = image == null ? "" : image;
        video_id = node.getAttributeWithName("VideoId");
        videoHevcId = node.getAttributeWithName("VideoHevcId");
        adobeAnalyticsId = node.getAttributeWithName("AnalyticsId");
        convivaAssetName = node.getAttributeWithName("ConvivaAssetName");
        urlSigningHeader = node.getAttributeWithName("UrlSigningHeader");
        accountId = node.getAttributeWithName("AccountId");
        policyKey = node.getAttributeWithName("PolicyKey");
        chapterMarkers = node.getAttributeWithName("ChapterMarkers");
        type = parse(Type.class, node.getAttributeWithName("Type"), Type.NEWS);
        subtype = parse(Subtype.class, node.getAttributeWithName("Subtype"), Subtype.NONE);
        thumbnailType = parse(ThumbnailType.class, node.getAttributeWithName("ThumbnailType"), null);
        video_type = parse(VideoType.class, node.getAttributeWithName("VideoType"), VideoType.NATIVE);
        exclusive = node.getBooleanAttributeWithName("Exclusive");
        live_event = node.getBooleanAttributeWithName("LiveEvent");
        live_now = node.getBooleanAttributeWithName("LiveNow");
        favoriteEnabled = node.getBooleanAttributeWithName("FavoriteEnabled");
        enableUrlSigning = node.getBooleanAttributeWithName("EnableUrlSigning");
        shouldRestrictSize = node.getBooleanAttributeWithName("RestrictSize");
        showPromptBeforePlay = node.getBooleanAttributeWithName("ShowPrompt");
        freePreviewEnabled = node.getBooleanAttributeWithName("FreePreview");
        freePreviewDuration = node.getIntAttributeWithName("FreePreviewDuration", 0);
        disableSecondScreen = node.getBooleanAttributeWithName("DisableSecondScreen");
        typeNoMedia = node.getBooleanAttributeWithName("NoMedia");
        // The raw Date text goes into timestamp and date unchanged; only dateObject and
        // date_string depend on the parse. If the text is not ISO 8601, dateObject is null and
        // date_string falls back to the raw text, so the display string is set whenever Date is
        // present. Without a Date attribute, timestamp stays empty and the other three stay null.
        String time = node.getAttributeWithName("Date");
        if (time != null) {
            timestamp = time;
            try {
                dateObject = DateFormatter.parseIso8601(time);
            } catch (ParseException e) {
                dateObject = null;
            }
            date = time;
            date_string = dateObject == null ? time : DateFormatter.formatDate(dateObject, DateFormatter.DATE_FORMATTER_DOW_SHORT_NO_YEAR_AUS);
        }
        for (Node group : node.getChildWithName("MetaData").getChildrenWithName("Group")) {
            HashMap<String, String> values = new HashMap<>();
            for (Node data : group.getChildrenWithName("Data")) {
                values.put(data.getAttributeWithName("Key"), data.text);
            }
            // put replaces any earlier entry, so when two groups share a key only the last one
            // read is kept; a repeated Data key likewise keeps its last text.
            metaData.put(group.getAttributeWithName("Key"), values);
        }
        // Filter children that share a Key collect into one list in node order: two children with
        // Key "genre" and Values a and b give genre → [a, b].
        for (Node filter : node.getChildrenWithName("Filter")) {
            String key = filter.getAttributeWithName("Key");
            if (!filterItems.containsKey(key)) {
                filterItems.put(key, new ArrayList<String>());
            }
            filterItems.get(key).add(filter.getAttributeWithName("Value"));
        }
        // Without a Social child the declared empty Social stays, so getSocial returns an object
        // whose fields are all null rather than null itself.
        if (node.hasChildWithName("Social")) {
            social = new Social(node.getChildWithName("Social"));
        }
    }

    /**
     * Maps attribute text to a constant by trimming it and upper-casing it with the US locale, so
     * " video " gives VIDEO whatever the device's language. Null text, or text that names no
     * constant, gives the fallback.
     */
    private static <E extends Enum<E>> E parse(Class<E> kind, String value, E fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Enum.valueOf(kind, value.trim().toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    public String getAccountId() {
        return accountId;
    }

    public String getPolicyKey() {
        return policyKey;
    }

    public String getChapterMarkers() {
        return chapterMarkers;
    }

    public boolean isFreePreviewEnabled() {
        return freePreviewEnabled;
    }

    public int getFreePreviewDuration() {
        return freePreviewDuration;
    }

    public boolean isDisableSecondScreen() {
        return disableSecondScreen;
    }

    public Social getSocial() {
        return social;
    }

    /**
     * The node constructor does not read these two fields, so they stay null until their setters
     * are called.
     */
    public String getResourceMajor() {
        return resourceMajor;
    }

    public void setResourceMajor(String resourceMajor) {
        this.resourceMajor = resourceMajor;
    }

    public String getResourceMinor() {
        return resourceMinor;
    }

    public void setResourceMinor(String resourceMinor) {
        this.resourceMinor = resourceMinor;
    }
}
