package E0;

import Y.HiddenMembers;
import androidx.compose.ui.layout.Placeable;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

/**
 * Bridge for the decompiled Java: {@code Measurable.measure(constraints)} ({@code S}), which Kotlin hides from
 * Java by its value-class parameter, handed on to the real {@link androidx.compose.ui.layout.Measurable}
 * (the constraints as their packed long).
 */
public final class Measurable {
    private static final MethodHandle MEASURE = HiddenMembers.findVirtual(androidx.compose.ui.layout.Measurable.class,
            "measure-BRTryo0", MethodType.methodType(Placeable.class, long.class));

    private Measurable() {
    }

    public static Placeable S(androidx.compose.ui.layout.Measurable measurable, long constraints) {
        try {
            return (Placeable) MEASURE.invokeExact(measurable, constraints);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
