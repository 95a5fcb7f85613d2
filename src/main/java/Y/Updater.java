package Y;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bridge for the decompiled Java: the members of Compose's value class {@link androidx.compose.runtime.Updater}
 * that Kotlin hides from Java, handed on to the real library.
 * {@code a} / {@code constructorImpl} = {@code constructor-impl}, {@code b} / {@code setImpl} = {@code set-impl}.
 */
public final class Updater {
    private static final MethodHandle CONSTRUCTOR = HiddenMembers.find(androidx.compose.runtime.Updater.class,
            "constructor-impl", Composer.class, Composer.class);
    private static final MethodHandle SET = HiddenMembers.find(androidx.compose.runtime.Updater.class,
            "set-impl", void.class, Composer.class, Object.class, Function2.class);

    private Updater() {
    }

    public static Composer a(Composer composer) {
        try {
            return (Composer) CONSTRUCTOR.invokeExact(composer);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static <T, V> void b(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        try {
            SET.invokeExact(composer, (Object) value, (Function2) block);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static Composer constructorImpl(Composer composer) {
        return a(composer);
    }

    public static <T, V> void setImpl(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        b(composer, value, block);
    }
}
