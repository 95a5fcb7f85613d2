/*
 * Builds one team's details from an XML node. It reads the name, description, tricode, id,
 * division and conference, and the headed stat sections. It also reads the last games, with their
 * heading and detail attributes, and the team leaders. Both the "LastGames" and "Leaders" children
 * are used directly, so the node is expected to contain them. Everything is stored in public
 * fields, and the object is Serializable so it can be passed or stored as a whole.
 */
package com.belravel.nba.mobile.statistics.team.data;

import com.belravel.common.android.util.LeaderGraphStatValue;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.standings.data.Conference;
import com.belravel.nba.mobile.standings.data.Division;
import com.belravel.nba.mobile.statistics.team.NamedValueStat;

import java.io.Serializable;
import java.util.ArrayList;

public class TeamData implements Serializable
{
/**
 * Fixed serial id: changing it makes previously serialized TeamData instances unreadable.
 */
final private static long serialVersionUID = -8763344510882226673L;

final private static String NODE_NAME = "Name";
final private static String NODE_DESC = "Description";
final private static String NODE_TRI = "TriCode";
final private static String NODE_STATS = "StatBoxes";
final private static String NODE_NV = "NamedValue";
final private static String NODE_RANK = "Rank";
	
	public String name;
	public String description;
	public String tricode;
	public Division division;
    public Conference conference;
	public ArrayList<NamedValueStatArray> stats;
	public String id;
	public ArrayList<ScheduleGame> lastGames;
    public ArrayList<TeamLeaderData> teamLeaders;
    public ArrayList<LeaderGraphStatValue> leaders;
    public String lastGamesHeading;
    public String lastGamesDetail;
	
	public TeamData(Node root) {
        String statCategoryName;
        int a;
		this.name = root.getTextForChild(NODE_NAME);
		this.description = root.getTextForChild(NODE_DESC);
		this.tricode = root.getTextForChild(NODE_TRI);
        this.id = root.getTextForChild("Id");
        // A "Division" child is used first, with the "League" under "Leagues" as a fallback. If
        // neither is present, division stays null.
        if(root.hasChildWithName("Division")) {
            this.division = new Division(root.getChildWithName("Division"));
        } else if(root.hasChildWithName("Leagues")) {
            this.division = new Division(root.getChildWithName("Leagues").getChildWithName("League"));
        }
        this.conference = new Conference(root.getChildWithName("Conference"));
		this.stats = new ArrayList<TeamData.NamedValueStatArray>();
		
		// Each "Section" becomes one NamedValueStatArray, kept in document order, whose header is
		// the section's "Heading" attribute.
		for(Node section : root.getChildrenWithName("Section"))
		{
			NamedValueStatArray statArray = new NamedValueStatArray();
			statArray.header = section.getAttributeWithName("Heading");
			for(Node child : section.getChildrenWithName("Stat"))
			{
				statArray.add(new NamedValueStat(child));
			}
			this.stats.add(statArray);
		}

		this.lastGames =  new ArrayList<ScheduleGame>();

        Node lastGamesRoot = root.getChildWithName("LastGames");

		for(Node game : lastGamesRoot.getChildrenWithName("Game"))
		{
			this.lastGames.add(new ScheduleGame(game));
		}

        lastGamesHeading = lastGamesRoot.getAttributeWithName("Heading");
        lastGamesDetail = lastGamesRoot.getAttributeWithName("Detail");

        // load the leaders data
        Node leadersRoot = root.getChildWithName("Leaders");
        this.teamLeaders =  new ArrayList<TeamLeaderData>();
        for(Node leader : leadersRoot.getChildrenWithName("Leader")) {
            this.teamLeaders.add(new TeamLeaderData(leader));
        }

        this.leaders = new ArrayList<LeaderGraphStatValue>();
        // categories are numbered Category0, Category1, ... until one is missing
        a = 0;
        statCategoryName = "Category" + a;

        // Stops at the first gap. For example, with Category0, Category1 and Category3 present,
        // the loop reads two entries and ends when Category2 is missing, so Category3 is never
        // read.
        while( leadersRoot.hasChildWithName(statCategoryName) ) {
            Node category = leadersRoot.getChildWithName(statCategoryName);
            this.leaders.add(new LeaderGraphStatValue(category));
            a++;
            statCategoryName = "Category" + a;
        }

	}
	
	
	/**
	 * A list of stats that also carries the heading of the section it came from.
	 */
	public static class NamedValueStatArray extends ArrayList<NamedValueStat>
	{
		final private static long serialVersionUID = -1390250113033803482L;
		public String header;
	}
}
