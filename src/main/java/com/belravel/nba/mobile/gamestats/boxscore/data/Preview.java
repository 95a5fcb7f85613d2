package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * The Preview section of a box score, kept with the game; no screen reads its parts.
 */
public class Preview implements Serializable {
    private static final long serialVersionUID = 1L;

    public Preview(Node node) {
    }
}
