package Y;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Looks up the public members that Kotlin compiles under names Java cannot spell
 * ({@code constructor-impl}, {@code set-impl}, {@code box-impl}, ...) or hides from Java, for the Compose bridges
 * ({@link Updater}, {@link SkippableUpdater}, {@code b1.Dp}, {@code b1.TextUnit}, {@code Z0.TextAlign}).
 */
public final class HiddenMembers {
    private HiddenMembers() {
    }

    public static MethodHandle find(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The instance member {@code name} of {@code owner}; the handle takes the instance first. */
    public static MethodHandle findVirtual(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static MethodHandle findConstructor(Class<?> owner, MethodType type) {
        try {
            return MethodHandles.publicLookup().findConstructor(owner, type);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Rethrows what a handed-on member threw, unchanged. */
    public static RuntimeException rethrow(Throwable t) {
        return HiddenMembers.<RuntimeException>sneaky(t);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable t) throws E {
        throw (E) t;
    }
}
