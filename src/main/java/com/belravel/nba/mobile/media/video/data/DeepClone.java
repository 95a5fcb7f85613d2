/*
 * Deep-copies an object by writing it to an in-memory Java serialization stream and reading it
 * back, so every object it reaches must be Serializable.
 */
package com.belravel.nba.mobile.media.video.data;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Copies a serializable object graph, so that the copy shares no list with the original. */
public final class DeepClone {

    private DeepClone() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T deepClone(T object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            // Reading the bytes back creates new instances throughout the graph; the cast holds
            // because the same object was just written.
            return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A member that is not serializable raises an IOException, which surfaces here as an
            // unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
