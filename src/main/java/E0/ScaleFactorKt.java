package E0;

import Y.HiddenMembers;
import java.lang.invoke.MethodHandle;

/**
 * Bridge for the decompiled Java: {@code androidx.compose.ui.layout.ScaleFactorKt}; {@code b} = lerp, which Kotlin
 * hides from Java (ScaleFactor is a value class, passed as its packed long).
 */
public final class ScaleFactorKt {
    private static final MethodHandle LERP = HiddenMembers.find(androidx.compose.ui.layout.ScaleFactorKt.class,
            "lerp--bDIf60", long.class, long.class, long.class, float.class);

    private ScaleFactorKt() {
    }

    public static long b(long start, long stop, float fraction) {
        try {
            return (long) LERP.invokeExact(start, stop, fraction);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
