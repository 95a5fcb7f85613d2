package com.belravel.nba.mobile.draft;

import java.util.ArrayList;

/** The draft results that screens wait for; the home screen drops its waiting screens when it closes. */
public class DraftDataCache {
    public interface DraftDataListener {
        void onDraftDataReceived();
    }

    private final ArrayList<DraftDataListener> listeners = new ArrayList<>();

    public void clearListeners() {
        listeners.clear();
    }
}
