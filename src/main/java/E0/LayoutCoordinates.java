package E0;

import Y.HiddenMembers;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

/**
 * Bridge for the decompiled Java: the member of Compose's {@link androidx.compose.ui.layout.LayoutCoordinates}
 * that Kotlin hides from Java, handed on to the real library. {@code a} = {@code getSize-YbymL2g} (the packed IntSize).
 */
public final class LayoutCoordinates {
    private static final MethodHandle SIZE = HiddenMembers.findVirtual(
            androidx.compose.ui.layout.LayoutCoordinates.class, "getSize-YbymL2g", MethodType.methodType(long.class));

    private LayoutCoordinates() {
    }

    public static long a(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        try {
            return (long) SIZE.invoke(coordinates);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
