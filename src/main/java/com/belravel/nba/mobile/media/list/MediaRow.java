package com.belravel.nba.mobile.media.list;

import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.model.MediaItem;

/**
 * One entry of a media list: an item, typed by its media type and whether it shows a large image
 * (the _LG types), a header, an inline ad, or the placeholder of an empty list.
 */
public class MediaRow {

    public enum Type {
        NEWS, NEWS_LG, PHOTOS, PHOTOS_LG, VIDEO, VIDEO_LG, AUDIO, AUDIO_LG, HEADER, INLINE_AD, NO_MEDIA
    }

    public Type type;
    public MediaItem item;
    public boolean largeImage;
    public boolean topCrop;
    public AdsData.InlineAd ad;

    public MediaRow(MediaItem item, boolean largeImage, boolean topCrop) {
        this.item = item;
        String kind = item.type == MediaItem.Type.PHOTOS || item.type == MediaItem.Type.VIDEO || item.type == MediaItem.Type.AUDIO
                ? item.type.name() : Type.NEWS.name();
        this.type = Type.valueOf(largeImage ? kind + "_LG" : kind);
        this.largeImage = largeImage;
        this.topCrop = topCrop;
    }

    public MediaRow(Type type) {
        this.type = type;
    }

    public MediaRow(AdsData.InlineAd ad) {
        this.type = Type.INLINE_AD;
        this.ad = ad;
    }
}
