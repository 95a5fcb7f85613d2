package Z0;

import Y.HiddenMembers;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

/**
 * Bridge for the decompiled Java: the member of Compose's value class {@link androidx.compose.ui.text.style.TextAlign}
 * that Kotlin hides from Java, handed on to the real library. {@code h} = {@code box-impl};
 * {@code Companion} is the real one, so that callers that import this class keep {@code TextAlign.Companion};
 * {@code getCenter} / {@code getStart} / {@code getEnd} = the Companion's {@code getCenter-e0LSkKk} (and Start, End).
 */
public final class TextAlign {
    public static final androidx.compose.ui.text.style.TextAlign.Companion Companion =
            androidx.compose.ui.text.style.TextAlign.Companion;

    private static final MethodHandle BOX = HiddenMembers.find(androidx.compose.ui.text.style.TextAlign.class,
            "box-impl", androidx.compose.ui.text.style.TextAlign.class, int.class);

    private static final MethodHandle CENTER = HiddenMembers.findVirtual(
            androidx.compose.ui.text.style.TextAlign.Companion.class,
            "getCenter-e0LSkKk", MethodType.methodType(int.class));

    private static final MethodHandle START = HiddenMembers.findVirtual(
            androidx.compose.ui.text.style.TextAlign.Companion.class,
            "getStart-e0LSkKk", MethodType.methodType(int.class));

    private static final MethodHandle END = HiddenMembers.findVirtual(
            androidx.compose.ui.text.style.TextAlign.Companion.class,
            "getEnd-e0LSkKk", MethodType.methodType(int.class));

    private TextAlign() {
    }

    public static androidx.compose.ui.text.style.TextAlign h(int value) {
        try {
            return (androidx.compose.ui.text.style.TextAlign) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static int getCenter() {
        try {
            return (int) CENTER.invokeExact(Companion);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static int getStart() {
        try {
            return (int) START.invokeExact(Companion);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static int getEnd() {
        try {
            return (int) END.invokeExact(Companion);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
