package com.belravel.common.android.integrations;

public class ProximityIntegrationManager {
}
