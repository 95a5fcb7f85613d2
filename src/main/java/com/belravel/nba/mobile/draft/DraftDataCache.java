package com.belravel.nba.mobile.draft;

import java.util.ArrayList;

/**
 * The draft data the home screen shares with its pages, and the pages waiting for it; this
 * league has no draft feed, so only the home screen's clean-up reaches it.
 */
public class DraftDataCache {
    private final ArrayList<Object> listeners = new ArrayList<>();

    public void clearListeners() {
        listeners.clear();
    }
}
