package com.belravel.common.android.util;

/** A named string value, as stored in the settings. */
public class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
