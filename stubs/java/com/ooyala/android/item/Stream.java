// Stand-in for the Ooyala player SDK (served by no registry we reach): one stream of a content item.
package com.ooyala.android.item;

import java.net.URL;

public class Stream {
    private final URL url;
    private final int videoBitrate;

    public Stream(URL url, int videoBitrate) {
        this.url = url;
        this.videoBitrate = videoBitrate;
    }

    public URL decodedURL() {
        return url;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }
}
