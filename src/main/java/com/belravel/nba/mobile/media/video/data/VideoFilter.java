package com.belravel.nba.mobile.media.video.data;

import com.belravel.common.android.model.Filter;
import com.belravel.common.android.xml.Node;

/** A filter of the video feed, read like every media feed's {@code <Filter Key="" Placeholder="">}. */
public class VideoFilter extends Filter {

    public VideoFilter(Node node) {
        super(node);
    }
}
