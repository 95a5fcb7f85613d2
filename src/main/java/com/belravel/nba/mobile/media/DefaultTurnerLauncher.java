package com.belravel.nba.mobile.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belravel.common.android.model.MediaItem;

/**
 * Opens a TURNER video's url in whatever app on the device views it; no player of that service
 * is part of this program.
 */
public class DefaultTurnerLauncher implements TurnerLauncherInterface {
    @Override
    public Intent launchVideo(Context context, MediaItem item, String analyticsMajorResource, boolean live) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(item.url));
    }
}
