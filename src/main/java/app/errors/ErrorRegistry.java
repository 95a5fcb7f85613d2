package app.errors;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorRegistry {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap();

    /**
     * Declared to return Void but always throws IllegalStateException, so it never returns
     * normally.
     */
    public static final Void fail(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalStateException(message.toString());
    }

    // Bit 0 of mask set means the caller left the message to its default.
    public static Void failWithDefault(String message, int mask, Object marker) {
        if ((mask & 1) != 0) {
            message = "should not be called";
        }
        // Only bit 0 is read, so any other mask bits and the marker have no effect.
        return fail(message);
    }
}
