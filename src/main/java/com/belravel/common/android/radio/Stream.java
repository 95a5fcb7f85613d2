package com.belravel.common.android.radio;

import java.io.Serializable;

/** A radio stream: its url and the id of the item that offers it. */
public class Stream implements Serializable {
    public final String url;
    public final String id;

    public Stream(String url, String id) {
        this.url = url;
        this.id = id;
    }
}
