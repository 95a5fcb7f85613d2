package b1;

import Y.HiddenMembers;
import java.lang.invoke.MethodHandle;

/**
 * Bridge for the decompiled Java: {@code DpSize(width, height)} and {@code box-impl} of Compose's value class
 * {@link androidx.compose.ui.unit.DpSize}, which Kotlin hides from Java, handed on to the real library.
 * {@code b} = {@code DpKt.DpSize-YgX7TsA} (the packed size of two Dp floats), {@code c} = {@code box-impl}.
 */
public final class DpSize {
    private static final MethodHandle OF = HiddenMembers.find(androidx.compose.ui.unit.DpKt.class, "DpSize-YgX7TsA",
            long.class, float.class, float.class);
    private static final MethodHandle BOX = HiddenMembers.find(androidx.compose.ui.unit.DpSize.class, "box-impl",
            androidx.compose.ui.unit.DpSize.class, long.class);

    private DpSize() {
    }

    public static long b(float width, float height) {
        try {
            return (long) OF.invokeExact(width, height);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static androidx.compose.ui.unit.DpSize c(long size) {
        try {
            return (androidx.compose.ui.unit.DpSize) BOX.invokeExact(size);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
