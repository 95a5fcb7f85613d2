package com.belravel.nba.mobile.media.data;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A media item handed to another screen in an intent: read from a node, or copied from an item.
 */
public class SerializableMediaItem extends MediaItem {
    private static final long serialVersionUID = 1L;

    public SerializableMediaItem(Node node) {
        super(node);
    }

    public SerializableMediaItem(MediaItem item) {
        super(new Node());
        for (Field field : MediaItem.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                field.set(this, field.get(item));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
