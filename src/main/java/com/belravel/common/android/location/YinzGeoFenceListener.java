package com.belravel.common.android.location;

public interface YinzGeoFenceListener {
}
