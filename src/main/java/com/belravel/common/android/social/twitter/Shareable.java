package com.belravel.common.android.social.twitter;

/** Something that the user can share by email, text message, Facebook or Twitter. */
public interface Shareable {
    void shareInEmail();

    void shareInTextMessage();

    void shareOnFacebook();

    void shareOnTwitter();
}
