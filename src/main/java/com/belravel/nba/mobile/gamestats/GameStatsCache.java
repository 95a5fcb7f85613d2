package com.belravel.nba.mobile.gamestats;

import java.util.ArrayList;

/**
 * The game cards made since the last clearListeners, so that they can all be reloaded at once.
 * Each card reports to the listener it was made with.
 */
public class GameStatsCache {
    private final ArrayList<GameStatsCardData> cards = new ArrayList<>();

    public interface GameStatsListener {
        void onGameStatsLoaded(String gameId, GameStatsCardData data);
    }

    public void add(GameStatsCardData card) {
        cards.add(card);
    }

    public void refreshAll() {
        for (GameStatsCardData card : new ArrayList<>(cards)) {
            card.refresh();
        }
    }

    /** Forgets the cards, so that their listeners are not reached through this cache again. */
    public void clearListeners() {
        cards.clear();
    }
}
