package com.belravel.common.android.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.belravel.common.android.loading.autoupdate.AutoupdateManager;
import com.belravel.common.android.xml.Node;

/**
 * A fragment that loads its content through {@link DataSupportLoader}s: it creates them in
 * {@link #initLoaders()}, starts them in {@link #dispatchLoaders()} once its view exists, and
 * receives each answer by loader type (loadWithNode, then populate on the main thread). While it
 * is shown it refreshes every {@link AutoupdateManager#DEFAULT_PERIOD} when
 * {@link #shouldAutoupdate()} says so.
 */
public class LoadingSupportFragment extends YinzSupportFragment implements View.OnClickListener {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected String analyticsKeyFragLoad;
    protected String analyticsKeyFragView;
    private AutoupdateManager autoupdater;
    private boolean loaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLoaders();
        autoupdater = new AutoupdateManager(new Runnable() {
            @Override
            public void run() {
                if (shouldAutoupdate() && !isLoading()) {
                    autoupdate();
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!loaded) {
            loaded = true;
            dispatchLoaders();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        autoupdater.start();
    }

    @Override
    public void onPause() {
        autoupdater.stop();
        super.onPause();
    }

    /** Creates the fragment's loaders. */
    protected void initLoaders() {
    }

    /** Starts the loaders. */
    protected void dispatchLoaders() {
    }

    /** Starts the loaders again, as a refresh. */
    protected void dispatchLoadersRefresh(boolean loading) {
    }

    /** Loads the content again. */
    public void refresh() {
        dispatchLoadersRefresh(true);
    }

    public boolean isLoading() {
        return false;
    }

    public boolean shouldAutoupdate() {
        return false;
    }

    public void autoupdate() {
        dispatchLoadersRefresh(false);
    }

    public String getAnalyticsKeyFragLoad() {
        return analyticsKeyFragLoad;
    }

    public String getAnalyticsKeyFragView() {
        return analyticsKeyFragView;
    }

    protected int getLoadingPath() {
        return 0;
    }

    protected String getLoadingId() {
        return null;
    }

    protected String getLoadingUrl() {
        return null;
    }

    protected boolean loadRequired() {
        return true;
    }

    protected boolean cannedEnabled() {
        return false;
    }

    protected boolean usesSimpleRefresh() {
        return true;
    }

    protected boolean shouldRefreshOnResume() {
        return false;
    }

    protected void loadWithNode(int type, Node node) {
    }

    protected void loadWithJSON(int type, String json) {
    }

    protected void loadRefreshWithNode(int type, Node node) {
        loadWithNode(type, node);
    }

    protected void loadRefreshWithJSON(int type, String json) {
        loadWithJSON(type, json);
    }

    protected void populate(int type) {
    }

    protected void populateRefresh(int type) {
        populate(type);
    }

    protected void serverError(int type, boolean cached, boolean retry) {
    }

    @Override
    public void onClick(View view) {
    }
}
