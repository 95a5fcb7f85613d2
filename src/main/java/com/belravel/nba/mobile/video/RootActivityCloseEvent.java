package com.belravel.nba.mobile.video;

/**
 * Posted on the bus when the root (home) activity is destroyed, so screens that run in their own task can
 * close with it.
 */
public class RootActivityCloseEvent {
    public final boolean closed;

    public RootActivityCloseEvent(boolean closed) {
        this.closed = closed;
    }
}
