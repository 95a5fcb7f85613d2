package com.belravel.common.android.fragment;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads one feed off the main thread: the url is {@link #getLoadingUrl()}, or else the base url
 * followed by the path resource {@link #getLoadingPath()} and the id. An XML answer goes to the
 * wrapper's loadCallback, any other answer to loadJSONCallback (both off the main thread); then
 * populateCallback runs on the main thread. A failed request goes to {@link #serverError}.
 */
public class DataLoader {

    /** What a load does with its answer. */
    public interface LoadFunctionWrapper {
        void loadCallback(Node node);

        void loadJSONCallback(String json);

        void populateCallback();
    }

    static final ExecutorService LOADERS = Executors.newFixedThreadPool(4);

    protected final int type;
    protected final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean reportLocation;
    private volatile boolean loading;
    private String lastId;
    private LoadFunctionWrapper lastWrapper;

    public DataLoader(int type, Context context) {
        this.type = type;
        this.context = context;
    }

    protected int getLoadingPath() {
        return 0;
    }

    protected String getLoadingId() {
        return lastId;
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

    /** The raw resource of canned (bundled) data for this feed; 0 when it has none. */
    protected int getCannedLoadingId() {
        return 0;
    }

    protected void serverError(int type, boolean cached, boolean retry) {
        DLog.v("DataLoader", "server error for loader " + type);
    }

    protected Context getOwnerContext() {
        return context;
    }

    /** The wrapper a load without one uses; none here. */
    protected LoadFunctionWrapper defaultWrapper(boolean refresh) {
        return null;
    }

    public void reportLocationParameters(boolean report) {
        reportLocation = report;
    }

    public boolean isLoading() {
        return loading;
    }

    public void dispatchLoad(boolean refresh) {
        dispatchLoad(lastWrapper != null ? lastWrapper : defaultWrapper(refresh), refresh);
    }

    public void refresh(boolean refresh) {
        dispatchLoad(refresh);
    }

    public void dispatchLoad(String id, LoadFunctionWrapper wrapper) {
        lastId = id;
        dispatchLoad(wrapper, false);
    }

    public void dispatchLoad(String id, LoadFunctionWrapper wrapper, boolean refresh) {
        lastId = id;
        dispatchLoad(wrapper, refresh);
    }

    public void dispatchLoad(final LoadFunctionWrapper wrapper, final boolean refresh) {
        if (wrapper == null || !loadRequired()) {
            return;
        }
        lastWrapper = wrapper;
        final String url = buildUrl();
        if (url == null) {
            return;
        }
        loading = true;
        LOADERS.execute(new Runnable() {
            @Override
            public void run() {
                boolean ok = load(url, wrapper);
                loading = false;
                if (ok) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            wrapper.populateCallback();
                        }
                    });
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            serverError(type, false, true);
                        }
                    });
                }
            }
        });
    }

    /** The url of this feed with the default parameters (and the position, when asked); null when it has none. */
    final String buildUrl() {
        String url = getLoadingUrl();
        if (url == null) {
            int path = getLoadingPath();
            Context owner = getOwnerContext();
            if (path == 0 || owner == null) {
                return null;
            }
            String id = getLoadingId();
            url = BaseConfig.getBaseUrl() + owner.getString(path) + (id == null ? "" : id);
        }
        HashMap<String, String> parameters = new HashMap<>(ConnectionFactory.DEFAULT_PARAMETERS);
        Location location = BaseConfig.getBestLocation();
        if (reportLocation && location != null) {
            parameters.put("lat", String.valueOf(location.getLatitude()));
            parameters.put("lon", String.valueOf(location.getLongitude()));
        }
        return ConnectionFactory.addQueryParameters(url, parameters);
    }

    /** Fetches the url and hands its answer to the wrapper; false when the request failed. */
    static boolean load(String url, LoadFunctionWrapper wrapper) {
        Connection connection = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, null, false, true, true);
        if (!connection.successfulResponse() || connection.data == null) {
            DLog.v("DataLoader", "error loading " + url + " [" + connection.code + "]");
            return false;
        }
        String body = new String(connection.data, StandardCharsets.UTF_8).trim();
        if (body.startsWith("<")) {
            Node node = NodeFactory.nodeFromBytes(connection.data);
            if (node == null) {
                return false;
            }
            wrapper.loadCallback(node);
        } else {
            wrapper.loadJSONCallback(body);
        }
        return true;
    }
}
