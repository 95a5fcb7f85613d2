package com.belravel.nba.mobile.accounts.data;

/** What identifies the device when it signs on anonymously: the user id and the advertising id. */
public class AnonymousLoginCredentials {
    public final String userId;
    public final String advertisingId;

    public AnonymousLoginCredentials(String userId, String advertisingId) {
        this.userId = userId;
        this.advertisingId = advertisingId;
    }
}
