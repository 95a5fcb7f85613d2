/*
 * Parses a Player node in one pass: first the card, then each listed section, turning every
 * matching child into its own data object and appending it in feed order. Every list starts empty,
 * so a section with no matching children leaves its list empty. Nothing is fetched or changed
 * after construction.
 */
package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A player's page: {@code <Player><PlayerCard/><CardStats/><LeaderStats/><Media/><RecentGames/>
 * <StatSections/></Player>} - the card, its stats, the leading stats, media, recent games and
 * season tables.
 */
public class PlayerData implements Serializable {
    private static final long serialVersionUID = 1L;

    public PlayerCard player_card;
    /**
     * CardStats and LeaderStats both hold Stat children but are parsed into different types, so
     * each list is filled only from its own parent node.
     */
    public ArrayList<PlayerCardStat> playerCardStats = new ArrayList<>();
    public ArrayList<LeaderStat> leaderStats = new ArrayList<>();
    public ArrayList<MediaItem> mediaItems = new ArrayList<>();
    public ArrayList<RecentGameStats> recent_game_stats = new ArrayList<>();
    public ArrayList<PlayerStatSection> stat_sections = new ArrayList<>();

    public PlayerData(Node node) {
        player_card = new PlayerCard(node.getChildWithName("PlayerCard"));
        for (Node stat : node.getChildWithName("CardStats").getChildrenWithName("Stat")) {
            playerCardStats.add(new PlayerCardStat(stat));
        }
        for (Node stat : node.getChildWithName("LeaderStats").getChildrenWithName("Stat")) {
            leaderStats.add(new LeaderStat(stat));
        }
        for (Node item : node.getChildWithName("Media").getChildrenWithName("Item")) {
            mediaItems.add(new MediaItem(item));
        }
        // RecentGames and StatSections both hold Section children; each Section becomes a table
        // object that reads its own header and rows.
        for (Node section : node.getChildWithName("RecentGames").getChildrenWithName("Section")) {
            recent_game_stats.add(new RecentGameStats(section));
        }
        for (Node section : node.getChildWithName("StatSections").getChildrenWithName("Section")) {
            stat_sections.add(new PlayerStatSection(section));
        }
    }

    /** A stat the player leads in: its abbreviation and short value. */
    public static class LeaderStat implements Serializable {
        private static final long serialVersionUID = 1L;

        public String statAbbreviation;
        public String statValueShort;

        /**
         * The value is kept as text, exactly as the feed writes it.
         */
        public LeaderStat(Node node) {
            statAbbreviation = node.getAttributeWithName("Abbreviation");
            statValueShort = node.getAttributeWithName("Value");
        }
    }
}
