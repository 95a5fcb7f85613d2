package b1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import Y.HiddenMembers;

/**
 * Bridge for the decompiled Java: {@code Density.toDp(TextUnit)}, which Kotlin hides from Java by its
 * TextUnit parameter, handed on to the real {@link androidx.compose.ui.unit.Density} ({@code H} = toDp,
 * the text unit as its packed long).
 */
public final class Density {
    private static final MethodHandle TO_DP;

    static {
        try {
            TO_DP = MethodHandles.publicLookup().findVirtual(androidx.compose.ui.unit.Density.class, "toDp-GaN1DYA",
                    MethodType.methodType(float.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Density() {
    }

    public static float H(androidx.compose.ui.unit.Density density, long textUnit) {
        try {
            return (float) TO_DP.invokeExact(density, textUnit);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
