package com.belravel.common.android.bus.events;

/** Posted when the user removes a video from the saved videos. */
public class UnsaveVideoEvent {
    public final String id;

    public UnsaveVideoEvent(String id) {
        this.id = id;
    }
}
