/*
 * Builds one game record from an XML Node by reading attributes and child text into public fields,
 * which list code reads directly. The constructor does all the work in one pass. It reads the raw
 * strings first, then maps the State text to GameState. It then collects broadcaster logo URLs,
 * derives date strings from Timestamp, builds the two Team objects, and adds an optional button
 * and the ticket details. The object is Serializable, so it can be passed or stored as a whole
 * once built.
 */
package com.belravel.nba.mobile.scores.data;

import android.text.TextUtils;
import android.util.Log;

import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.application.fixture.ActiveButton;
import com.belravel.nba.mobile.util.config.Config;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Game implements Serializable {

    private static final String ATTR_ID = "Id";
    private static final String NODE_HOME = "HomeTeam";
    private static final String NODE_AWAY = "AwayTeam";
    private static final String NODE_LINE1 = "Line1";
    private static final String NODE_LINE2 = "Line2";

    public String game_id;
    public String line1;
    public String line2;
    public String result;
    public String gameState;
    public String venue;
    public String gamelabel;
    public String competitionName;
    public GameState state;
    public String stateString;
    public String network;
    public String timestamp;
    public String dateCheck;
    public String time_formatted_live;
    public String time_formatted_preview;
    public String time_formatted_24;
    public String date_formatted;
    public Team home_team;
    public Team away_team;
    public ArrayList<ActiveButton> activeButton;
    public ArrayList<String> broadcasterLogo = new ArrayList<>();
    /**
     * These are boxed Booleans filled from the Tickets node and the DisableGarremex child, and
     * unboxing them, as the adapter does with hasTickets, needs them to be non-null.
     */
    public Boolean hasTickets, disableGarremex;
    public String ticketsLabel;
    public String ticketsUrl;



    /**
     * A fixed serialization id lets a stream written by one build of this class be read by another
     * while the fields stay compatible. The Team and ActiveButton fields are serialized with the
     * game, so those types must be Serializable too.
     */
    private static final long serialVersionUID = -1645593220660644186L;

    /**
     * Maps the State text onto three display modes: "P" gives PREVIEW, "F" gives FINAL, and any
     * other value, such as "L", gives CURRENT.
     */
    public enum GameState {
        PREVIEW, CURRENT, FINAL;
        public static GameState fromString(String state) {
            if (state.equals("P"))
                return PREVIEW;
            if (state.equals("F"))
                return FINAL;
            return CURRENT;
        }
    }

    public Game(Node n) {
        game_id = n.getAttributeWithName(ATTR_ID);
        line1 = n.getTextForChild(NODE_LINE1);
        line2 = n.getTextForChild(NODE_LINE2);
        result = n.getTextForChild("Result");
        gameState = n.getTextForChild("GameState");
        venue = n.getTextForChild("Venue");
        gamelabel = n.getTextForChild("Label");
        Log.d("GameAFLW", "game label" + gamelabel);
        competitionName = n.getTextForChild("CompetitionName");
        // The same State text is kept twice: mapped to the enum for branching, and raw in
        // stateString.
        state = GameState.fromString(n.getTextForChild("State"));
        stateString = n.getTextForChild("State");
        network = n.getTextForChild("Network");
        timestamp = n.getTextForChild("Timestamp");
        // When the check on the first Channel's ImageUrl passes, each Channel under
        // Broadcasters/Country adds its ImageUrl to broadcasterLogo, in document order.
        if (n.getChildWithName("Broadcasters").getChildWithName("Country").getChildWithName("Channel").getTextForChild("ImageUrl") != null ||
                !TextUtils.isEmpty(n.getChildWithName("Broadcasters").getChildWithName("Country").getChildWithName("Channel").getTextForChild("ImageUrl"))) {
            for (Node n1 : n.getChildWithName("Broadcasters").getChildWithName("Country").getChildrenWithName("Channel")) {
                broadcasterLogo.add(n1.getTextForChild("ImageUrl"));
            }
        }
            // All display strings come from one parse of Timestamp. If parsing fails, only the
            // live, preview and date strings are reset to "", and dateCheck and time_formatted_24
            // are left unset.
            try {
                Date ts = DateFormatter.parseIso8601(timestamp);
                dateCheck = DateFormatter.DATE_FORMATTER_ISO_8601.format(ts);
                time_formatted_live = DateFormatter.formatTime(ts, true);
                time_formatted_preview =  DateFormatter.formatTime(ts, false);
                time_formatted_24 = DateFormatter.formatTime_24(ts);
                if (Config.isNetballApp())
                    date_formatted = DateFormatter.DATE_FORMATTER_DOW_SHORT_NO_YEAR_AUS_2.format(ts).toUpperCase();
                else if(Config.isAFLWApp())
                {
                    // The pattern gives a short weekday, a literal comma, the day of month without
                    // padding and a short month name, in the device's default locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE',' d MMM");
                    date_formatted = sdf.format(ts);
                }
                else
                    date_formatted = DateFormatter.formatNumericDate(ts);
            } catch (ParseException e) {
                time_formatted_live = time_formatted_preview = date_formatted = "";
            }
        // Each team node goes to Team's own constructor; the list screen later reads name, record,
        // score, scoreDetail and triCode from these objects.
        home_team = new Team(n.getChildWithName(NODE_HOME));
        away_team = new Team(n.getChildWithName(NODE_AWAY));

        // The list is always created, so callers can iterate it without a null check. It gets one
        // entry, built from the Button node under GameButtons, when its Title check passes.
        activeButton = new ArrayList<>();
        if(n.getChildWithName("GameButtons").getChildWithName("Button").getTextForChild("Title") != null ||
                !TextUtils.isEmpty(n.getChildWithName("GameButtons").getChildWithName("Button").getTextForChild("Title"))){
            activeButton.add(new ActiveButton(n.getChildWithName("GameButtons").getChildWithName("Button")));
        }
        // The ticket fields come from one Tickets node: the HasLink and Label attributes and the
        // Link child text, which the adapter opens when the tickets button is tapped.
        Node ticket = n.getChildWithName("Tickets");
        hasTickets = ticket.getBooleanAttributeWithName("HasLink");
        disableGarremex = n.getBooleanChildWithName("DisableGarremex");
        ticketsLabel = ticket.getAttributeWithName("Label");
        ticketsUrl = ticket.getTextForChild("Link");

    }

}
