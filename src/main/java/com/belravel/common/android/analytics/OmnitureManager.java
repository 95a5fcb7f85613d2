package com.belravel.common.android.analytics;

public class OmnitureManager {
}
