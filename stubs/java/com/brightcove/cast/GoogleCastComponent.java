// Stand-in for the Brightcove cast plug-in (served by no registry we reach). No cast device is reachable
// here, so no session is ever available; media handed to it is kept, not sent.
package com.brightcove.cast;

import android.content.Context;
import android.view.Menu;

import com.brightcove.cast.controller.BrightcoveCastMediaManager;
import com.brightcove.player.event.EventEmitter;
import com.google.android.gms.cast.MediaInfo;

public class GoogleCastComponent {
    private final EventEmitter eventEmitter;
    private final BrightcoveCastMediaManager mediaManager;
    private MediaInfo mediaInfo;

    public GoogleCastComponent(EventEmitter eventEmitter, Context context, BrightcoveCastMediaManager mediaManager) {
        this.eventEmitter = eventEmitter;
        this.mediaManager = mediaManager;
    }

    public static void setUpMediaRouteButton(Context context, Menu menu) {
    }

    public boolean isSessionAvailable() {
        return false;
    }

    public void loadMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }
}
