package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;

import java.net.URL;

/** Stand-in (see {@link com.twitter.sdk.android.core.Twitter}): composes a tweet as a plain text share. */
public class TweetComposer {

    /** Builds the share intent of a tweet: its text and link. */
    public static class Builder {
        private final Context context;
        private String text = "";
        private URL url;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text == null ? "" : text;
            return this;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Intent createIntent() {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, url == null ? text : text + " " + url);
            return Intent.createChooser(share, "Tweet");
        }
    }
}
