/*
 * Parses a team's profile from an XML node: text children for the identity fields, optional
 * "Record" and "Division" children, the "Result" values under "Last", and repeated "Section" and
 * "Stats" children. The constructor fills every field in one pass. The inner SimpleStatSection and
 * Stat classes turn each Section into a pair of name, short name and value triples. The away and
 * home box score teams are built from empty nodes, not from the input.
 */
package com.belravel.nba.mobile.application.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStatList;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreTeam;
import com.belravel.nba.mobile.standings.data.Division;

import java.util.ArrayList;
import java.util.List;

public class TeamData {

    public String fullName;
    public String id;
    public boolean hasRecord = true;
    public String triCode;
    public String description;
    public String logoId;
    public Division division;
    public String won;
    public String lost;
    public String draw;
    public String ladderPosition;
    public List< String > last10Matches;
    public List< SimpleStatSection > simpleStatSections;
    public List< BoxScoreStatList > statsSections;

    public BoxScoreTeam awayTeam;
    public BoxScoreTeam homeTeam;

    public TeamData( Node node ) {
        this.fullName = node.getTextForChild( "FullName" );
        this.ladderPosition = node.getTextForChild( "LadderPosition" );
        this.id = node.getTextForChild( "Id" );
        this.description = node.getTextForChild( "Description" );
        this.logoId = node.getTextForChild( "LogoId" );
        // won, lost and draw are set only when a Record child exists; otherwise they stay null and
        // hasRecord flips from its default of true to false.
        if (node.hasChildWithName("Record")){
            Node recordNode = node.getChildWithName("Record");
            this.won = recordNode.getAttributeWithName("Won");
            this.lost = recordNode.getAttributeWithName("Lost");
            this.draw = recordNode.getAttributeWithName("Draw");
        }else
            this.hasRecord = false;
        this.triCode = node.getTextForChild( "TriCode" );

        Node last = node.getChildWithName( "Last" );
        // division stays null when there is no Division child.
        if (node.hasChildWithName("Division"))
            this.division = new Division(node.getChildWithName("Division"));

        // The list is presized to the number of Result children, so ten results give a capacity of
        // 10. Values are added in document order.
        this.last10Matches = new ArrayList< String >( last.countChildrenWithName( "Result" ) );
        for( Node result : last.getChildrenWithName( "Result" ) ) {
            this.last10Matches.add( result.getAttributeWithName( "Value" ) );
        }

        this.simpleStatSections = new ArrayList< SimpleStatSection >();
        for( Node section : node.getChildrenWithName( "Section" ) ) {
            this.simpleStatSections.add( new SimpleStatSection( section ) );
        }

        this.statsSections = new ArrayList< BoxScoreStatList >();
        for( Node stats : node.getChildrenWithName( "Stats" ) ) {
            this.statsSections.add( new BoxScoreStatList( stats ) );
        }

        this.awayTeam = new BoxScoreTeam( new Node() );
        this.homeTeam = new BoxScoreTeam( new Node() );
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing TeamData.
     */
    public class SimpleStatSection {
        public Stat stat1;
        public Stat stat2;

        public SimpleStatSection( Node sectionNode ) {
            ArrayList< Node > stats = sectionNode.getChildrenWithName( "Stat" );
            // At least two Stat children are needed to use real data, and any beyond the second
            // are ignored. With zero or one child, both stats are built from an empty Node, so a
            // single child is dropped.
            if( stats.size() > 1 ) {
                this.stat1 = new Stat( stats.get(0) );
                this.stat2 = new Stat( stats.get(1) );
            } else {
                this.stat1 = new Stat( new Node() );
                this.stat2 = new Stat( new Node() );
            }
        }
    }
    public class Stat {
        public String name;
        public String shortName;
        public String value;

        public Stat( Node statNode ) {
            this.name = statNode.getAttributeWithName( "Name" );
            this.shortName = statNode.getAttributeWithName( "ShortName" );
            this.value = statNode.getAttributeWithName( "Value" );
        }
    }
}
