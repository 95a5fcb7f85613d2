package com.belravel.nba.mobile.gamestats.fragment;

import android.os.Bundle;

import com.belravel.common.android.fragment.DataSupportLoader;
import com.belravel.common.android.fragment.LoadingSupportFragment;

/**
 * A page of one game: it loads its feed (getLoadingPath) for the game in its "ARG_GAME_ID"
 * argument; the subclass parses the answer in loadWithNode, keeps it with setData and shows it in
 * populate.
 */
public abstract class GameLoadingFragment<T> extends LoadingSupportFragment {
    public static final String ARG_GAME_ID = "ARG_GAME_ID";

    private final int type;
    private DataSupportLoader loader;
    private T data;
    private boolean backgroundRefreshStopped;
    protected String mGameId;

    public GameLoadingFragment(int type) {
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mGameId = getLoadingId();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initLoaders() {
        loader = new DataSupportLoader(type, this) {
            @Override
            protected int getLoadingPath() {
                return GameLoadingFragment.this.getLoadingPath();
            }

            @Override
            protected String getLoadingId() {
                return GameLoadingFragment.this.getLoadingId();
            }
        };
    }

    @Override
    protected void dispatchLoaders() {
        loader.dispatchLoad(false);
    }

    @Override
    protected void dispatchLoadersRefresh(boolean loading) {
        loader.dispatchLoad(true);
    }

    /** Stops the reloads that shouldAutoupdate asks for, for the rest of this page's life. */
    protected void stopBackgroundRefresh() {
        backgroundRefreshStopped = true;
    }

    @Override
    public void autoupdate() {
        if (!backgroundRefreshStopped) {
            super.autoupdate();
        }
    }

    @Override
    public boolean isLoading() {
        return loader != null && loader.isLoading();
    }

    @Override
    protected String getLoadingId() {
        return getArguments() != null ? getArguments().getString(ARG_GAME_ID) : null;
    }

    protected void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
