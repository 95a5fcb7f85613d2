package b1;

import Y.HiddenMembers;
import java.lang.invoke.MethodHandle;

/**
 * Bridge for the decompiled Java: the members of Compose's value class {@link androidx.compose.ui.unit.Dp}
 * that Kotlin hides from Java, handed on to the real library.
 * {@code m} / {@code constructorImpl} = {@code constructor-impl}, {@code boxImpl} = {@code box-impl}.
 */
public final class Dp {
    private static final MethodHandle CONSTRUCTOR = HiddenMembers.find(androidx.compose.ui.unit.Dp.class,
            "constructor-impl", float.class, float.class);
    private static final MethodHandle BOX = HiddenMembers.find(androidx.compose.ui.unit.Dp.class,
            "box-impl", androidx.compose.ui.unit.Dp.class, float.class);

    private Dp() {
    }

    public static float m(float value) {
        try {
            return (float) CONSTRUCTOR.invokeExact(value);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static float constructorImpl(float value) {
        return m(value);
    }

    public static androidx.compose.ui.unit.Dp boxImpl(float value) {
        try {
            return (androidx.compose.ui.unit.Dp) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
