package com.belravel.nba.mobile.util.urlresolver.resolvers;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.YCUrl;

/**
 * Links to photo galleries.
 */
public class GalleryResolver {
    /** The link of a media item's gallery: yc://feature/GALLERY?id=(the item's id). */
    public static YCUrl buildURLFromMediaItem(MediaItem item) {
        return new YCUrl(YCUrl.SCHEME + "://" + YCUrl.FEATURE_HOST + "/GALLERY?id=" + item.id);
    }
}
