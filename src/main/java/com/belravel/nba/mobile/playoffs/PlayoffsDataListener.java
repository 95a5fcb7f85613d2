package com.belravel.nba.mobile.playoffs;

/**
 * Told by PlayoffsDataCache when the playoffs feed has loaded.
 */
public interface PlayoffsDataListener {
    void onPlayoffsDataReceived(PlayoffsData data);
}
