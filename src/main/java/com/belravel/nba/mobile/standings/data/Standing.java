package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.common.android.xml.Node;

/**
 * One team's ladder row, read from a Team node: its stats, its id, whether it is the app's own team, and
 * whether the ladder's dividing line (e.g. the finals cut) falls below it.
 */
public class Standing extends StatsGroups {
    private static final long serialVersionUID = 1L;

    public String teamId;
    public boolean is_client_team;
    public boolean hasDivider;

    public Standing(Node node) {
        super(node);
        teamId = node.getAttributeWithName("Id");
        is_client_team = node.getBooleanAttributeWithName("IsClientTeam");
        hasDivider = node.getBooleanAttributeWithName("HasDivider");
    }
}
