package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * The feature photos behind the home headline, shown in turn, and the blur they are drawn with
 * (0 for none).
 */
public class HeadlinePhotoData extends ArrayList<HeadlinePhotoData.Photo> {
    public static class Photo {
        public final String url;

        Photo(String url) {
            this.url = url;
        }
    }

    public final int blurRadius;
    private int next;

    public HeadlinePhotoData(Node node) {
        blurRadius = node.getIntAttributeWithName("BlurRadius", 0);
        for (Node image : node.getChildrenWithName("Image")) {
            add(new Photo(WatchListenItem.value(image, "Url")));
        }
    }

    /** The photo after the one given last, back to the first after the last one. */
    public Photo nextPhoto() {
        Photo photo = get(next % size());
        next = (next + 1) % size();
        return photo;
    }
}
