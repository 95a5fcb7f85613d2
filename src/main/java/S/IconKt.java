package S;

import Y.HiddenMembers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;

/**
 * Bridge for the decompiled Java: material3's Icon for an ImageVector, hidden from Java by its Color parameter,
 * handed on unchanged to the real {@code androidx.compose.material3.IconKt.Icon-ww6aTOc} (tint as a packed long).
 */
public final class IconKt {
    private static final MethodHandle ICON = HiddenMembers.find(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
            void.class, ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private IconKt() {
    }

    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        try {
            ICON.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
