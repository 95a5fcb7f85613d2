package com.belravel.nbamoji;

import java.io.Serializable;

/**
 * One emoji category of the manifest: its tab title and icons; its emojis are fetched from the
 * category page at the base URL followed by the id.
 */
public class Category implements Serializable {
    public String id;
    public String name;
    public String icon_android_selected;
    public String icon_android_unselected;
}
