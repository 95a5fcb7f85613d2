/*
 * Holds one static handle to the library's defaulting SpanStyle constructor, found once when the
 * class loads, and no other state. The create method forwards every argument in the same order and
 * appends the null marker that the constructor's last slot takes. The private constructor keeps
 * the class from being instantiated.
 */
package O0;

import Y.HiddenMembers;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Bridge for the decompiled Java: the constructor of Compose's {@link androidx.compose.ui.text.SpanStyle} with
 * defaults, which Kotlin hides from Java, handed on unchanged to the real one (colours and text units as
 * packed longs, the int the default mask).
 */
public final class SpanStyle {
    /**
     * The type list must match the library constructor's JVM signature in order: the 16 style
     * parameters, then the int default mask, then the marker. Bit n of the mask stands for
     * parameter n counting from 0, so a mask of 2 keeps color and takes the default font size,
     * whatever fontSize was passed.
     */
    private static final MethodHandle CREATE = HiddenMembers.findConstructor(androidx.compose.ui.text.SpanStyle.class,
            MethodType.methodType(void.class, long.class, long.class, FontWeight.class, FontStyle.class,
            FontSynthesis.class, FontFamily.class, String.class, long.class, BaselineShift.class,
            TextGeometricTransform.class, LocaleList.class, long.class, TextDecoration.class, Shadow.class,
            PlatformSpanStyle.class, DrawStyle.class, int.class, DefaultConstructorMarker.class));

    private SpanStyle() {
    }

    public static androidx.compose.ui.text.SpanStyle create(long color, long fontSize, FontWeight fontWeight,
            FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings,
            long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform,
            LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow,
            PlatformSpanStyle platformStyle, DrawStyle drawStyle, int mask, Object unused) {
        try {
            // invokeExact needs the static types at the call to equal the handle's type, so the
            // result cast and the typed null marker are required; any mismatch fails at run time
            // with WrongMethodTypeException.
            return (androidx.compose.ui.text.SpanStyle) CREATE.invokeExact(color, fontSize, fontWeight, fontStyle,
                    fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform,
                    localeList, background, textDecoration, shadow, platformStyle, drawStyle, mask,
                    (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
