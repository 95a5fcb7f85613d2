package b1;

import Y.HiddenMembers;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

/**
 * Bridge for the decompiled Java: {@code unbox-impl} of Compose's value class
 * {@link androidx.compose.ui.unit.Constraints} ({@code s}, the packed long of boxed constraints), which Kotlin
 * hides from Java, handed on to the real library.
 */
public final class Constraints {
    private static final MethodHandle UNBOX = HiddenMembers.findVirtual(androidx.compose.ui.unit.Constraints.class,
            "unbox-impl", MethodType.methodType(long.class));

    private Constraints() {
    }

    public static long s(androidx.compose.ui.unit.Constraints constraints) {
        try {
            return (long) UNBOX.invokeExact(constraints);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
