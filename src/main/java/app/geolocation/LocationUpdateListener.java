/*
 * Waits for a single location fix on behalf of a suspended caller. The first onLocationChanged
 * logs the provider and location, unregisters this listener from the LocationManager, and resumes
 * the SingleResume with the Location. Any call after that finds the SingleResume already used, so
 * it only logs a warning. A null manager or callback is tolerated, and provider or status changes
 * are ignored.
 */
package app.geolocation;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import app.coroutine.SingleResume;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateListener implements LocationListener {

    public final SingleResume callback;

    public final LocationManager locationManager;

    public LocationUpdateListener(LocationManager locationManager, SingleResume singleResume) {
        this.locationManager = locationManager;
        this.callback = singleResume;
    }

    public final void stopUpdates() {
        LocationManager locationManager = this.locationManager;
        // The manager is optional; without it there is nothing to unregister.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        Logger.instance.info("Geo got location provider is %s - %s ", location.getProvider(), location);
        // Updates are removed before resuming, so the waiting code continues with no further
        // updates requested by this listener.
        stopUpdates();
        SingleResume singleResume = this.callback;
        if (singleResume != null) {
            singleResume.resumeWithResult(location);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override
    public void onProviderEnabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
