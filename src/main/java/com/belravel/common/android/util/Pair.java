/*
 * Holds an immutable key and value; the object serializes only when both of them do.
 */
package com.belravel.common.android.util;

import java.io.Serializable;

/** A key with its value. */
public class Pair<K, V> implements Serializable {
    private final K key;
    private final V value;

    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
