/*
 * Reads one game's recap from a recap feed node into final fields, turning missing text attributes
 * into empty strings through text. The three stars are taken by position from the first three Star
 * children. The video recap is copied into a VideoRecap node, whose availability depends only on a
 * non-empty Id.
 */
package com.belravel.nba.mobile.gamestats.recap;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * One game's recap from the recap feed: the article, its image and gallery, the three stars, the
 * video recap and the texts for sharing. A feed without Available="true" gives an unavailable
 * recap.
 */
public class RecapData {

    /** The video recap's media node; available when the feed names a video. */
    public static class VideoRecap extends Node {
        public final boolean available;

        VideoRecap(Node node) {
            super("VideoRecap");
            // A missing VideoRecap child gives an empty node with available false, rather than a
            // null videoRecap.
            if (node != null) {
                attributes.putAll(node.attributes);
                children.addAll(node.children);
            }
            String id = getAttributeWithName("Id");
            available = id != null && id.length() > 0;
        }
    }

    public final String gameId;
    public final boolean available;
    public final String headline;
    public final String story;
    public final String time;
    public final String imageUrl;
    public final String galleryId;
    public final String galleryCount;
    public final String socialUrl;
    public final MediaItem.Social social;
    public final VideoRecap videoRecap;
    public final String firstStarName, firstStarDescription;
    public final String secondStarName, secondStarDescription;
    public final String thirdStarName, thirdStarDescription;

    public RecapData(Node node, String gameId) {
        this.gameId = gameId;
        available = node.getBooleanAttributeWithName("Available");
        headline = text(node.getAttributeWithName("Headline"));
        time = text(node.getAttributeWithName("Time"));
        imageUrl = text(node.getAttributeWithName("ImageUrl"));
        // Unlike the other text attributes, galleryId is kept as read, so it may be null.
        galleryId = node.getAttributeWithName("GalleryId");
        galleryCount = text(node.getAttributeWithName("GalleryCount"));
        story = text(node.getTextForChild("Story"));
        // Without a Social child an empty Social is used, so social and socialUrl are never null.
        social = node.hasChildWithName("Social") ? new MediaItem.Social(node.getChildWithName("Social")) : new MediaItem.Social();
        socialUrl = text(social.url);
        videoRecap = new VideoRecap(node.getChildWithName("VideoRecap"));
        ArrayList<Node> stars = node.getChildrenWithName("Star");
        firstStarName = star(stars, 0, "Name");
        firstStarDescription = star(stars, 0, "Description");
        secondStarName = star(stars, 1, "Name");
        secondStarDescription = star(stars, 1, "Description");
        thirdStarName = star(stars, 2, "Name");
        thirdStarDescription = star(stars, 2, "Description");
    }

    private static String star(ArrayList<Node> stars, int index, String attribute) {
        // With two Star nodes, for example, index 2 gives "" for both third-star fields.
        return index < stars.size() ? text(stars.get(index).getAttributeWithName(attribute)) : "";
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
