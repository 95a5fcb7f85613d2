/*
 * Holds one game's box-score grid built from an XML node: the constructor reads the state and
 * overtime flag from attributes, then turns each ScorePeriod child into a BoxScoreBoxPeriod stored
 * by its column. Team names, tricodes, replay details and the BoxState come from the caller, not
 * the node. Callers read cells through getScore with a Column and a Team, so the map must already
 * hold the requested column.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreBoxPeriod.Column;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData.BoxState;
import com.belravel.nba.mobile.util.config.Config;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BoxScoreBoxData implements Serializable
{
    private static final long serialVersionUID = 4851125019283494177L;

    private static final String NODE_PER   = "ScorePeriod";
    private static final String ATTR_STATE = "State";
    private static final String ATTR_OT    = "HasOT";

    public String                         homeTeam;
    public String                         homeTricode;
    public String                         awayTricode;
    public String                         awayTeam;
    public boolean                        hasOT;
    public boolean 						hasReplays;
    public boolean						hasSuperGoals;
    public int							numReplays;
    public String                         state;
    public BoxState                        box_state;
    /**
     * Keyed by each period's parsed column; a column absent from the XML has no entry here.
     */
    public Map<Column, BoxScoreBoxPeriod> periods;

    public BoxScoreBoxData( final Node node, final String homeTeam, final String awayTeam, boolean hasReplays, int numReplays, final BoxState box_state, final String homeTricode, final String awayTricode )
    {
        this.homeTeam = homeTeam;
        this.awayTeam =  awayTeam;
        this.hasReplays = hasReplays;
        this.numReplays = numReplays;
        this.homeTricode = homeTricode;
        this.awayTricode = awayTricode;
        this.box_state = box_state;
        state = node.getAttributeWithName( ATTR_STATE );
        hasOT = node.getBooleanAttributeWithName( ATTR_OT );
        periods = new HashMap<Column, BoxScoreBoxPeriod>();

        // Each ScorePeriod child becomes one period; hasSuperGoals turns true if any of them
        // reports super goals and is never cleared afterwards.
        for ( Node n : node.getChildrenWithName( NODE_PER ) )
        {
        	BoxScoreBoxPeriod period = new BoxScoreBoxPeriod( n );
        	if(period.hasSuperGoals){
        		hasSuperGoals =  true;
        	}
            // Children that parse to the same column share one key, so the later replaces the
            // earlier; e.g. unrecognised column codes all fall back to TOTAL and only the last of
            // them survives.
            periods.put( period.column, period );
        }

    }
    
    /**
     * Used when there is no replay data: it delegates with hasReplays false and numReplays 0.
     */
    public BoxScoreBoxData( final Node node, final String homeTeam, final String awayTeam, final BoxState box_state, final String homeTricode, final String awayTricode )
    {
    	this(node, homeTeam, awayTeam, false, 0, box_state, homeTricode, awayTricode);
    }

    public enum Team
    {
        HOME, AWAY
    }

    /**
     * The period found for the column is used without a null check, so the column must be a key in
     * periods.
     */
    public String getScore( final Column column, final Team team )
    {
    	//for netball, show "--" when a team's score is missing or empty
    	if(Config.isNetballApp()){	
	        switch ( team )
	        {
	            case AWAY:
	            	if(periods.get( column ).away == null || periods.get( column ).away.isEmpty())
	            		return "--";
	                return periods.get( column ).away;
	
	            case HOME:
	                if(periods.get( column ).home == null || periods.get( column ).home.isEmpty())
	                    return "--";
	                return periods.get( column ).home;
	
	            default:
	                if(periods.get( column ).home == null || periods.get( column ).home.isEmpty())
	                    return "--";
	                return periods.get( column ).home;
	        }
    	} else {
	        // Outside netball the stored value is returned as is, so a null or empty score reaches
	        // the caller unchanged.
	        switch ( team )
	        {
	            case AWAY:
	                return periods.get( column ).away;
	
	            case HOME:
	                return periods.get( column ).home;
	
	            default:
	                return periods.get( column ).home;
	        }
    	}
    }

    /**
     * HOME and AWAY map to the names given to the constructor; getTeamTricode follows the same
     * pattern for tricodes.
     */
    public String getTeamName( final Team team )
    {
        switch ( team )
        {
            case AWAY:
                return awayTeam;

            case HOME:
                return homeTeam;

            default:
                return homeTeam;
        }
    }
    
    public String getTeamTricode( final Team team )
    {
        switch ( team )
        {
            case AWAY:
                return awayTricode;

            case HOME:
                return homeTricode;

            default:
                return homeTricode;
        }
    }

    public enum Sport
    {
        BASEBALL, FOOTBALL, BASKETBALL;

        /**
         * Case-sensitive substring search on non-null text, with Baseball checked first: "College
         * Basketball" gives BASKETBALL, while "basketball" or any other text falls through to
         * FOOTBALL.
         */
        public static Sport fromString( final String text )
        {
            if ( text.contains( "Baseball" ) )
            {
                return BASEBALL;
            }
            else if ( text.contains( "Basketball" ) )
            {
                return BASKETBALL;
            }

            return FOOTBALL;
        }
    }

}
