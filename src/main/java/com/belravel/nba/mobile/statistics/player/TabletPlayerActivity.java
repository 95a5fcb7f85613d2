package com.belravel.nba.mobile.statistics.player;

/**
 * The tablet player screen's extras. This program has no tablet player screen: the player's page is
 * AflPlayerActivity (see PlayerActivity), and the roster passes the player's image under this name.
 */
public class TabletPlayerActivity {
    public static final String IMAGE_URL = "Tablet player activity extra image url";
}
