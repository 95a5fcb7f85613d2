package com.belravel.common.android.analytics.events;

/** Posted on the analytics bus as a video plays: how much of it is played, in percent. */
public class AnalyticsVideoProgressPercentEvent {
    public final String embedCode;
    public final String title;
    public final int percent;

    public AnalyticsVideoProgressPercentEvent(String embedCode, String title, int percent) {
        this.embedCode = embedCode;
        this.title = title;
        this.percent = percent;
    }
}
