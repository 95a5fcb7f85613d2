// Stand-in for the Brightcove cast plug-in (served by no registry we reach): the app's hook that loads the
// current video onto a cast device when a cast session starts.
package com.brightcove.cast.controller;

import android.content.Context;

import com.brightcove.player.event.EventEmitter;

public class BrightcoveCastMediaManager {
    protected final Context context;
    protected final EventEmitter eventEmitter;

    public BrightcoveCastMediaManager(Context context, EventEmitter eventEmitter) {
        this.context = context;
        this.eventEmitter = eventEmitter;
    }

    protected void loadMediaInfo() {
    }
}
