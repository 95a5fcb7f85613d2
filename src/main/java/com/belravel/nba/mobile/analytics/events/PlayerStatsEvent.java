package com.belravel.nba.mobile.analytics.events;

/** Posted when the user picks a stats category, with its name. */
public class PlayerStatsEvent {
    public final String name;

    public PlayerStatsEvent(String name) {
        this.name = name;
    }
}
