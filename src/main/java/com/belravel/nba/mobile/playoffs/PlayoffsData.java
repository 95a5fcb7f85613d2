package com.belravel.nba.mobile.playoffs;

import com.belravel.common.android.xml.Node;

/** The playoff bracket feed, as the playoffs cache hands it to its listeners; no screen of this program reads it. */
public class PlayoffsData {
    public PlayoffsData(Node node) {
    }
}
