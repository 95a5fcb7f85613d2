/*
 * Represents one column of a box score built from a ScorePeriod node: the TeamValue parent is
 * built from the node first, then the Column attribute is parsed into the Column enum and the
 * IsTotal flag is read. In AFL builds it also keeps goals, behinds and super goals for each team
 * as raw strings, exposed through getters. The nested enum converts between the XML column codes
 * and constants, and the display name is set from the parsed column.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import android.text.TextUtils;

import com.belravel.common.android.util.TeamValue;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.util.config.Config;

import java.io.Serializable;

public class BoxScoreBoxPeriod extends TeamValue implements Serializable {

    private static final long serialVersionUID = 1614607632630370598L;

    /**
     * Set by Column.fromString, which returns a constant on every path, so the toString call in
     * the constructor never gets null.
     */
    public Column column;

    private final boolean isTotal;

    /**
     * These stay null unless the AFL flag is on when the period is built.
     */
    private String homeBehinds;
    private String awayBehinds;
    private String homeGoals;
    private String awayGoals;
    private String homeSuperGoals;
    private String awaySuperGoals;
    public boolean hasSuperGoals;


    public BoxScoreBoxPeriod(final Node node)
    {
        super( node );
        column = Column.fromString( node.getAttributeWithName( "Column" ) );
        isTotal = node.getBooleanAttributeWithName( "IsTotal" );
        if(Config.isAFLApp()) {
            homeBehinds = node.getAttributeWithName("HomeBehinds");
            awayBehinds = node.getAttributeWithName("AwayBehinds");
            homeGoals = node.getAttributeWithName("HomeGoals");
            awayGoals = node.getAttributeWithName("AwayGoals");
            homeSuperGoals = node.getAttributeWithName("HomeSuperGoals");
            awaySuperGoals =  node.getAttributeWithName("AwaySuperGoals");
        	// Only the home super-goal attribute decides the flag; TextUtils.isEmpty treats null
        	// and "" alike, so a missing attribute leaves it false.
        	if(!TextUtils.isEmpty(homeSuperGoals)){
        		hasSuperGoals = true;
        	}
        }
        // The name comes from the parsed column after super(node) has run, so it shows the column
        // code, e.g. "1" for ONE.
        name = Column.toString( column );

    }

    public String getHomeGoals(){
        return homeGoals;
    }

    public String getAwayGoals() {
        return awayGoals;
    }

    public String getHomeBehinds() {
        return homeBehinds;
    }

    public String getAwayBehinds() {
        return awayBehinds;
    }

    public String getAwaySuperGoals(){
    	return awaySuperGoals;
    }
    
    public String getHomeSuperGoals(){
    	return homeSuperGoals;
    }
    
    public boolean isTotal(){
    	return this.isTotal;
    }

    public enum Column
    {
        ONE, TWO, THREE, FOUR, OT, TOTAL, R, H, E, Q1, Q2, Q3, Q4, ET, ET1, ET2, FT, T, P;

        /**
         * Exact, case-sensitive comparisons with the literal on the left, so a null input does not
         * throw; null, "Total", "q1" or any other unknown code all map to TOTAL.
         */
        public static Column fromString(String column)
        {
            if ("1".equals(column))
            {
                return ONE;
            }
            else if ("2".equals(column))
            {
                return TWO;
            }
            else if ("3".equals(column))
            {
                return THREE;
            }
            else if ("4".equals(column))
            {
                return FOUR;
            }
            else if ("OT".equals(column))
            {
                return OT;
            }
            else if ("ET".equals(column))
            {
                return ET;
            }
            else if ("ET1".equals(column))
            {
            	return ET1;
            }
            else if ("ET2".equals(column))
            {
            	return ET2;
            }
            else if ("R".equals(column))
            {
                return R;
            }
            else if ("H".equals(column))
            {
                return H;
            }
            else if ("E".equals(column))
            {
                return E;
            }
            else if ("Q1".equals(column))
            {
                return Q1;
            }
            else if ("Q2".equals(column))
            {
                return Q2;
            }
            else if ("Q3".equals(column))
            {
                return Q3;
            }
            else if ("Q4".equals(column))
            {
                return Q4;
            }
            else if ("ET1".equals(column))
            {
            	return ET1;
            }
            else if ("ET2".equals(column))
            {
            	return ET2;
            }
            else if ("FT".equals(column))
            {
            	return FT;
            }
            else if ("T".equals(column))
            {
            	return T;
            }
            else if ("P".equals(column))
            {
            	return P;
            }
            return TOTAL;

        }

        /**
         * Only some constants have a code here: Q1 to Q4, ET, ET1, ET2, FT and T hit the default
         * and give an empty string. For example TOTAL gives "T", while fromString("T") gives T,
         * which maps back to "".
         */
        public static String toString(Column column)
        {
            switch (column) {
                case ONE:
                    return "1";
                case TWO:
                    return "2";
                case THREE:
                    return "3";
                case FOUR:
                    return "4";
                case OT:
                    return "OT";
                case TOTAL:
                    return "T";
                case R:
                    return "R";
                case E:
                    return "E";
                case H:
                    return "H";
                case P:
                    return "P";
                default:
                    return "";
            }
        }

    }

}
