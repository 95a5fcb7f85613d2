/*
 * Declares the one call that turns a URI, an optional ad tag URL and notification data into a
 * MediaSource, with a static DefaultImpls helper that nulls out chosen arguments by bit mask.
 */
package app.player.media;

import android.net.Uri;

import app.media.AudioNotificationData;

import com.google.android.exoplayer2.source.MediaSource;

public interface MediaSourceBuilder {
    MediaSource buildMediaSource(Uri uri, String adTagUrl, AudioNotificationData audioNotificationData);

    public static abstract class DefaultImpls {
        // Bits 2 and 4 of the mask replace the ad tag URL and the notification data with null.
        public static MediaSource buildMediaSource(MediaSourceBuilder mediaSourceBuilder, Uri uri, String adTagUrl, AudioNotificationData audioNotificationData, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: buildMediaSource");
            } else {
                // MediaSourceResolver passes mask 2, so adTagUrl arrives as null while the
                // notification data passes unchanged.
                return mediaSourceBuilder.buildMediaSource(uri, (mask & 2) != 0 ? null : adTagUrl, (mask & 4) != 0 ? null : audioNotificationData);
            }
        }
    }
}
