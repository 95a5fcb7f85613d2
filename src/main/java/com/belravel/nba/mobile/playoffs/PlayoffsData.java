package com.belravel.nba.mobile.playoffs;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * The playoffs feed as the cache keeps it: its root node, for the screen that shows it.
 */
public class PlayoffsData implements Serializable {
    private static final long serialVersionUID = 1L;

    public final Node root;

    public PlayoffsData(Node root) {
        this.root = root;
    }
}
