/*
 * Forwards video playback milestones to the Adobe Media API. A start opens a media item that uses
 * the title as both name and player id, then plays from offset 0. Play and stop report the offset,
 * and end completes and then closes the item. Live streams open with length -1 and are closed
 * without a complete call.
 */
package com.belravel.common.android.analytics;

import com.adobe.mobile.Media;
import com.adobe.mobile.MediaSettings;

/** Reports video plays to Omniture (Adobe media analytics) when the program enables it. */
public class OmnitureManager {
    public static boolean OMNITURE_ENABLED = false;

    public static void reportVideoStart(String title, int length) {
        MediaSettings settings = Media.settingsWith(title, length, "video", title);
        Media.open(settings, null);
        Media.play(title, 0);
    }

    public static void reportVideoPlay(String title, int offset) {
        Media.play(title, offset);
    }

    public static void reportVideoStop(String title, int offset) {
        Media.stop(title, offset);
    }

    public static void reportVideoEnd(String title, int offset) {
        Media.complete(title, offset);
        Media.close(title);
    }

    public static void reportLiveVideoStartEvent(String title) {
        reportVideoStart(title, -1);
    }

    public static void reportLiveVideoStopEvent(String title) {
        Media.close(title);
    }
}
