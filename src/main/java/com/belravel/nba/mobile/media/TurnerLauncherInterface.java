package com.belravel.nba.mobile.media;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.model.MediaItem;

/**
 * Opens a video of the TURNER type; returns the intent to start, or null when it started the video
 * itself.
 */
public interface TurnerLauncherInterface {
    Intent launchVideo(Context context, MediaItem item, String analyticsMajorResource, boolean live);
}
