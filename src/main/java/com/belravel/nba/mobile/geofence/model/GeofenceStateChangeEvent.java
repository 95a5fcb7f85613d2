package com.belravel.nba.mobile.geofence.model;

import java.util.HashMap;

/** Posted when the device enters or leaves a geofence: the fence's parameters, and whether they now apply. */
public class GeofenceStateChangeEvent {
    public static class State {
        public final HashMap<String, String> entries;

        public State(HashMap<String, String> entries) {
            this.entries = entries;
        }
    }

    public final boolean enable;
    public final State state;

    public GeofenceStateChangeEvent(boolean enable, State state) {
        this.enable = enable;
        this.state = state;
    }
}
