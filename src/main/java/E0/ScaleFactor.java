package E0;

import Y.HiddenMembers;

import java.lang.invoke.MethodHandle;

/**
 * Bridge for the decompiled Java: the members of Compose's value class {@link androidx.compose.ui.layout.ScaleFactor}
 * that Kotlin hides from Java; {@code b} = getScaleX-impl, {@code c} = getScaleY-impl.
 */
public final class ScaleFactor {
    private static final MethodHandle SCALE_X = HiddenMembers.find(androidx.compose.ui.layout.ScaleFactor.class,
            "getScaleX-impl", float.class, long.class);
    private static final MethodHandle SCALE_Y = HiddenMembers.find(androidx.compose.ui.layout.ScaleFactor.class,
            "getScaleY-impl", float.class, long.class);

    private ScaleFactor() {
    }

    public static float b(long scaleFactor) {
        try {
            return (float) SCALE_X.invokeExact(scaleFactor);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static float c(long scaleFactor) {
        try {
            return (float) SCALE_Y.invokeExact(scaleFactor);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
