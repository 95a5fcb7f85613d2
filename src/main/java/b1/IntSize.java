package b1;

import Y.HiddenMembers;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

/**
 * Bridge for the decompiled Java: the members of Compose's value class {@link androidx.compose.ui.unit.IntSize}
 * that Kotlin hides from Java, handed on to the real library. {@code j} = {@code unbox-impl} (the packed long
 * of a boxed size), {@code f} = {@code getHeight-impl}.
 */
public final class IntSize {
    private static final MethodHandle HEIGHT = HiddenMembers.find(androidx.compose.ui.unit.IntSize.class,
            "getHeight-impl", int.class, long.class);
    private static final MethodHandle UNBOX = HiddenMembers.findVirtual(androidx.compose.ui.unit.IntSize.class,
            "unbox-impl", MethodType.methodType(long.class));

    private IntSize() {
    }

    public static long j(androidx.compose.ui.unit.IntSize size) {
        try {
            return (long) UNBOX.invokeExact(size);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static int f(long size) {
        try {
            return (int) HEIGHT.invokeExact(size);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
