// Stand-in for the Brightcove cast plug-in (served by no registry we reach): builds the Cast SDK's (served)
// MediaInfo for a video's source.
package com.brightcove.cast.util;

import android.content.Context;

import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

import org.json.JSONObject;

public final class CastMediaUtil {
    private CastMediaUtil() {
    }

    public static MediaInfo toMediaInfo(Context context, Video video, Source source) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        if (video.getName() != null) metadata.putString(MediaMetadata.KEY_TITLE, video.getName());
        return toMediaInfo(video, source, metadata, null);
    }

    /** The source's MediaInfo with the caller's metadata and custom data. */
    public static MediaInfo toMediaInfo(Video video, Source source, MediaMetadata metadata, JSONObject customData) {
        return new MediaInfo.Builder(source.getUrl())
                .setStreamType(video.getDuration() < 0 ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(source.getDeliveryType() == DeliveryType.DASH ? "application/dash+xml"
                        : source.getDeliveryType() == DeliveryType.HLS ? "application/x-mpegURL" : "video/mp4")
                .setStreamDuration(video.getDuration())
                .setMetadata(metadata)
                .setCustomData(customData)
                .build();
    }
}
