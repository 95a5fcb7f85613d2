package r0;

import Y.HiddenMembers;

import java.lang.invoke.MethodHandle;

import kotlin.Pair;

/**
 * Bridge for the decompiled Java: {@code Brush.Companion.verticalGradient} over colour stops, hidden from Java by
 * its TileMode parameter, handed on to the real {@code verticalGradient-8A-3gB4$default} ({@code h}).
 */
public final class Brush {
    private static final MethodHandle VERTICAL = HiddenMembers.find(androidx.compose.ui.graphics.Brush.Companion.class,
            "verticalGradient-8A-3gB4$default", androidx.compose.ui.graphics.Brush.class,
            androidx.compose.ui.graphics.Brush.Companion.class, Pair[].class, float.class, float.class, int.class,
            int.class, Object.class);

    private Brush() {
    }

    public static androidx.compose.ui.graphics.Brush h(androidx.compose.ui.graphics.Brush.Companion companion,
            Pair[] colorStops, float startY, float endY, int tileMode, int mask, Object unused) {
        try {
            return (androidx.compose.ui.graphics.Brush) VERTICAL.invokeExact(companion, colorStops, startY, endY,
                    tileMode, mask, unused);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
