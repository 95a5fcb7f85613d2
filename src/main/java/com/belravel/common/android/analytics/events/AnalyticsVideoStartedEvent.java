package com.belravel.common.android.analytics.events;

/** Posted on the analytics bus when a video is started. */
public class AnalyticsVideoStartedEvent {
    public final String title;
    public final boolean isLive;

    public AnalyticsVideoStartedEvent(String title, boolean isLive) {
        this.title = title;
        this.isLive = isLive;
    }
}
