package com.twitter.sdk.android.core;

/** Stand-in (see {@link Twitter}): the app's consumer key and secret. */
public class TwitterAuthConfig {
    public final String consumerKey;
    public final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
