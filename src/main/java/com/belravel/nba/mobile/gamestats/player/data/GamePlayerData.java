package com.belravel.nba.mobile.gamestats.player.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The players' box score of one game: for each team its sections for the whole game and, per
 * period filter (All, Q1, ...), the sections of that period.
 */
public class GamePlayerData implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Which team's players are shown. */
    public enum Team { Home, Away, All }

    public String gameId;
    public String unavailable_text;
    public TeamStats homeTeam;
    public TeamStats awayTeam;

    public GamePlayerData(Node node) {
        this(node, node.getAttributeWithName("GameId"));
    }

    public GamePlayerData(Node node, String gameId) {
        this.gameId = gameId;
        unavailable_text = node.getTextForChild("UnavailableText");
        homeTeam = new TeamStats(node.getChildWithName("HomeTeam"));
        awayTeam = new TeamStats(node.getChildWithName("AwayTeam"));
    }

    /** One team: its whole-game sections, in feed order, and its period filters. */
    public static class TeamStats extends ArrayList<GamePlayerSection> {
        private static final long serialVersionUID = 1L;

        public String id;
        public String name;
        public String triCode;
        public ArrayList<Filter> playerStatsFilters = new ArrayList<>();

        public TeamStats(Node node) {
            id = node.getAttributeWithName("Id");
            name = node.getAttributeWithName("Name");
            triCode = node.getAttributeWithName("TriCode");
            for (Node section : node.getChildrenWithName("Section")) {
                add(new GamePlayerSection(section));
            }
            for (Node filter : node.getChildrenWithName("Filter")) {
                playerStatsFilters.add(new Filter(filter));
            }
        }
    }

    /** The sections of one period, named as its button shows it. */
    public static class Filter extends ArrayList<GamePlayerSection> {
        private static final long serialVersionUID = 1L;

        public String name;

        public Filter(Node node) {
            name = node.getAttributeWithName("Name");
            for (Node section : node.getChildrenWithName("Section")) {
                add(new GamePlayerSection(section));
            }
        }
    }
}
