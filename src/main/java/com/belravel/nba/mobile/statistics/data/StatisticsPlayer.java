package com.belravel.nba.mobile.statistics.data;

import android.text.TextUtils;

import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.common.android.xml.Node;

public class StatisticsPlayer extends StatsGroups {

	/**
	 * Keep this value fixed; changing it breaks reading back instances serialized earlier.
	 */
	private static final long serialVersionUID = 8573488237708912232L;
	
    /** An ID for the player
     */
    public String id;
    
    /** The player's number */
    public final String number;

	public final String number_rank;
	
    public String name_rank;
    
    /** The player's name */
    public final String name;
    
    /** The player's position */
    public final String position;
    
    public final String college;
    public final String height;
    public final String weight;
    public final String year;
        
    /** A stat line e.g. 18pts, 4rb, 2ast
     */
    public final String statLine;
    
    /** If this player is the captain
     */
    public final String isCaptain;
    
    /** When making a league-spanning roster, we
     *  need to know which team each player is from
     */
    public final String teamName;
    
    /** This is a heading that needs to go with this
     *  player, used for when the players are grouped into
     *  sections by position
     */
    public final String heading;
    
    public final String imageUrl;
    
    public int sectionOrder;
    
    public StatisticsPlayer(Node node, String heading, int sectionOrder)
    {
    	super(node);
    	
    	this.sectionOrder = sectionOrder;
    	id = node.getAttributeWithName("Id");
    	name = node.getAttributeWithName("Name");
    	number = node.getAttributeWithName("Number");
    	position = node.getAttributeWithName("Position");
    	name_rank = node.getAttributeWithName("NameRank");
    	number_rank = node.getAttributeWithName("NumberRank");
    	college = node.getAttributeWithName("College");
    	height = node.getAttributeWithName("Height");
    	weight = node.getAttributeWithName("Weight");
    	// The year field is read from the "Class" attribute.
    	year = node.getAttributeWithName("Class");
    	statLine = node.getAttributeWithName("StatLine");
    	isCaptain = node.getAttributeWithName("IsCaptain");
    	teamName = node.getAttributeWithName("TeamName");
    	this.heading = heading;
    	// Unlike the other fields, this is the text of a child element, not an attribute.
    	this.imageUrl = node.getTextForChild("ImageUrl");
    }
    
    /**
     * The int is stored as sectionOrder, not as position; position is read from the empty node.
     */
    public StatisticsPlayer(String heading, int position)
    {
    	this(new Node(),heading, position);
    }
    /**
     * True when id is null or empty, as with rows built from an empty node.
     */
    public boolean isHeading()
    {
    	return TextUtils.isEmpty(id);
    }
    /**
     * A separate flag set only through setHeader; it is independent of isHeading.
     */
    public boolean isHeader;


	public boolean isHeader() {
		return isHeader;
	}


	public void setHeader(boolean isHeader) {
		this.isHeader = isHeader;
	}

}
