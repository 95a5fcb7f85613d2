package S;

import Y.HiddenMembers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;

/**
 * Bridge for the decompiled Java: material's Divider, hidden from Java by its Color and Dp parameters,
 * handed on unchanged to the real {@code androidx.compose.material.DividerKt.Divider-oMI9zvI} (the colour as
 * its packed long, thickness and start indent in dp).
 */
public final class DividerKt {
    private static final MethodHandle DIVIDER = HiddenMembers.find(androidx.compose.material.DividerKt.class,
            "Divider-oMI9zvI", void.class, Modifier.class, long.class, float.class, float.class, Composer.class,
            int.class, int.class);

    private DividerKt() {
    }

    public static void a(Modifier modifier, long color, float thickness, float startIndent, Composer composer,
            int changed, int defaults) {
        try {
            DIVIDER.invokeExact(modifier, color, thickness, startIndent, composer, changed, defaults);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
