/*
 * Declares the two callbacks a score grid fires for its media buttons.
 */
package com.belravel.nba.mobile.application.gamestats;

import com.belravel.nba.mobile.gamestats.boxscore.data.MediaButton;

public interface ScoreGridButtonListener {
    void evvaNorClicked(MediaButton evvaNor);

    void watchLiveClicked(MediaButton watchLive);
}
