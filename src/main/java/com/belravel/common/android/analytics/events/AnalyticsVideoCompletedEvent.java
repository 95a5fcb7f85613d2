package com.belravel.common.android.analytics.events;

public class AnalyticsVideoCompletedEvent {
}
