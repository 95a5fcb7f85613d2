package com.belravel.common.android.analytics.events;

/** Posted on the analytics bus when a video is completed. */
public class AnalyticsVideoCompletedEvent {
    public final String title;
    public final boolean isLive;

    public AnalyticsVideoCompletedEvent(String title, boolean isLive) {
        this.title = title;
        this.isLive = isLive;
    }
}
