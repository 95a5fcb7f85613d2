/*
 * Builds one game's box-score model from a parsed XML game node, all inside the constructors. The
 * one-argument form takes the id from the Id child and passes it to the two-argument form, which
 * reads the node child by child into the public fields. It hands sub-nodes to the nested types and
 * to BoxScoreTeam, BoxScoreBoxData, MatchInfo, Lineup and MediaItem. Config app checks decide
 * which XML side becomes homeTeam, which logo sits left, where arena comes from and which date
 * formats apply. Both teams and box_state must be set before boxData is built, and the TBA
 * override has to run after the timestamp formatting.
 */
package com.belravel.nba.mobile.gamestats.boxscore.data;

import android.text.TextUtils;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.util.LeaderGraphStatValue;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.GameStatsData;
import com.belravel.nba.mobile.gamestats.lineup.Lineup;
import com.belravel.nba.mobile.gamestats.plays.data.SoccerPlay;
import com.belravel.nba.mobile.util.config.Config;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BoxScoreData extends GameStatsData {
    private static final long serialVersionUID = -4721337836768728667L;

    private static final String NODE_DETAIL = "GameDetail";
    private static final String NODE_STATS = "Stats";
    private static final String NODE_SCORE = "Score";
    private static final String NODE_CLOCK = "Clock";
    private static final String NODE_AWAY = "AwayTeam";
    private static final String NODE_HOME = "HomeTeam";
    private static final String NODE_STAT = "Stat";
    private static final String NODE_SCORES = "Scoring";
    private static final String NODE_SCORE_PER = "ScoringPeriod";

    private static final String NODE_PENALTIES = "Penalties";
    private static final String NODE_PENALTY_PER = "PenaltyPeriod";

    /**
     * This field is not final, so the node name the constructor looks up for resources can be
     * changed before parsing; it starts out as Resources.
     */
    public static String ResourcesTag = "Resources";

    private static final String NODE_ARENA = "Arena";
    private static final String NODE_TV = "TV";
    private static final String NODE_RADIO = "Radio";
    private static final String NODE_WEEK = "Week";

    private static final String NODE_STATE = "State";

    private static final String NODE_PREVIEW = "Preview";
    private static final String NODE_EVENTS = "Events";

    /**
     * Keyed by each Resource node's Major attribute.
     */
    public HashMap<String, Resource> resources;
    public boolean disableAutoRefresh;
    public BroadCasters broadCasters;
    public String away_logo_url;
    public String home_logo_url;
    public String left_logo_url;
    public String right_logo_url;
    public boolean disableGarreMex;
    public boolean isTBA;
    public String detail_label;
    public String detail_value;
    public String quarter;
    public String time_formatted;
    public boolean isHome;
    public String competitionName;
    public String sport;

    public String timestamp;
    public String date_formatted;
    public boolean showPregameCountdown;
    public boolean hasTickets;
    public String ticketUrl;
    public String ticketLabel;

    public String week;

    public String period;

    public String sport_label;
    public String clock;

    public BoxScoreTeam homeTeam;

    public BoxScoreTeam awayTeam;

    public String detail;

    /**
     * The constructor replaces this list with one BoxScoreStatList per Stats child, in document
     * order.
     */
    public List<BoxScoreStatList> statsSections = new ArrayList<BoxScoreStatList>();

    public ArrayList<BoxScoreScoringPeriod> scoringPeriods;

    public ArrayList<BoxScoreScoringPeriod> penaltyPeriods;

    public ArrayList<LeaderGraphStatValue> leaders;

    public ArrayList<MediaItem> relatedMediaItems = new ArrayList<>();

    public String arena;
    public String venue;
    public String venueShort;
    public String tv;
    public String radio;
    public String down;
    public String downDistance;
    public String yardLine;
    public String yardLineNumeric;

    public BoxScoreBoxData boxData;

    public String headToHeadSectionName;

    public String relatedMediaSectionName;

    public MediaButton watchButton;

    public MediaButton listenButton;

    public BoxState box_state;

    public String result;
    public Preview preview;

    //events
    public ArrayList<Event> awayGoals;
    public ArrayList<Event> homeGoals;

    //Second Screen
    public Boolean secondScreenEnabled;
    public String broadcasterLogo;

    public String date_formatted_aus;

    public String date_formatted_dow;
    public String date_time_formatted_dow;
    public String date_formatted_no_day;

    /**
     * Parsed from Timestamp; it stays null when the parse throws.
     */
    public Date mGameDateTime;
    public String date_formatted_for_mc;

    public MatchInfo matchInfo;
    public List<RecentGame> recentGames = new ArrayList<>();

    public String game_state;


    public ArrayList<HeadlineButton> headlineButtons;
    /**
     * True whenever a HeadlineButtons child exists, even if that child holds no Button nodes.
     */
    public boolean hasXmlButtonSupport;

    public ArrayList<Event> events;


    public boolean hideStats;
    public Lineup lineup;


    public static class HeadlineButton implements Serializable {

        private static final long serialVersionUID = -48789401940601039L;

        public enum Type {
            DEFAULT, RADIO, IMAGE;

            /**
             * Matching ignores case, and any unknown text falls back to DEFAULT, so "radio" gives
             * RADIO and "video" gives DEFAULT. s must not be null, because equalsIgnoreCase is
             * called on it.
             */
            public static Type fromString(String s) {
                if (s.equalsIgnoreCase("DEFAULT")) {
                    return DEFAULT;
                } else if (s.equalsIgnoreCase("RADIO")) {
                    return RADIO;
                } else if (s.equalsIgnoreCase("IMAGE")) {
                    return IMAGE;
                } else {
                    return DEFAULT;
                }
            }
        }

        public Type type;
        public String title;

        public String ImageURL;
        public YCUrl ycUrl;
        /**
         * A URL child takes precedence over Url, and ycUrl stays null when neither child is
         * present.
         */
        public HeadlineButton(Node buttonNode) {
            this.type = Type.fromString(buttonNode.getTextForChild("Type"));
            this.title = buttonNode.getTextForChild("Title");
            if(buttonNode.hasChildWithName("URL")) {
                ycUrl = new YCUrl(buttonNode.getTextForChild("URL"));
            }else if(buttonNode.hasChildWithName("Url")) {
                ycUrl = new YCUrl(buttonNode.getTextForChild("Url"));
            }
            this.ImageURL = buttonNode.getTextForChild("ImageURL");
        }
    }

    public static class Event implements Serializable {

        private static final long serialVersionUID = -8804416898818302127L;

        String time;
        String typeDescription;
        String description;
        SoccerPlay.PlayType type;

        public Event(Node eventNode){
            this.time = eventNode.getAttributeWithName("Time");
            this.typeDescription = eventNode.getAttributeWithName("TypeDescription");
            this.description = eventNode.getAttributeWithName("Description");
            // valueOf needs the Type attribute to match a constant name exactly, case included;
            // a missing or unmatched value leaves type null.
            try {
                this.type = SoccerPlay.PlayType.valueOf(eventNode.getAttributeWithName("Type"));
            } catch (IllegalArgumentException | NullPointerException e) {
                this.type = null;
            }
        }


    }


    public enum BoxState implements Serializable {
        PREVIEW,
        CURRENT,
        FINAL;

        /**
         * Only the exact strings "P" and "F" map to PREVIEW and FINAL. Anything else, including
         * null or a lowercase "p", yields CURRENT.
         */
        public static BoxState fromString(String str) {
            if( "P".equals(str) ) {
                return PREVIEW;
            }
            else if( "F".equals(str) ) {
                return FINAL;
            }
            else {
                return CURRENT;
            }
        }
    }

    /**
     * Resource is an inner class, so each instance holds a reference to its BoxScoreData, and Java
     * serialization writes that out together with it.
     */
    public class Resource implements Serializable {

        private static final long serialVersionUID = 9132124456259547395L;

        public String Major;
        public ArrayList<Button> buttons;

        public Resource(Node node){
            Major = node.getAttributeWithName("Major");
            // The list is presized to the number of Button children and filled in document order.
            buttons = new ArrayList<Button>(node.countChildrenWithName("Button"));
            for(Node buttonNode : node.getChildrenWithName("Button")){
                buttons.add(new Button(buttonNode));
            }
        }

        public class Button implements Serializable {

            private static final long serialVersionUID = 3360825948108853252L;
            public String Title;
            public String URL;
            public boolean Selected;
            public String Type;

            public Button(Node node){
                Title = node.getAttributeWithName("Title");
                URL = node.getAttributeWithName("URL");
                Selected = node.getBooleanAttributeWithName("Selected");
                Type= node.getAttributeWithName("Type");
            }
        }
    }

    /**
     * Collects the ImageUrl text of each Channel under the Country child, in document order.
     */
    public class BroadCasters implements Serializable{
        public String country;
        public ArrayList<String> broadcasterImages = new ArrayList<>();

        public BroadCasters(Node node){
            for(Node channelNode: node.getChildWithName("Country").getChildrenWithName("Channel")){
                broadcasterImages.add(channelNode.getTextForChild("ImageUrl"));
            }
        }
    }
    /**
     * Reads the id from the Id child and delegates all remaining parsing.
     */
    public BoxScoreData(Node boxNode) {
        this(boxNode, boxNode.getTextForChild("Id"));
    }

    public BoxScoreData(Node boxNode, String id) {
        super(id);

        // Parse out resources
        Node resourcesNode = null;
        // Because ResourcesTag can be reassigned, the node under that name is used if present;
        // otherwise the constructor falls back to the literal Resources node.
        if(boxNode.hasChildWithName(ResourcesTag))
            resourcesNode = boxNode.getChildWithName(ResourcesTag);
        else
            resourcesNode =boxNode.getChildWithName("Resources");
        resources = new HashMap<>(resourcesNode.countChildrenWithName("Resource"));
        for(Node node : resourcesNode.getChildrenWithName("Resource")){
            // HashMap.put replaces an earlier entry, so when two Resource nodes share a Major, the
            // later one wins.
            resources.put(node.getAttributeWithName("Major"), new Resource(node));
        }

        disableAutoRefresh = boxNode.getBooleanChildWithName("DisableAutoRefresh");
        broadCasters = new BroadCasters(boxNode.getChildWithName("Broadcasters"));
        isTBA = boxNode.getBooleanChildWithName("IsTBA");
        // These two assignments are replaced by the branch below in every case.
        homeTeam = new BoxScoreTeam( boxNode.getChildWithName(NODE_HOME));
        awayTeam = new BoxScoreTeam( boxNode.getChildWithName(NODE_AWAY));

        // NRL and NBL apps swap the home and away sides.
        if (Config.isNRLApp() || Config.isNBLApp()) {
            awayTeam = new BoxScoreTeam( boxNode.getChildWithName(NODE_HOME));
            homeTeam =new BoxScoreTeam( boxNode.getChildWithName(NODE_AWAY));
        } else {
            awayTeam = new BoxScoreTeam( boxNode.getChildWithName(NODE_AWAY));
            homeTeam =new BoxScoreTeam( boxNode.getChildWithName(NODE_HOME));
        }

        // These two URLs always come from the raw HomeTeam and AwayTeam nodes, whatever the swap
        // above did.
        home_logo_url = boxNode.getChildWithName(NODE_HOME).getAttributeWithName("LogoUrl");
        away_logo_url = boxNode.getChildWithName(NODE_AWAY).getAttributeWithName("LogoUrl");
        isHome = boxNode.getBooleanChildWithName("IsHome");

        // NRL and NBL apps show the home logo on the left.
        if (Config.isNRLApp()|| Config.isNBLApp()) {
            // In NRL or NBL, the left logo is therefore the HomeTeam node's, while the homeTeam
            // field holds the AwayTeam node's data.
            left_logo_url = boxNode.getChildWithName(NODE_HOME).getAttributeWithName("LogoUrl");
            right_logo_url = boxNode.getChildWithName(NODE_AWAY).getAttributeWithName("LogoUrl");
        } else {
            left_logo_url = boxNode.getChildWithName(NODE_AWAY).getAttributeWithName("LogoUrl");
            right_logo_url = boxNode.getChildWithName(NODE_HOME).getAttributeWithName("LogoUrl");
        }

        arena = boxNode.getTextForChild(NODE_ARENA);
        competitionName = boxNode.getTextForChild("CompetitionName");
        // For NBL, arena is overwritten with the Venue text, the same value that venue receives
        // below.
        if(Config.isNBLApp())
            arena = boxNode.getTextForChild("Venue");
        clock = boxNode.getTextForChild(NODE_CLOCK);
        period = boxNode.getTextForChild("Period");

        // Broadcasters
        secondScreenEnabled = boxNode.getChildWithName("Broadcasters").getBooleanAttributeWithName("SecondScreenEnabled");

        matchInfo = new MatchInfo(boxNode.getChildWithName("MatchInfoSection"));
        lineup = new Lineup(boxNode.getChildWithName("Lineup"));

        sport = boxNode.getTextForChild("Sport");
        // sport_label reads the same Sport text as sport.
        sport_label = boxNode.getTextForChild("Sport");

        detail = boxNode.getTextForChild(NODE_DETAIL);
        // GameDetail supplies three values: its text goes to detail, and its Label and Value
        // attributes go to the two fields here.
        detail_label = boxNode.getChildWithName(NODE_DETAIL).getAttributeWithName("Label");
        detail_value = boxNode.getChildWithName(NODE_DETAIL).getAttributeWithName("Value");

        quarter = boxNode.getTextForChild("Quarter");
        venue = boxNode.getTextForChild("Venue");
        // This resets the list, so items come only from the MediaItemXml children of
        // RelatedMediaSection/Media, in document order.
        relatedMediaItems = new ArrayList<>();
        headToHeadSectionName = boxNode.getChildWithName("HeadToHeadSection").getAttributeWithName("Name");
        relatedMediaSectionName = boxNode.getChildWithName("RelatedMediaSection").getAttributeWithName("Name");
        for(Node media: boxNode.getChildWithName("RelatedMediaSection").getChildWithName("Media").getChildrenWithName("MediaItemXml")){
            relatedMediaItems.add(new MediaItem(media));
        }
        venueShort = boxNode.getTextForChild("VenueShort");

        // week stays null when there is no Week child.
        if( boxNode.hasChildWithName(NODE_WEEK) ) {
            week = boxNode.getTextForChild(NODE_WEEK);
        }

        box_state = BoxState.fromString(boxNode.getTextForChild(NODE_STATE));

        game_state = boxNode.getTextForChild("GameState");

        result = boxNode.getTextForChild("Result");
        preview = new Preview(boxNode.getChildWithName("Preview"));
        tv = boxNode.getTextForChild(NODE_TV);
        radio = boxNode.getTextForChild(NODE_RADIO);

        down = boxNode.getTextForChild("Down");
        downDistance = boxNode.getTextForChild("DownDistance");
        yardLine = boxNode.getTextForChild("Yardline");
        yardLineNumeric = boxNode.getTextForChild("YardlineNumeric");

        // The box is built from the already-swapped teams, so in NRL and NBL the names and
        // tri-codes passed as home come from the AwayTeam node.
        boxData = new BoxScoreBoxData(
                boxNode.getChildWithName(NODE_SCORE),
                homeTeam.name,
                awayTeam.name,
                box_state,
                homeTeam.triCode,
                awayTeam.triCode
        );

        // The stats
        statsSections = new ArrayList<>();
        for(Node statsNode : boxNode.getChildrenWithName(NODE_STATS)){
            statsSections.add(new BoxScoreStatList(statsNode));
        }

        // Scoring
        Node scoringNode = boxNode.getChildWithName(NODE_SCORES);
        scoringPeriods = new ArrayList<>();
        // Scoring periods keep document order. Penalty periods below reuse the same period class.
        for( Node scoringPeriodNode : scoringNode.getChildrenWithName(NODE_SCORE_PER) ) {
            scoringPeriods.add( new BoxScoreScoringPeriod(scoringPeriodNode) );
        }

        // A null ImageUrl on the Broadcasters/Country/Channel node becomes an empty string, and
        // any other value is copied as it stands.
        if(boxNode.getChildWithName("Broadcasters").getChildWithName("Country").getChildWithName("Channel").getTextForChild("ImageUrl") == null
                && TextUtils.isEmpty(boxNode.getChildWithName("Broadcasters").getChildWithName("Country").getChildWithName("Channel").getTextForChild("ImageUrl") )) {
            broadcasterLogo = "";
        } else {
            broadcasterLogo = boxNode.getChildWithName("Broadcasters").getChildWithName("Country").getChildWithName("Channel").getTextForChild("ImageUrl");
        }

        //Penalties
        Node penaltyNode = boxNode.getChildWithName(NODE_PENALTIES);
        penaltyPeriods = new ArrayList<>();
        for( Node scoringPeriodNode : penaltyNode.getChildrenWithName(NODE_PENALTY_PER) ) {
            penaltyPeriods.add( new BoxScoreScoringPeriod(scoringPeriodNode) );
        }

        //Leaders
        Node leadersNode = boxNode.getChildWithName("Leaders");
        Node cat0 = leadersNode.getChildWithName("Category0");
        Node cat1 = leadersNode.getChildWithName("Category1");
        Node cat2 = leadersNode.getChildWithName("Category2");

        // Each button stays null unless its node is present.
        if(boxNode.hasChildWithName("WatchButton")) {
            this.watchButton = new MediaButton(boxNode.getChildWithName("WatchButton"));
        }
        if(boxNode.hasChildWithName("ListenButton")) {
            this.listenButton = new MediaButton(boxNode.getChildWithName("ListenButton"));
        }

        // leaders always holds exactly three entries, in the order Category0, Category1,
        // Category2.
        this.leaders = new ArrayList<>();
        leaders.add(new LeaderGraphStatValue(cat0));
        leaders.add(new LeaderGraphStatValue(cat1));
        leaders.add(new LeaderGraphStatValue(cat2));

        //Match Info
        timestamp = boxNode.getTextForChild("Timestamp");
        DLog.v("NBATablet", "Timestamp: "+ timestamp);
        try {
            // Timestamp is read as ISO 8601, and every formatted field below is derived from this
            // one parsed Date.
            mGameDateTime = DateFormatter.parseIso8601(timestamp);
            time_formatted  = DateFormatter.formatTime(mGameDateTime, Config.SHOW_TIMEZONE);
            date_formatted = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_MONTH_SHORT_NO_YEAR);
            date_formatted_aus = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_MONTH_SHORT_NO_YEAR_AUS);
            date_formatted_for_mc = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_FOR_MC);

            // AFL and Netball use the Australian formats. For them, date_formatted_no_day uses the
            // same format as date_formatted_aus.
            if(Config.isAFLApp() || Config.isNetballApp()) {
                date_formatted_dow = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_SHORT_NO_YEAR_AUS);
                date_formatted_no_day = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_MONTH_SHORT_NO_YEAR_AUS);

                date_time_formatted_dow = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_TIME_SHORT_NO_YEAR_AUS);
                // Lowercase meridiem markers are rewritten, so text ending in "7:30 p.m." becomes
                // "7:30 PM".
                date_time_formatted_dow = date_time_formatted_dow.replace("a.m.", "AM");
                date_time_formatted_dow = date_time_formatted_dow.replace("p.m.", "PM");
            }else {
                date_formatted_dow = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_SHORT_NO_YEAR);
                date_time_formatted_dow = DateFormatter.formatDate(mGameDateTime, DateFormatter.DATE_FORMATTER_DOW_TIME_SHORT_NO_YEAR);
            }
        } catch (ParseException e) {
            // On a ParseException, only these two fields are reset to empty, and the other
            // formatted dates keep whatever they held.
            time_formatted = "";
            date_formatted = "";
        }

        // This runs after formatting so that "TBA" replaces any formatted time.
        if(isTBA){
            time_formatted = "TBA";
        }

        headlineButtons = new ArrayList<>();

        hasXmlButtonSupport =boxNode.hasChildWithName("HeadlineButtons");
        DLog.v("Radio", "Box scores have headline button xml: " + hasXmlButtonSupport);

        // Buttons are appended in document order.
        for (Node headlineButton : boxNode.getChildWithName("HeadlineButtons").getChildrenWithName("Button")) {
            headlineButtons.add(new HeadlineButton(headlineButton));
        }

        // events stays null without an Events node; an event with an unknown Type keeps a null
        // type.
        if(boxNode.hasChildWithName(NODE_EVENTS)) {
            Node eventsNode = boxNode.getChildWithName(NODE_EVENTS);
            events = new ArrayList<>(eventsNode.countChildrenWithName("Event"));
            for (Node eventNode : eventsNode.getChildrenWithName("Event")) {
                events.add(new Event(eventNode));
            }
        }

        // Recent games are appended to the list created by the field initializer.
        for (Node node : boxNode.getChildWithName("RecentGames").getChildrenWithName("RecentGame")) {
            recentGames.add(new RecentGame(node));
        }

        showPregameCountdown = boxNode.getBooleanChildWithName("ShowPregameCountdown");
        disableGarreMex = boxNode.getBooleanChildWithName("DisableGarreMex");

        // Without a Tickets child, hasTickets stays false and ticketLabel and ticketUrl stay null.
        if(boxNode.hasChildWithName("Tickets")) {
            Node ticketNode = boxNode.getChildWithName("Tickets");
            hasTickets = ticketNode.getBooleanAttributeWithName("HasLink");
            ticketLabel = ticketNode.getAttributeWithName("Label");
            ticketUrl = ticketNode.getTextForChild("YCUrl");
        }

        hideStats = boxNode.getBooleanChildWithName("HideStats");

    }
}
