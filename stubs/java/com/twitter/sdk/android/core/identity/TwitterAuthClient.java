package com.twitter.sdk.android.core.identity;

/** Stand-in (see {@link com.twitter.sdk.android.core.Twitter}): signing in with Twitter, which the stand-in does not offer. */
public class TwitterAuthClient {
}
