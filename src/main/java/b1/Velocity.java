package b1;

import Y.HiddenMembers;
import java.lang.invoke.MethodHandle;

/**
 * Bridge for the decompiled Java: the members of Compose's value class {@link androidx.compose.ui.unit.Velocity}
 * that Kotlin hides from Java, handed on to the real library. {@code b} = {@code box-impl},
 * {@code e} = {@code copy-OhffZ5M$default} (a set bit of the mask, 1 x and 2 y, keeps the velocity's own).
 */
public final class Velocity {
    private static final MethodHandle BOX = HiddenMembers.find(androidx.compose.ui.unit.Velocity.class, "box-impl",
            androidx.compose.ui.unit.Velocity.class, long.class);
    private static final MethodHandle COPY = HiddenMembers.find(androidx.compose.ui.unit.Velocity.class,
            "copy-OhffZ5M$default", long.class, long.class, float.class, float.class, int.class, Object.class);

    private Velocity() {
    }

    public static androidx.compose.ui.unit.Velocity b(long velocity) {
        try {
            return (androidx.compose.ui.unit.Velocity) BOX.invokeExact(velocity);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static long e(long velocity, float x, float y, int mask, Object unused) {
        try {
            return (long) COPY.invokeExact(velocity, x, y, mask, unused);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
