package com.twitter.sdk.android.core;

/**
 * Stand-in for the Twitter Kit SDK, which no registry serves any more. It keeps the configuration
 * that the program starts it with; sharing goes through {@code TweetComposer}, which hands the
 * tweet to any app that can send text.
 */
public class Twitter {
    private static TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
        if (config.logger != null) {
            config.logger.log("Twitter", "initialized" + (config.debug ? " (debug)" : ""));
        }
    }

    public static boolean isInitialized() {
        return config != null;
    }
}
