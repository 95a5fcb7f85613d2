package com.belravel.nba.mobile.media.video.data;

import com.belravel.common.android.util.Pair;

/** A named preset of the video filter selection. */
public class VideoKeyValuePair<V> extends Pair<String, V> {

    public VideoKeyValuePair(String key, V value) {
        super(key, value);
    }
}
