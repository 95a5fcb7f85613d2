package com.belravel.nbamoji;

import java.io.Serializable;
import java.util.List;

/** The emoji keyboard's manifest (/Config/EmojiCategories): its categories, one pager page each. */
public class EmojiManifest implements Serializable {
    public List<Category> categories;
}
