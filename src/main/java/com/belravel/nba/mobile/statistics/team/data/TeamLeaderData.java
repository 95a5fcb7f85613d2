package com.belravel.nba.mobile.statistics.team.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One of a team's stat leaders, read from a Leader node.
 */
public class TeamLeaderData implements Serializable {
    private static final long serialVersionUID = 1L;

    public TeamLeaderData(Node node) {
    }
}
