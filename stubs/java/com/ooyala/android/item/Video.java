// Stand-in for the Ooyala player SDK (served by no registry we reach): the content item of an embed code; the stand-in resolves no stream for it.
package com.ooyala.android.item;

public class Video {
    private final String embedCode;
    private final Stream stream;
    private final int duration;

    public Video(String embedCode, Stream stream, int duration) {
        this.embedCode = embedCode;
        this.stream = stream;
        this.duration = duration;
    }

    public String getEmbedCode() {
        return embedCode;
    }

    public Stream getStream() {
        return stream;
    }

    /** Duration in milliseconds, 0 when unknown. */
    public int getDuration() {
        return duration;
    }
}
