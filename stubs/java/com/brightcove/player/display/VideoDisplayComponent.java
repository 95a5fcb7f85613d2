// Stand-in for the Brightcove player SDK (served by no registry we reach): the display side of a video view.
package com.brightcove.player.display;

import com.brightcove.player.view.BaseVideoView;

public abstract class VideoDisplayComponent {
    protected final BaseVideoView videoView;

    protected VideoDisplayComponent(BaseVideoView videoView) {
        this.videoView = videoView;
    }

    /** The furthest playable position in milliseconds (a live stream's edge, else the duration). */
    public abstract long getLiveEdge();

    public abstract long getPlayerCurrentPosition();

    public boolean isInLiveEdge() {
        return getPlayerCurrentPosition() >= getLiveEdge();
    }
}
