package b1;

import Y.HiddenMembers;

import java.lang.invoke.MethodHandle;

/**
 * Bridge for the decompiled Java: {@code box-impl} of Compose's value class {@link androidx.compose.ui.unit.IntOffset},
 * which Kotlin hides from Java ({@code b}).
 */
public final class IntOffset {
    private static final MethodHandle BOX = HiddenMembers.find(androidx.compose.ui.unit.IntOffset.class,
            "box-impl", androidx.compose.ui.unit.IntOffset.class, long.class);

    private IntOffset() {
    }

    public static androidx.compose.ui.unit.IntOffset b(long packed) {
        try {
            return (androidx.compose.ui.unit.IntOffset) BOX.invokeExact(packed);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
