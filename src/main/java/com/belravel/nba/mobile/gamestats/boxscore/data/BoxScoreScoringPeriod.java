package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.util.TeamValue;
import com.belravel.common.android.xml.Node;

/**
 * One scoring or penalty period of a box score: its name and each team's value.
 */
public class BoxScoreScoringPeriod extends TeamValue {
    private static final long serialVersionUID = 1L;

    public BoxScoreScoringPeriod(Node node) {
        super(node);
    }
}
