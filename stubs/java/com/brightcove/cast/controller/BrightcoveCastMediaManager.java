// Stand-in for the Brightcove cast plug-in (served by no registry we reach): the app's hook that loads the
// current video onto a cast device when a cast session starts.
package com.brightcove.cast.controller;

import android.content.Context;

import com.brightcove.player.event.EventEmitter;
import com.google.android.gms.cast.MediaInfo;

public class BrightcoveCastMediaManager {
    protected final Context context;
    protected final EventEmitter eventEmitter;

    public BrightcoveCastMediaManager(Context context, EventEmitter eventEmitter) {
        this.context = context;
        this.eventEmitter = eventEmitter;
    }

    protected MediaInfo mediaInfo;

    protected void loadMediaInfo() {
    }

    /** Hands the media to the cast session; no cast device answers here, so it is only kept. */
    protected void loadMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }
}
