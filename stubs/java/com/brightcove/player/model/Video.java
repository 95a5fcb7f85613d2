// Stand-in for the Brightcove player SDK (served by no registry we reach): a video with its sources grouped by
// delivery type; the catalog stand-in builds it from the video record it fetches.
package com.brightcove.player.model;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class Video {
    private final String id;
    private final String name;
    private final int duration;
    private final URI thumbnail;
    private final Map<DeliveryType, SourceCollection> sourceCollections = new HashMap<>();

    public Video(String id, String name, int duration, URI thumbnail) {
        this.id = id;
        this.name = name;
        this.duration = duration;
        this.thumbnail = thumbnail;
    }

    public static Video createVideo(String url, DeliveryType deliveryType) {
        Video video = new Video(null, null, -1, null);
        video.addSource(new Source(url, deliveryType));
        return video;
    }

    public void addSource(Source source) {
        SourceCollection collection = sourceCollections.get(source.getDeliveryType());
        if (collection == null) {
            collection = new SourceCollection(source.getDeliveryType());
            sourceCollections.put(source.getDeliveryType(), collection);
        }
        collection.getSources().add(source);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Duration in milliseconds, -1 when unknown (live). */
    public int getDuration() {
        return duration;
    }

    public URI getThumbnail() {
        return thumbnail;
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollections;
    }
}
