/*
 * Turns one XML schedule node into a game entry by copying opponent, team, score, venue,
 * broadcast, ticket, media and date values into public fields that list code reads directly. All
 * parsing happens in the constructor, after the Event superclass has read the same node. When the
 * Type attribute says BYE, the constructor stops early, so team, scores, dates, mediaList and
 * broadcasts keep their default values. The ISO 8601 timestamp is turned into display strings,
 * with the raw Date text used when parsing fails.
 */
package com.belravel.nba.mobile.gamestats.schedule.data;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.calendar.data.Event;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.scores.data.Team;
import com.belravel.nba.mobile.util.config.Config;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ScheduleGame extends Event {

	public String sport;
	public String homeLogoUrl;
	public boolean home;
	public String gameStateString;
	public String homeScore;
	public String awayScore;
	public String homeScoreDetail;
	public String awayScoreDetail;
	public String homeScoreDetailFull;
	public String awayScoreDetailFull;
	public String venue;
	public String venueCity;
	public String id;
	public String tv;
	public String radio;
	public String opponent;
    public String opponentFull;
	public String opponentTriCode;
	public String opponentRecord;
	public String opponentLadderPosition;
	public String opponentLogoUrl;
	public String result;
	public String round;
	public BoxScoreData.HeadlineButton itemButton = null;
    public String resultFull;
    public String broadcasts;
	
	public boolean has_tickets_link;
    public String tickets_label;
    public String tickets_url;
	public boolean is_clickable;
	public boolean disable_boxscore;

	public boolean isTBA;
	public String text_date;
	public String numeric_date;
	public String time;
	public String time_formatted;
	public Calendar timeStamp;
	public String date_formatted;
	
	public Team team;
	
	public Type type;
	
	public ArrayList<MediaItem> mediaList;

	public enum Type {
		CURRENT, SCHEDULED, FINAL, BYE;
		
		/**
		 * Single-letter codes must match exactly, while full words ignore case, and anything
		 * unmatched (including an empty string) becomes FINAL. For example "s" matches neither "S"
		 * nor "Scheduled" (ignoring case) and so yields FINAL. A null input throws
		 * NullPointerException at the first equals call.
		 */
		public static Type fromString (String input)
		{
			if (input.equals("S") || input.equalsIgnoreCase("Scheduled"))
				return Type.SCHEDULED;
			if (input.equals("C") || input.equalsIgnoreCase("Current"))
				return Type.CURRENT;
			if (input.equals("B") || input.equalsIgnoreCase("Bye"))
				return Type.BYE;
			
			return Type.FINAL;
		}
	}

    private static final String 
        NODE_TEAM = "Team",
        NODE_OPPONENT = "Opponent",
        ATTR_ID = "Id",
        ATTR_RESULT = "Result",
        ATTR_HOME = "Home",
        ATTR_TV = "TV",
        ATTR_RADIO = "Radio",
        ATTR_NAME = "Name",
        ATTR_TRI = "TriCode",
        ATTR_TYPE = "Type";
	
	public ScheduleGame (Node node)
	{
		super(node);
		
		Node opponent = node.getChildWithName(NODE_OPPONENT);
		this.opponent = opponent.getAttributeWithName(ATTR_NAME);
        this.opponentFull = opponent.getAttributeWithName("FullName");
		this.opponentTriCode = opponent.getAttributeWithName(ATTR_TRI);
		this.opponentRecord = opponent.getAttributeWithName("Record");
		this.opponentLogoUrl = opponent.getAttributeWithName("LogoUrl");
		this.opponentLadderPosition = opponent.getAttributeWithName("LadderPosition");
		this.round = node.getAttributeWithName("Week");
		this.disable_boxscore = node.getBooleanAttributeWithName("DisableBoxscore");

        // The Type attribute takes precedence over GameState. Only the Type path returns early for
        // a bye; a BYE that comes from GameState goes on through the rest of the parsing.
        if (node.hasAttributeWithName(ATTR_TYPE))
        {
            type = Type.fromString(node.getAttributeWithName(ATTR_TYPE));
            // After this return, team and mediaList stay null, is_clickable stays false, and every
            // date, score and broadcast field is unset, so readers of bye games must not rely on
            // them.
            if( type == Type.BYE ) return;
        }
        else {
            type = Type.fromString(node.getAttributeWithName("GameState"));
        }

		// The Team object must be built before is_clickable is computed, because that expression
		// reads team.sport_type.
		this.team = new Team(node.getChildWithName(NODE_TEAM));
		// Football and basketball games are clickable unless disable_boxscore is set.
		this.is_clickable = (team.sport_type.equals("football") || team.sport_type.equals("basketball")) && this.disable_boxscore == false;

		// The same Team child is read again as a raw node, this time for its Name and LogoUrl
		// attributes.
		Node team = node.getChildWithName(NODE_TEAM);
		this.sport = team.getAttributeWithName(ATTR_NAME);		
		
		this.homeLogoUrl = team.getAttributeWithName("LogoUrl");
		
		this.home = node.getBooleanAttributeWithName(ATTR_HOME);
		this.gameStateString =  node.getAttributeWithName("GameState");
		this.homeScore = 		node.getAttributeWithName("HomeScore");
		this.awayScore = 		node.getAttributeWithName("AwayScore");
		this.homeScoreDetail = 	node.getAttributeWithName("HomeScoreDetail");
		this.awayScoreDetail = 	node.getAttributeWithName("AwayScoreDetail");
		this.homeScoreDetailFull = node.getAttributeWithName("HomeScoreDetailFull");
		this.awayScoreDetailFull = node.getAttributeWithName("AwayScoreDetailFull");
			
		this.venue = 			node.getAttributeWithName("Venue");
		this.venueCity = 		node.getAttributeWithName("VenueCity");
		this.id = 				node.getAttributeWithName(ATTR_ID);
		this.tv = 	    		node.getAttributeWithName(ATTR_TV);
		this.radio = 	    	node.getAttributeWithName(ATTR_RADIO);
		this.result = 	    	node.getAttributeWithName(ATTR_RESULT);

		// Only the first Button child becomes itemButton, and it stays null when Buttons has no
		// children.
		Node buttons = node.getChildWithName("Buttons");
		if (buttons.hasChildren())
		{
			Node buttonNode = buttons.getChildWithName("Button");
			itemButton = new BoxScoreData.HeadlineButton(buttonNode);
		}

		this.resultFull =    	node.getAttributeWithName("ResultFull");

		Node tickets = node.getChildWithName("Tickets");
		this.has_tickets_link = tickets.getBooleanAttributeWithName("HasLink");
		this.tickets_label = tickets.getAttributeWithName("Label");
		this.tickets_url = tickets.getTextForChild("Link");

		// For non-bye games mediaList is never null; it is simply empty when there is no GameMedia
		// child.
		mediaList = new ArrayList<MediaItem>();
		if( node.hasChildWithName("GameMedia") ) {

			Node gameMedia = node.getChildWithName("GameMedia");
			List<Node> nodes = gameMedia.getChildrenWithName("Item");
			for (Node n : nodes) {
                mediaList.add(new MediaItem(n));
			}
		}

		Node d = node.getChildWithName("Date");
		// A game counts as TBA if either the Date node's IsTba attribute or a top-level IsTBA
		// child is true.
		this.isTBA = d.getBooleanAttributeWithName("IsTba") || node.getBooleanChildWithName("IsTBA");
		this.text_date = d.getAttributeWithName("Text");
		this.numeric_date = d.getAttributeWithName("Numeric");
		this.time = d.getAttributeWithName("Time");

        String timestamp = d.getAttributeWithName("Timestamp");
        // timeStamp starts at the current time and is replaced only when parsing succeeds, so
        // after a parse failure it holds the construction time.
        timeStamp = Calendar.getInstance();
        try {

            Date dateDate = DateFormatter.parseIso8601(timestamp);
            String time_formatted = DateFormatter.formatTime(dateDate, false);
            // Uppercasing and then removing dots normalises the formatter's output; for example
            // "7:30 p.m." would become "7:30 PM".
            time_formatted = time_formatted.toUpperCase();
            time_formatted = time_formatted.replaceAll("\\.", "");
            this.time_formatted = time_formatted;

            SimpleDateFormat formatter;

            // The AFL app puts the day before the month, giving "Sat, 5 Mar" instead of "Sat, Mar
            // 5", using the default locale.
            if (Config.isAFLApp()) {
                formatter = new SimpleDateFormat("EEE',' d MMM");
            } else {
                formatter = new SimpleDateFormat("EEE',' MMM d");
            }
            this.date_formatted = formatter.format(dateDate);

            timeStamp.setTime(dateDate);

        } catch (ParseException e) {
            // On a parse failure both display strings fall back to the raw Time and Text
            // attributes.
            this.time_formatted = this.time;
            this.date_formatted = this.text_date;
        }

        // For TBA games the time is blanked whether or not parsing succeeded.
        if( this.isTBA)
        {
            this.time_formatted = "";
        }

        this.tv = node.getAttributeWithName(ATTR_TV);
        this.radio = node.getAttributeWithName(ATTR_RADIO);

        // With tv "ABC" and radio "ESPN" this gives "ABC | ESPN". When both are empty, broadcasts
        // stays null.
        if (!tv.isEmpty() && !radio.isEmpty()) {
            this.broadcasts = tv + " | " + radio;
        } else if (!tv.isEmpty()){
            this.broadcasts = tv;
        } else if(!radio.isEmpty()) {
            this.broadcasts = radio;
        }
	}
}
