package S;

import Y.HiddenMembers;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

/**
 * Bridge for the decompiled Java: material {@code ButtonDefaults.buttonColors}, hidden from Java by its Color
 * parameters, handed on to the real {@code buttonColors-ro_MJ88} ({@code a}); colours are packed longs.
 */
public final class ButtonDefaults {
    private static final MethodHandle BUTTON_COLORS = HiddenMembers.findVirtual(
            androidx.compose.material.ButtonDefaults.class, "buttonColors-ro_MJ88",
            MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class, Composer.class,
                    int.class, int.class));

    private ButtonDefaults() {
    }

    public static ButtonColors a(androidx.compose.material.ButtonDefaults defaults, long backgroundColor,
            long contentColor, long disabledBackgroundColor, long disabledContentColor, Composer composer,
            int changed, int mask) {
        try {
            return (ButtonColors) BUTTON_COLORS.invokeExact(defaults, backgroundColor, contentColor,
                    disabledBackgroundColor, disabledContentColor, composer, changed, mask);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
