/*
 * Reads a league-stats XML node: the "Filters" child goes to FilterData, then the title and each
 * "StatsSection" under "StatsSections" become a StatisticsSection. itemForId searches the players
 * of every section for an id.
 */
package com.belravel.nba.mobile.application.leaders;

import android.text.TextUtils;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;
import com.belravel.nba.mobile.statistics.data.StatisticsSection;

import java.util.ArrayList;

public class LeagueStatsData extends FilterData
{
    public String title;
    public ArrayList<StatisticsSection> statsSections;

    public LeagueStatsData(Node node)
    {
        super(node.getChildWithName("Filters"));

        title = "";

        // A missing or empty Title falls back to "PLAYERS".
        title = node.getTextForChild("Title");
        if (TextUtils.isEmpty(title))
        {
            // Set default value
            title = "PLAYERS";
        }

        Node sectionsNode = node.getChildWithName("StatsSections");
        statsSections = new ArrayList<>();
        for (Node statsSectionNode : sectionsNode.getChildrenWithName("StatsSection"))
        {
            statsSections.add(new StatisticsSection(statsSectionNode));
        }
    }


    public StatisticsPlayer itemForId(String id)
    {
        for (StatisticsSection statisticsSection : statsSections)
        {
            for (StatisticsPlayer player : statisticsSection.players)
            {
                // Sections and players are searched in order, and the first player with an equal
                // id is returned; null when none match.
                if (player.id.equals(id))
                {
                    return player;
                }
            }
        }
        return null;
    }


}
