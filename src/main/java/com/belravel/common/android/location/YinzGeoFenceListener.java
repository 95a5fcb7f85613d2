package com.belravel.common.android.location;

import android.location.Location;

/** Told the outcome of a location fix request, and when the user enters or leaves a fenced area. */
public interface YinzGeoFenceListener {
    void onUnauthorizedLocation(YinzLocationManager.GeoFixRequest request);

    void onEnteringRadius();

    void onLeavingRadius();

    void onAcceptiblePositionFix(Location location, YinzLocationManager.GeoFixRequest request);
}
