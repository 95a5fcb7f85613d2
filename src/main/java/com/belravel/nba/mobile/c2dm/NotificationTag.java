package com.belravel.nba.mobile.c2dm;

/** One push notification tag and whether the user has it on. */
public class NotificationTag {
    public final String tag_id;
    public boolean enabled;

    public NotificationTag(String tag_id, boolean enabled) {
        this.tag_id = tag_id;
        this.enabled = enabled;
    }
}
