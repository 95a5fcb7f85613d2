package com.belravel.common.android.analytics.events;

/** Posted on the analytics bus as a video plays: the position and duration in seconds. */
public class AnalyticsVideoProgressEvent {
    public final String title;
    public final double position;
    public final double duration;

    public AnalyticsVideoProgressEvent(String title, double position, double duration) {
        this.title = title;
        this.position = position;
        this.duration = duration;
    }
}
