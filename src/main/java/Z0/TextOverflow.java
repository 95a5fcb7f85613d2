package Z0;

import Y.HiddenMembers;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

/**
 * Bridge for the decompiled Java: the Companion getters of Compose's value class
 * {@link androidx.compose.ui.text.style.TextOverflow}, which Kotlin hides from Java, handed on to the real library.
 * {@code getEllipsis} = {@code getEllipsis-gIe3tQ8}; {@code Companion.b()} / {@code Companion.getEllipsis()} = the same, for callers that keep the
 * Companion in a local.
 */
public final class TextOverflow {
    private static final MethodHandle ELLIPSIS = HiddenMembers.findVirtual(
            androidx.compose.ui.text.style.TextOverflow.Companion.class,
            "getEllipsis-gIe3tQ8", MethodType.methodType(int.class));

    public static final Companion Companion = new Companion();

    private TextOverflow() {
    }

    public static final class Companion {
        private Companion() {
        }

        public int b() {
            return getEllipsis();
        }

        public int getEllipsis() {
            return TextOverflow.getEllipsis();
        }
    }

    public static int getEllipsis() {
        try {
            return (int) ELLIPSIS.invokeExact(androidx.compose.ui.text.style.TextOverflow.Companion);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
