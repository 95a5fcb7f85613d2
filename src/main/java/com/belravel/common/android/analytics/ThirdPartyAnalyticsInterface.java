package com.belravel.common.android.analytics;

import java.util.ArrayList;

/** An analytics back end that the program reports its events and media plays to. */
public interface ThirdPartyAnalyticsInterface {
    void trackEvent(String event);

    void trackEventWithExtras(String event, ArrayList<String> extras);

    void trackMediaEvent(String event, String mediaId, double time);

    void startTrackingMediaItem(String mediaId, double duration, String name, String id);
}
