/*
 * Keeps four handles into the library's TextStyle, all found once when the class loads: the static
 * copy-with-defaults function, the colour and font-size getters, and the defaulting constructor.
 * Each public method forwards its arguments to one handle and returns what it gives, sharing
 * nothing but those handles. The methods c and create take the same 24 style arguments in the same
 * order; c also takes the style to copy in front of them.
 */
package O0;

import Y.HiddenMembers;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Bridge for the decompiled Java: the members of Compose's {@link androidx.compose.ui.text.TextStyle} that
 * Kotlin hides from Java, handed on to the real library. {@code c} = {@code copy-p1EtxEg$default} (same
 * parameters: colours and text units as packed longs, the last int the default mask), {@code l} = the
 * font size ({@code getFontSize-XSAIIZE}).
 */
public final class TextStyle {
    /**
     * copy$default is static, so the style being copied comes first, ahead of the 24 properties.
     * The two ints after DrawStyle carry textAlign and textDirection, and the two after
     * LineHeightStyle carry lineBreak and hyphens, each as its value's int. Then come the default
     * mask and a trailing Object. One mask int covers all 24 properties, bit n for the n-th, so
     * with bit 0 set the copy keeps the source's colour instead of the color passed.
     */
    private static final MethodHandle COPY = HiddenMembers.find(androidx.compose.ui.text.TextStyle.class,
            "copy-p1EtxEg$default", androidx.compose.ui.text.TextStyle.class, androidx.compose.ui.text.TextStyle.class,
            long.class, long.class, FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class, String.class,
            long.class, BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class,
            TextDecoration.class, Shadow.class, DrawStyle.class, int.class, int.class, long.class, TextIndent.class,
            PlatformTextStyle.class, LineHeightStyle.class, int.class, int.class, TextMotion.class, int.class, Object.class);
    /**
     * These getters are instance methods, so each handle takes the style as its receiver and
     * returns the value as its packed long.
     */
    private static final MethodHandle FONT_SIZE = HiddenMembers.findVirtual(androidx.compose.ui.text.TextStyle.class,
            "getFontSize-XSAIIZE", MethodType.methodType(long.class));
    private static final MethodHandle COLOR = HiddenMembers.findVirtual(androidx.compose.ui.text.TextStyle.class,
            "getColor-0d7_KjU", MethodType.methodType(long.class));
    /**
     * Unlike COPY, this has no receiver and ends in a DefaultConstructorMarker instead of an
     * Object. Bits set in the mask take the library's own defaults rather than values from a
     * source style.
     */
    private static final MethodHandle CONSTRUCTOR = HiddenMembers.findConstructor(
            androidx.compose.ui.text.TextStyle.class,
            MethodType.methodType(void.class, long.class, long.class, FontWeight.class, FontStyle.class,
            FontSynthesis.class, FontFamily.class, String.class, long.class, BaselineShift.class,
            TextGeometricTransform.class, LocaleList.class, long.class, TextDecoration.class, Shadow.class,
            DrawStyle.class, int.class, int.class, long.class, TextIndent.class, PlatformTextStyle.class,
            LineHeightStyle.class, int.class, int.class, TextMotion.class, int.class, DefaultConstructorMarker.class));

    private TextStyle() {
    }

    public static androidx.compose.ui.text.TextStyle c(androidx.compose.ui.text.TextStyle style, long color,
            long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift,
            TextGeometricTransform textGeometricTransform, LocaleList localeList, long background,
            TextDecoration textDecoration, Shadow shadow, DrawStyle drawStyle, int textAlign, int textDirection,
            long lineHeight, TextIndent textIndent, PlatformTextStyle platformStyle, LineHeightStyle lineHeightStyle,
            int lineBreak, int hyphens, TextMotion textMotion, int mask, Object unused) {
        try {
            // The Object passed as unused goes through unchanged into copy$default's Object slot;
            // invokeExact requires these static types to equal the handle's, so the result cast
            // cannot be dropped.
            return (androidx.compose.ui.text.TextStyle) COPY.invokeExact(style, color, fontSize, fontWeight, fontStyle,
                    fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform,
                    localeList, background, textDecoration, shadow, drawStyle, textAlign, textDirection, lineHeight,
                    textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, mask, unused);
        } catch (Throwable t) {
            // Every Throwable from the call, checked or not, is handed to HiddenMembers.rethrow,
            // and whatever it returns is thrown.
            throw HiddenMembers.rethrow(t);
        }
    }

    /** The text colour (getColor-0d7_KjU) as its packed long. */
    public static long h(androidx.compose.ui.text.TextStyle style) {
        try {
            return (long) COLOR.invokeExact(style);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    /** TextStyle(color, fontSize, ...) with the same parameters as {@link #c}, the mask marking defaulted ones. */
    public static androidx.compose.ui.text.TextStyle create(long color, long fontSize, FontWeight fontWeight,
            FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings,
            long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform,
            LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, DrawStyle drawStyle,
            int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformTextStyle platformStyle,
            LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion, int mask,
            Object unused) {
        try {
            // The unused argument is not forwarded; the null is cast to DefaultConstructorMarker
            // so the call's type matches CONSTRUCTOR exactly.
            return (androidx.compose.ui.text.TextStyle) CONSTRUCTOR.invokeExact(color, fontSize, fontWeight, fontStyle,
                    fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
                    textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle, textAlign,
                    textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens,
                    textMotion, mask, (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static long l(androidx.compose.ui.text.TextStyle style) {
        try {
            // Returns the font size as the packed long the library holds, with no unit check or
            // conversion here.
            return (long) FONT_SIZE.invokeExact(style);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
