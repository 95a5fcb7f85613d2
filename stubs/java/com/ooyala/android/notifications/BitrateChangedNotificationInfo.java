// Stand-in for the Ooyala player SDK (served by no registry we reach): data of a "bitrateChanged" notification.
package com.ooyala.android.notifications;

public class BitrateChangedNotificationInfo {
    private final int oldBitrate;
    private final int newBitrate;

    public BitrateChangedNotificationInfo(int oldBitrate, int newBitrate) {
        this.oldBitrate = oldBitrate;
        this.newBitrate = newBitrate;
    }

    public int getOldBitrate() {
        return oldBitrate;
    }

    public int getNewBitrate() {
        return newBitrate;
    }
}
