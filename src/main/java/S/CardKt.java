package S;

import Y.HiddenMembers;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

/**
 * Bridge for the decompiled Java: material's Card, hidden from Java by its Color and Dp parameters, handed on
 * unchanged to the real {@code androidx.compose.material.CardKt.Card-F-jzlyU} (colours as packed longs,
 * elevation in dp).
 */
public final class CardKt {
    private static final MethodHandle CARD = HiddenMembers.find(androidx.compose.material.CardKt.class, "Card-F-jzlyU",
            void.class, Modifier.class, Shape.class, long.class, long.class, BorderStroke.class, float.class,
            Function2.class, Composer.class, int.class, int.class);

    private CardKt() {
    }

    public static void a(Modifier modifier, Shape shape, long backgroundColor, long contentColor, BorderStroke border,
            float elevation, Function2 content, Composer composer, int changed, int defaults) {
        try {
            CARD.invokeExact(modifier, shape, backgroundColor, contentColor, border, elevation, content, composer,
                    changed, defaults);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
