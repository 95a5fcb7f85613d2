/*
 * Contract for starting playback of a media item from a context, tagged with an origin string.
 */
package com.belravel.nba.mobile.media;

import android.content.Context;

import com.belravel.common.android.model.MediaItem;

public interface BrightCoveLauncherInterface {
    void launchVideo(Context context, MediaItem mediaItem, String originResponsibility);}
