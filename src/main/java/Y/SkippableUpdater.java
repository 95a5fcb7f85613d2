package Y;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;

/**
 * Bridge for the decompiled Java: the members of Compose's value class
 * {@link androidx.compose.runtime.SkippableUpdater} that Kotlin hides from Java, handed on to the real library.
 * {@code a} / {@code box} = {@code box-impl}, {@code b} / {@code constructorImpl} = {@code constructor-impl}.
 */
public final class SkippableUpdater {
    private static final MethodHandle BOX = HiddenMembers.find(androidx.compose.runtime.SkippableUpdater.class,
            "box-impl", androidx.compose.runtime.SkippableUpdater.class, Composer.class);
    private static final MethodHandle CONSTRUCTOR = HiddenMembers.find(androidx.compose.runtime.SkippableUpdater.class,
            "constructor-impl", Composer.class, Composer.class);

    private SkippableUpdater() {
    }

    public static androidx.compose.runtime.SkippableUpdater a(Composer composer) {
        try {
            return (androidx.compose.runtime.SkippableUpdater) BOX.invokeExact(composer);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static Composer b(Composer composer) {
        try {
            return (Composer) CONSTRUCTOR.invokeExact(composer);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static androidx.compose.runtime.SkippableUpdater box(Composer composer) {
        return a(composer);
    }

    public static Composer constructorImpl(Composer composer) {
        return b(composer);
    }
}
