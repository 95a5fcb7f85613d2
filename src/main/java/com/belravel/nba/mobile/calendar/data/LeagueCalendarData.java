package com.belravel.nba.mobile.calendar.data;

import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.scores.ScoresGame;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

/**
 * The games of the league calendar feed (Day nodes holding Game nodes), keyed by the day of each
 * game's Timestamp in feed order. A day without games has no key.
 */
public class LeagueCalendarData extends HashMap<Event.EventDate, List<ScoresGame>> {
    private static final long serialVersionUID = 1L;

    public LeagueCalendarData(Node node) {
        for (Node day : node.getChildrenWithName("Day")) {
            for (Node game : day.getChildrenWithName("Game")) {
                try {
                    GregorianCalendar date = new GregorianCalendar();
                    date.setTime(DateFormatter.parseIso8601(game.getTextForChild("Timestamp")));
                    Event.EventDate key = new Event.EventDate(date);
                    if (!containsKey(key)) {
                        put(key, new ArrayList<ScoresGame>());
                    }
                    get(key).add(new ScoresGame(game));
                } catch (ParseException e) {
                    DLog.v("Calendar", "game without a date: " + game.getAttributeWithName("Id"));
                }
            }
        }
    }
}
