/*
 * Builds the home screen's model from one parsed feed node in a single constructor pass. Enum
 * attributes go through WatchListenItem.parse with a fallback, and text attributes go through
 * WatchListenItem.value, so a missing one becomes an empty string. Each child section is read into
 * its own list or id-keyed map: headline pages, events, links, games, alerts, draft picks, key
 * dates and the DMA check. The class's own methods after the constructor only read these. Headline
 * pages refer to links by id through getHeadlineLink, and getDefaultHeadlineIndex checks the
 * feed's start page against the pages actually read.
 */
package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.calendar.events.VenueEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * The home feed: the season state, the headline strip's pages and what they show (events, links,
 * key dates, draft picks), the alerts, and whether today is a gameday.
 */
public class HomeData {
    public enum HomeState { PRESEASON, CURRENT, OFFSEASON }

    public enum ListState { DEFAULT, COUNTDOWN }

    /** The kinds of list a home or team tab shows. */
    public enum ListType {
        CARDS, MEDIA, TEAM, SCHEDULE;

        /** The type the feed names, in any case; null for a name the app doesn't know. */
        public static ListType fromString(String name) {
            return WatchListenItem.parse(ListType.class, name, null);
        }

        public static String getServerString(ListType type) {
            return type == null ? "" : type.name();
        }
    }

    /** Where the DMA (local broadcast market) check asks, for which game. */
    public static class DMANode {
        public final boolean isEnabled;
        public final String url;
        public final String accessToken;
        public final String currentGameId;

        DMANode(Node node) {
            isEnabled = node.getBooleanAttributeWithName("Enabled");
            url = WatchListenItem.value(node, "Url");
            accessToken = WatchListenItem.value(node, "AccessToken");
            currentGameId = WatchListenItem.value(node, "CurrentGameId");
        }
    }

    public final HomeState state;
    public final ListState listState;
    public final boolean isGameday;
    public final String gamedayUnavailableText;
    public final Date gameDate;
    public final ArrayList<HeadlineItem> headlineItems = new ArrayList<>();
    public final HashMap<String, VenueEvent> events = new HashMap<>();
    public final ArrayList<HomeAlert> alerts = new ArrayList<>();
    public final OffseasonData offseasonData;
    public final boolean hasOffseasonDates;
    /** The draft picks made so far: the team as title, the player as subtitle. */
    public final ArrayList<HeadlineItem> draftData = new ArrayList<>();
    public final DMANode dmaNode;
    private final int defaultHeadline;
    private final HashMap<String, HeadlineLink> headlineLinks = new HashMap<>();
    private final ArrayList<HeadlineGame> headlineGames = new ArrayList<>();

    public HomeData(Node node) {
        // A missing or unknown State, in any case, falls back to CURRENT; e.g. "offseason" gives
        // OFFSEASON while "summer" gives CURRENT.
        state = WatchListenItem.parse(HomeState.class, node.getAttributeWithName("State"), HomeState.CURRENT);
        listState = WatchListenItem.parse(ListState.class, node.getAttributeWithName("ListState"), ListState.DEFAULT);
        isGameday = node.getBooleanAttributeWithName("Gameday");
        gamedayUnavailableText = WatchListenItem.value(node, "GamedayUnavailableText");
        // Null when the attribute is missing or doesn't parse, so readers of gameDate have to
        // allow for null.
        gameDate = parseDate(node.getAttributeWithName("GameDate"));
        // Kept raw because the feed may name a page that isn't in the list;
        // getDefaultHeadlineIndex does the range check.
        defaultHeadline = node.getIntAttributeWithName("DefaultHeadline", 0);
        // Headline pages keep feed order, which is the order getDefaultHeadlineIndex and
        // getHeadlinePageCount count in.
        for (Node item : node.getChildWithName("HeadlineItems").getChildrenWithName("HeadlineItem")) {
            headlineItems.add(new HeadlineItem(item));
        }
        for (Node event : node.getChildWithName("Events").getChildrenWithName("Event")) {
            VenueEvent venueEvent = new VenueEvent(event);
            // Keyed by event id, so a later event with the same id replaces the earlier one.
            events.put(venueEvent.id, venueEvent);
        }
        for (Node link : node.getChildWithName("HeadlineLinks").getChildrenWithName("HeadlineLink")) {
            HeadlineLink headlineLink = new HeadlineLink(link);
            // Looked up later by getHeadlineLink; with duplicate ids the last link read wins.
            headlineLinks.put(headlineLink.id, headlineLink);
        }
        for (Node game : node.getChildWithName("HeadlineGames").getChildrenWithName("Game")) {
            headlineGames.add(new HeadlineGame(game));
        }
        for (Node alert : node.getChildWithName("Alerts").getChildrenWithName("Alert")) {
            alerts.add(new HomeAlert(alert));
        }
        for (Node pick : node.getChildWithName("Draft").getChildrenWithName("Pick")) {
            draftData.add(new HeadlineItem(pick));
        }
        offseasonData = new OffseasonData(node.getChildWithName("KeyDates"));
        // Worked out once from the key dates read; e.g. two KeyDate children give true and none
        // gives false.
        hasOffseasonDates = !offseasonData.isEmpty();
        dmaNode = new DMANode(node.getChildWithName("DMA"));
    }

    /**
     * Expects year-month-day, a literal T, then hour:minute:second and a numeric zone offset such
     * as +1000, after trimming. Locale.US keeps parsing independent of the device's locale, and
     * any ParseException becomes null rather than reaching the constructor.
     */
    private static Date parseDate(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    public boolean containsHeadlineItems() {
        return !headlineItems.isEmpty();
    }

    /**
     * Scans the pages in order and stops at the first KEYDATES page.
     */
    public boolean containsKeyDatesHeadlineItem() {
        for (HeadlineItem item : headlineItems) {
            if (item.type == HeadlineItemType.KEYDATES) {
                return true;
            }
        }
        return false;
    }

    /** The page the strip opens on: the feed's default, or the first page when that is out of range. */
    public int getDefaultHeadlineIndex() {
        // E.g. with three pages, a feed value of 1 stays 1, while 5 or -1 gives 0; with no pages
        // it also gives 0, though there is no page 0 then.
        return defaultHeadline >= 0 && defaultHeadline < headlineItems.size() ? defaultHeadline : 0;
    }

    public int getHeadlinePageCount() {
        return headlineItems.size();
    }

    public ArrayList<HeadlineGame> getHeadlineGames() {
        return headlineGames;
    }

    public HeadlineLink getHeadlineLink(String id) {
        return headlineLinks.get(id);
    }
}
