package com.belravel.common.android.analytics;

/** The kinds of action that analytics records. */
public class AnalyticsAction {
    public enum ActionType { PAGE_VIEW, EVENT, MEDIA_CLICK }
}
