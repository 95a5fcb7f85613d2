package com.belravel.nba.mobile.media.data;

import java.io.Serializable;

/** One option of the media type sheet: its label and the link it opens. */
public class MediaMultiSelectOption implements Serializable {
    private static final long serialVersionUID = 1L;

    public String title;
    public String url;
}
