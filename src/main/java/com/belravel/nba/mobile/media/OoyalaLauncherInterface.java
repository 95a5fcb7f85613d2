package com.belravel.nba.mobile.media;

import android.content.Context;

import com.belravel.common.android.model.MediaItem;

/**
 * Starts the player for an Ooyala media item; MediaActivity hands Ooyala items to the one it is given.
 */
public interface OoyalaLauncherInterface {
    void launchVideo(Context context, MediaItem mediaItem, String originResponsibility);
}
