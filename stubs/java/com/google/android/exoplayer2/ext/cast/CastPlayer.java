package com.google.android.exoplayer2.ext.cast;

/**
 * Stand-in for ExoPlayer's cast extension (com.google.android.exoplayer:extension-cast, which no
 * registry we reach serves): the player of a video that plays on a Cast device. No device is
 * reached from here, so the position it reports is where cast playback started, the beginning.
 */
public class CastPlayer {
    private long currentPosition;

    public long getCurrentPosition() {
        return currentPosition;
    }
}
