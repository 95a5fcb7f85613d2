package b1;

import Y.HiddenMembers;
import java.lang.invoke.MethodHandle;

/**
 * Bridge for the decompiled Java: the members of Compose's value class {@link androidx.compose.ui.unit.TextUnit}
 * that Kotlin hides from Java, handed on to the real library.
 * {@code f} / {@code getRawTypeImpl} = {@code getRawType-impl}, {@code h} / {@code getValueImpl} = {@code getValue-impl},
 * {@code checkArithmetic} = {@code TextUnitKt.checkArithmetic--R2X_6o}.
 */
public final class TextUnit {
    private static final MethodHandle RAW_TYPE = HiddenMembers.find(androidx.compose.ui.unit.TextUnit.class,
            "getRawType-impl", long.class, long.class);
    private static final MethodHandle VALUE = HiddenMembers.find(androidx.compose.ui.unit.TextUnit.class,
            "getValue-impl", float.class, long.class);
    private static final MethodHandle CHECK_ARITHMETIC = HiddenMembers.find(androidx.compose.ui.unit.TextUnitKt.class,
            "checkArithmetic--R2X_6o", void.class, long.class);

    private TextUnit() {
    }

    public static long f(long textUnit) {
        try {
            return (long) RAW_TYPE.invokeExact(textUnit);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static float h(long textUnit) {
        try {
            return (float) VALUE.invokeExact(textUnit);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static long getRawTypeImpl(long textUnit) {
        return f(textUnit);
    }

    public static float getValueImpl(long textUnit) {
        return h(textUnit);
    }

    public static void checkArithmetic(long textUnit) {
        try {
            CHECK_ARITHMETIC.invokeExact(textUnit);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
