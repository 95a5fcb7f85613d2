/*
 * Flattens a StatisticsPlayer into the display strings for one leader row, copying its identity
 * fields and appending up to two stat values onto labels from the caller.
 */
package com.belravel.nba.mobile.application.leaders;

import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;

public class LeaderPlayer
{
    public String name;
    public String number;
    public String id;
    public String imageUrl;
    public String teamName;
    public String bigStat;
    public String littleStat;
    public String position;

    LeaderPlayer(StatisticsPlayer player, String bigStat, String littleStat)
    {
        name = player.name;
        number = player.number;
        id = player.id;
        imageUrl = player.imageUrl;
        teamName = player.teamName;
        this.bigStat = bigStat;
        this.littleStat = littleStat;
        position = player.position;
        // The first stat of the player's first row goes onto bigStat and the second onto
        // littleStat; labels "PTS " and "REB " with values 31 and 9 give "PTS 31" and "REB 9". A
        // missing value leaves its label unchanged.
        if (player.size()>0)
        {
            if (player.get(0).size()>0) this.bigStat += ((SortStat)player.get(0).get(0)).value;
            if (player.get(0).size()>1) this.littleStat += ((SortStat)player.get(0).get(1)).value;
        }
    }
}
