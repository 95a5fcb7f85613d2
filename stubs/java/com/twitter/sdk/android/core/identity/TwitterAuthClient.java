package com.twitter.sdk.android.core.identity;

import android.content.Intent;

/** Stand-in (see {@link com.twitter.sdk.android.core.Twitter}): signing in with Twitter, which the stand-in does not offer. */
public class TwitterAuthClient {

    /** Hears the result of a sign-in screen; the stand-in starts none, so there is nothing to finish. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
