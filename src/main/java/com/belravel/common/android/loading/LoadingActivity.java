package com.belravel.common.android.loading;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import com.adobe.mobile.Analytics;
import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.fragment.DataLoader;
import com.belravel.common.android.loading.autoupdate.AutoupdateManager;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.ui.IconButton;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.subscriptions.CompositeSubscription;

/**
 * A screen whose content is one feed: after its views are built it loads the feed off the main
 * thread ({@link #loadSync}), hands the node to {@link #loadWithNode} there, and then fills the
 * views in {@link #populate()} on the main thread. A screen that needs no feed
 * ({@link #loadRequired()} false) is populated at once.
 */
public class LoadingActivity extends YinzMenuActivity implements ImageCache.ImageCacheListener {

    /** What a load does with its answer. */
    public interface LoadFunctionWrapper extends DataLoader.LoadFunctionWrapper {
    }

    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    protected final CompositeSubscription subscriptions = new CompositeSubscription();
    protected IconButton refreshButton;
    private AutoupdateManager autoupdater;
    private volatile boolean loading;

    private final LoadFunctionWrapper wrapper = new LoadFunctionWrapper() {
        @Override
        public void loadCallback(Node node) {
            loadWithNode(node);
        }

        @Override
        public void loadJSONCallback(String json) {
            LoadingActivity.this.loadJSONCallback(json);
        }

        @Override
        public void populateCallback() {
            populate();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autoupdater = new AutoupdateManager(new Runnable() {
            @Override
            public void run() {
                if (shouldAutoupdate() && !loading) {
                    refresh(false, false);
                }
            }
        });
    }

    /** The first load starts once the subclass's onCreate has set what its feed url and loadSync read. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (loadRequired()) {
            refresh(true, true);
        } else {
            populate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        autoupdater.start();
    }

    @Override
    protected void onPause() {
        autoupdater.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }

    protected String getLoadingUrl() {
        return null;
    }

    protected int getLoadingPath() {
        return 0;
    }

    protected String getLoadingId() {
        return null;
    }

    protected boolean loadRequired() {
        return getLoadingUrl() != null || getLoadingPath() != 0;
    }

    protected boolean shouldRefreshOnResume() {
        return false;
    }

    protected boolean usesRefreshButton() {
        return false;
    }

    public boolean shouldAutoupdate() {
        return false;
    }

    protected int getCannedLoadingId() {
        return 0;
    }

    protected int getLayoutId() {
        return 0;
    }

    public Object getAnalyticsExtraDataObject() {
        return null;
    }

    /** Takes the loaded feed (off the main thread). */
    protected void loadWithNode(Node node) {
    }

    /** Takes a feed that came as JSON (off the main thread). */
    public void loadJSONCallback(String json) {
    }

    /** Fills the views from the loaded data (main thread). */
    protected void populate() {
    }

    /** The url of the feed: {@link #getLoadingUrl()}, or else the base url, path resource and id. */
    protected String buildLoadingUrl() {
        String url = getLoadingUrl();
        if (url == null && getLoadingPath() != 0) {
            String id = getLoadingId();
            url = BaseConfig.getBaseUrl() + getString(getLoadingPath()) + (id == null ? "" : id);
        }
        return url;
    }

    /** Loads the feed again; with showSpinner the spinner shows meanwhile. */
    public void refresh(final boolean showSpinner, final boolean allowErrors) {
        final String url = buildLoadingUrl();
        if (url == null) {
            return;
        }
        if (showSpinner) {
            showLoadingSpinner();
        }
        loading = true;
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                loadSync(url, wrapper, allowErrors, true, showSpinner, false);
                loading = false;
            }
        });
    }

    /**
     * Fetches the url and hands the answer to the wrapper (off the main thread), then runs its
     * populateCallback on the main thread; a failed request goes to serverError.
     */
    protected void loadSync(String loadingUrl, final LoadFunctionWrapper wrapper, boolean allowErrors, boolean showRefreshOnError,
                            boolean shouldShowSpinner, boolean allowNoConnection) {
        Connection connection = ConnectionFactory.getConnection(loadingUrl, ConnectionFactory.RequestMethod.GET, null, null, null, true);
        Node node = connection.successfulResponse() ? NodeFactory.nodeFromBytes(connection.data) : null;
        if (node != null) {
            wrapper.loadCallback(node);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideSpinner();
                    wrapper.populateCallback();
                }
            });
        } else if (connection.successfulResponse() && connection.data != null) {
            wrapper.loadJSONCallback(new String(connection.data));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideSpinner();
                    wrapper.populateCallback();
                }
            });
        } else {
            serverError(connection.code, allowErrors, showRefreshOnError);
        }
    }

    public void showLoadingSpinner() {
        postShowSpinner();
    }

    protected void serverError(Connection connection, boolean allowErrors, boolean showRefresh) {
        serverError(connection.code, allowErrors, showRefresh);
    }

    /** Tells the user that the content could not be loaded. */
    protected void serverError(final int code, final boolean allowErrors, boolean showRefresh) {
        DLog.v("Loading", "server error " + code + " for " + getClass().getSimpleName());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSpinner();
                if (allowErrors) {
                    Toast.makeText(LoadingActivity.this, "The content could not be loaded (" + code + ").", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    protected void animateRefreshButton() {
        if (refreshButton != null) {
            refreshButton.animateIcon(null);
        }
    }

    /** Screens with ad banners reload them here; the program shows none. */
    protected void updateAd() {
    }

    protected void loadedAdobeExtraVarsReady() {
        loadedAdobeExtraVarsReady(false);
    }

    /** Reports the screen to Adobe, with the extra variables that it has loaded, when the program enables Adobe. */
    protected void loadedAdobeExtraVarsReady(boolean tabChange) {
        if (AdobeManager.ADOBE_ENABLED && this instanceof AdobeManager.LoadingAdobeTracker) {
            Analytics.trackState(getAnalyticsMajorString(), ((AdobeManager.LoadingAdobeTracker) this).getLoadedAdobeExtraVars());
        }
    }

    @Override
    public void onImageRetreived(String url, Bitmap image, Object cookie) {
    }
}
