package Z0;

import Y.HiddenMembers;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

/**
 * Bridge for the decompiled Java: the members of Compose's value class
 * {@link androidx.compose.ui.text.style.BaselineShift} that Kotlin hides from Java, handed on to the real library.
 * {@code getSubscript} / {@code getSuperscript} = the Companion's {@code getSubscript-y9eOQZs} /
 * {@code getSuperscript-y9eOQZs}, {@code c} = {@code box-impl}.
 */
public final class BaselineShift {
    private static final MethodHandle SUBSCRIPT = HiddenMembers.findVirtual(
            androidx.compose.ui.text.style.BaselineShift.Companion.class,
            "getSubscript-y9eOQZs", MethodType.methodType(float.class));
    private static final MethodHandle SUPERSCRIPT = HiddenMembers.findVirtual(
            androidx.compose.ui.text.style.BaselineShift.Companion.class,
            "getSuperscript-y9eOQZs", MethodType.methodType(float.class));
    private static final MethodHandle BOX = HiddenMembers.find(androidx.compose.ui.text.style.BaselineShift.class,
            "box-impl", androidx.compose.ui.text.style.BaselineShift.class, float.class);

    private BaselineShift() {
    }

    public static float getSubscript() {
        try {
            return (float) SUBSCRIPT.invokeExact(androidx.compose.ui.text.style.BaselineShift.Companion);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static float getSuperscript() {
        try {
            return (float) SUPERSCRIPT.invokeExact(androidx.compose.ui.text.style.BaselineShift.Companion);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static androidx.compose.ui.text.style.BaselineShift c(float value) {
        try {
            return (androidx.compose.ui.text.style.BaselineShift) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
