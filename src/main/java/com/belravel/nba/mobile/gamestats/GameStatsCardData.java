package com.belravel.nba.mobile.gamestats;

import android.app.Application;

import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.util.config.Config;

/**
 * The data behind one game card: each sport's subclass sets up the loaders it needs, starts them
 * when the card is made, and tells the listener once all of them have loaded. The card is kept in
 * Config.gameStatsCache, so a refresh of the cache reloads it.
 */
public abstract class GameStatsCardData {
    protected final String id;
    protected final Application application;
    protected final GameStatsCache.GameStatsListener listener;

    public BoxScoreData boxScoreData;

    public GameStatsCardData(String gameId, Application app, GameStatsCache.GameStatsListener listener) {
        this.id = gameId;
        this.application = app;
        this.listener = listener;
        Config.gameStatsCache.add(this);
        initLoaders();
        dispatchLoaders();
    }

    protected abstract void initLoaders();

    protected abstract void dispatchLoaders();

    public abstract boolean allLoaded();

    public abstract void refresh();
}
