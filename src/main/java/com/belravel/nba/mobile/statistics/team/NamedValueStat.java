package com.belravel.nba.mobile.statistics.team;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One named stat of a team's stats section, read from a Stat node.
 */
public class NamedValueStat implements Serializable {
    private static final long serialVersionUID = 1L;

    public NamedValueStat(Node node) {
    }
}
