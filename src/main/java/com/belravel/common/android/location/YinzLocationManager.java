package com.belravel.common.android.location;

import android.location.LocationManager;

import java.util.UUID;

/** The terms of a location fix: which provider gives it, and how fresh and accurate it must be. */
public class YinzLocationManager {

    public enum Provider {
        NETWORK(LocationManager.NETWORK_PROVIDER), GPS(LocationManager.GPS_PROVIDER);

        public final String androidName;

        Provider(String androidName) {
            this.androidName = androidName;
        }
    }

    /** A fix is acceptable when it is at most maxAgeMillis old and accurate to minAccuracy metres. */
    public static class Params {
        public final long maxAgeMillis;
        public final float minAccuracy;

        public Params(long maxAgeMillis, float minAccuracy) {
            this.maxAgeMillis = maxAgeMillis;
            this.minAccuracy = minAccuracy;
        }
    }

    /** One request for a fix, answered through its listener. */
    public static class GeoFixRequest {
        public final String id = UUID.randomUUID().toString();
        public final YinzGeoDispatcher.UseType useType;
        public final Params params;
        public final YinzGeoFenceListener listener;
        public Provider provider;
        public boolean force_update;

        public GeoFixRequest(YinzGeoDispatcher.UseType useType, Params params, YinzGeoFenceListener listener,
                             Provider provider, boolean forceUpdate) {
            this.useType = useType;
            this.params = params;
            this.listener = listener;
            this.provider = provider;
            this.force_update = forceUpdate;
        }
    }
}
