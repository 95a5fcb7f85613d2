package S;

import Y.HiddenMembers;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

/**
 * Bridge for the decompiled Java: material's Surface, hidden from Java by its Color and Dp parameters, handed on
 * unchanged to the real {@code androidx.compose.material.SurfaceKt.Surface-F-jzlyU} (colours as packed longs,
 * elevation in dp).
 */
public final class SurfaceKt {
    private static final MethodHandle SURFACE = HiddenMembers.find(androidx.compose.material.SurfaceKt.class, "Surface-F-jzlyU",
            void.class, Modifier.class, Shape.class, long.class, long.class, BorderStroke.class, float.class,
            Function2.class, Composer.class, int.class, int.class);

    private SurfaceKt() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border,
            float elevation, Function2 content, Composer composer, int changed, int defaults) {
        try {
            SURFACE.invokeExact(modifier, shape, color, contentColor, border, elevation, content, composer,
                    changed, defaults);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
