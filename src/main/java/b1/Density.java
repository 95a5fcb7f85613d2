package b1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

import Y.HiddenMembers;

/**
 * Bridge for the decompiled Java: {@code Density.toDp(TextUnit)} and {@code Density.toPx(Dp)}, which Kotlin
 * hides from Java by their value-class parameters, handed on to the real {@link androidx.compose.ui.unit.Density}
 * ({@code H} = toDp, the text unit as its packed long; {@code i1} = toPx, the Dp as its float; {@code u} = toDp of whole pixels).
 */
public final class Density {
    private static final MethodHandle TO_DP = HiddenMembers.findVirtual(androidx.compose.ui.unit.Density.class,
            "toDp-GaN1DYA", MethodType.methodType(float.class, long.class));
    private static final MethodHandle TO_PX = HiddenMembers.findVirtual(androidx.compose.ui.unit.Density.class,
            "toPx-0680j_4", MethodType.methodType(float.class, float.class));
    private static final MethodHandle INT_TO_DP = HiddenMembers.findVirtual(androidx.compose.ui.unit.Density.class,
            "toDp-u2uoSUM", MethodType.methodType(float.class, int.class));
    private static final MethodHandle ROUND_TO_PX = HiddenMembers.findVirtual(androidx.compose.ui.unit.Density.class,
            "roundToPx-0680j_4", MethodType.methodType(int.class, float.class));

    private Density() {
    }

    public static float H(androidx.compose.ui.unit.Density density, long textUnit) {
        try {
            return (float) TO_DP.invokeExact(density, textUnit);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static float u(androidx.compose.ui.unit.Density density, int px) {
        try {
            return (float) INT_TO_DP.invokeExact(density, px);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static float i1(androidx.compose.ui.unit.Density density, float dp) {
        try {
            return (float) TO_PX.invokeExact(density, dp);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    /** roundToPx(dp). */
    public static int p0(androidx.compose.ui.unit.Density density, float dp) {
        try {
            return (int) ROUND_TO_PX.invokeExact(density, dp);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
