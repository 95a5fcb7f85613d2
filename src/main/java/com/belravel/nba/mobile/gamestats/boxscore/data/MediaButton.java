package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A watch or listen button of a box score: its title and the link it opens.
 */
public class MediaButton implements Serializable {
    private static final long serialVersionUID = 1L;

    public String title;
    public String url;
    public YCUrl ycUrl;

    public MediaButton(Node node) {
        title = node.getTextForChild("Title");
        url = node.getTextForChild("URL");
        ycUrl = new YCUrl(url);
    }
}
