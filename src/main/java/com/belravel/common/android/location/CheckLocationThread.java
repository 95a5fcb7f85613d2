/*
 * Sends a position to a url as lat, lon and alt query parameters on its own thread and reports the
 * status code and parsed reply to a callback, which runs on this thread rather than the main one.
 */
package com.belravel.common.android.location;

import android.location.Location;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.xml.NodeFactory;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server, off the main thread, what a position allows: the url gets the position as
 * lat/lon/alt parameters and the answer comes to the callback with its status code.
 */
public class CheckLocationThread extends Thread {
    /**
     * Status passed to the callback when there is no position; the response is then null, the
     * coordinates are zero and the time is the current time.
     */
    public static final int RESPONSE_CODE_NULL_LOCATION = -1;

    private final String url;
    private final Location location;
    private final GeoFencedVenueActivity.CheckLocationCallback callback;

    public CheckLocationThread(String url, Location location, GeoFencedVenueActivity.CheckLocationCallback callback) {
        this.url = url;
        this.location = location;
        this.callback = callback;
    }

    @Override
    public void run() {
        Calendar time = Calendar.getInstance();
        if (location == null) {
            callback.onCheckLocationComplete(RESPONSE_CODE_NULL_LOCATION, null, 0, 0, 0, time);
            return;
        }
        // For a real fix the reported time is when the fix was taken, not when the check ran.
        time.setTimeInMillis(location.getTime());
        Map<String, String> parameters = new HashMap<>();
        parameters.put("lat", String.valueOf(location.getLatitude()));
        parameters.put("lon", String.valueOf(location.getLongitude()));
        parameters.put("alt", String.valueOf(location.getAltitude()));
        // A blocking GET; the callback gets connection.code whatever its value and is left to
        // judge success itself.
        Connection connection = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, parameters, true);
        callback.onCheckLocationComplete(connection.code, NodeFactory.nodeFromBytes(connection.data),
                location.getLatitude(), location.getLongitude(), location.getAltitude(), time);
    }
}
