// Stand-in for the Brightcove player SDK (served by no registry we reach). Positions come from the video view;
// getExoPlayer hands on to a real ExoPlayer (served), built on first use, whose playback parameters the app sets.
package com.brightcove.player.display;

import com.brightcove.player.view.BaseVideoView;
import com.google.android.exoplayer2.ExoPlayer;

public class ExoPlayerVideoDisplayComponent extends VideoDisplayComponent {
    private ExoPlayer exoPlayer;

    public ExoPlayerVideoDisplayComponent(BaseVideoView videoView) {
        super(videoView);
    }

    @Override
    public long getLiveEdge() {
        return Math.max(videoView.getDuration(), videoView.getCurrentPosition());
    }

    @Override
    public long getPlayerCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public ExoPlayer getExoPlayer() {
        if (exoPlayer == null) exoPlayer = new ExoPlayer.Builder(videoView.getContext()).build();
        return exoPlayer;
    }
}
