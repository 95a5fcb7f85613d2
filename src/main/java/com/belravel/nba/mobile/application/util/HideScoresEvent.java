package com.belravel.nba.mobile.application.util;

/** Posted when the user turns hiding scores on or off: the title and message to show, and the new state. */
public class HideScoresEvent {
    public final String title;
    public final String message;
    public final boolean hideScores;

    public HideScoresEvent(String title, String message, boolean hideScores) {
        this.title = title;
        this.message = message;
        this.hideScores = hideScores;
    }
}
