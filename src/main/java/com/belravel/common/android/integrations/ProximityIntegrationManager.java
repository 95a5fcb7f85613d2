package com.belravel.common.android.integrations;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The proximity (beacon) integrations that the program registers: each hears the results of the
 * activities it started.
 */
public class ProximityIntegrationManager {

    /** One proximity integration. */
    public interface Integration {
        void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity);
    }

    private static final List<Integration> INTEGRATIONS = new ArrayList<>();

    public static synchronized void register(Integration integration) {
        INTEGRATIONS.add(integration);
    }

    public static synchronized void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        for (Integration integration : INTEGRATIONS) {
            integration.onActivityResult(requestCode, resultCode, data, activity);
        }
    }
}
