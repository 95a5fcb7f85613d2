package com.belravel.nba.mobile.analytics.events;

/** Posted when a media screen opens, with its title. */
public class MediaCardEvents {
    public final String title;

    public MediaCardEvents(String title) {
        this.title = title;
    }
}
