package com.belravel.common.android.analytics.events;

/** Posted on the analytics bus when a video is exited. */
public class AnalyticsVideoExitedEvent {
    public final String title;
    public final boolean isLive;

    public AnalyticsVideoExitedEvent(String title, boolean isLive) {
        this.title = title;
        this.isLive = isLive;
    }
}
