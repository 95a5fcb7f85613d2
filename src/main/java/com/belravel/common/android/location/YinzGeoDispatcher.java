/*
 * Serves one-off location fix requests through a single shared instance, which init must give a
 * context before use; without one, every request is refused as unauthorized. A request is answered
 * on the caller's thread before requestSingleFix returns when permission is missing or the last
 * known position passes acceptable; otherwise it is kept in pending and the provider is asked for
 * one update on the main looper. pending and listeners are guarded by the pending lock, so
 * cancelSingleFixRequest and an arriving update agree on who removes a request, and a cancelled
 * request is never answered.
 */
package com.belravel.common.android.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers single location fix requests: a recent enough and accurate enough last known position
 * answers at once, otherwise the provider is asked for one update. Without the location permission
 * the request is refused (onUnauthorizedLocation). A request can be cancelled until it is answered.
 */
public class YinzGeoDispatcher {
    public enum UseType { RADIO, VENUE, MARKET }

    private static YinzGeoDispatcher instance;
    /**
     * Requests waiting for a provider update, keyed by request id.
     */
    private final Map<String, YinzLocationManager.GeoFixRequest> pending = new HashMap<>();
    /**
     * The listener registered for each waiting request, kept so that a cancel can unregister it.
     */
    private final Map<String, LocationListener> listeners = new HashMap<>();
    private Context context;

    public static synchronized YinzGeoDispatcher getInstance() {
        if (instance == null) {
            instance = new YinzGeoDispatcher();
        }
        return instance;
    }

    public void init(Context anyContext) {
        context = anyContext.getApplicationContext();
    }

    public String requestSingleFix(UseType useType, YinzLocationManager.Params params, YinzGeoFenceListener listener,
                                   YinzLocationManager.Provider provider, boolean forceUpdate) {
        return requestSingleFix(new YinzLocationManager.GeoFixRequest(useType, params, listener, provider, forceUpdate), forceUpdate);
    }

    @SuppressLint("MissingPermission")
    public String requestSingleFix(final YinzLocationManager.GeoFixRequest request, boolean forceUpdate) {
        request.force_update = forceUpdate;
        // && binds tighter than ||, so the request is refused when there is no context or when
        // neither fine nor coarse location is granted; either permission alone is enough.
        if (context == null || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            request.listener.onUnauthorizedLocation(request);
            return request.id;
        }
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = locations.getLastKnownLocation(request.provider.androidName);
        // Example: with a 30 minute limit and 100 metre accuracy, a last fix 10 minutes old and
        // accurate to 50 metres is handed over at once, while forceUpdate always skips this and
        // waits for a new fix. Only fixes that come from updates are stored in LocationCache, not
        // this one.
        if (!forceUpdate && acceptable(last, request.params)) {
            request.listener.onAcceptiblePositionFix(last, request);
            return request.id;
        }
        synchronized (pending) {
            pending.put(request.id, request);
        }
        final LocationListener single = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                boolean wanted;
                synchronized (pending) {
                    // Removing under the lock settles the race with cancelSingleFixRequest: if the
                    // cancel removed the request first, wanted is false and nothing is stored or
                    // reported.
                    wanted = pending.remove(request.id) != null;
                    listeners.remove(request.id);
                }
                if (wanted) {
                    LocationCache.store(context, location);
                    request.listener.onAcceptiblePositionFix(location, request);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        synchronized (pending) {
            // Checked again because a cancel between the two locked blocks would otherwise leave
            // an update registered for a request that no one waits for.
            if (pending.containsKey(request.id)) {
                listeners.put(request.id, single);
                locations.requestSingleUpdate(request.provider.androidName, single, Looper.getMainLooper());
            }
        }
        return request.id;
    }

    static boolean acceptable(Location location, YinzLocationManager.Params params) {
        // A null fix is never acceptable; a fix exactly maxAgeMillis old or accurate to exactly
        // minAccuracy metres still passes, since both tests use <=.
        return location != null && System.currentTimeMillis() - location.getTime() <= params.maxAgeMillis
                && location.getAccuracy() <= params.minAccuracy;
    }

    /** Cancels a request that is not answered yet; true when there was one. */
    public boolean cancelSingleFixRequest(String id) {
        synchronized (pending) {
            // Returns false for an id already answered, including the immediate answers, which
            // never enter pending.
            LocationListener single = listeners.remove(id);
            if (single != null && context != null) {
                ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(single);
            }
            return pending.remove(id) != null;
        }
    }
}
