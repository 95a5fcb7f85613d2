/*
 * Draws material text for a plain String or for an AnnotatedString by handing every argument to
 * method handles resolved once, when the class initialises. Colours, font size, letter spacing and
 * line height cross as packed longs and the overflow as an int, so callers must supply those
 * encodings themselves; a failed lookup surfaces as an initialisation error.
 */
package S;

import Y.HiddenMembers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.AnnotatedString;
import java.lang.invoke.MethodHandle;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Bridge for the decompiled Java: material's Text, hidden from Java by its Color and TextUnit parameters,
 * handed on unchanged to the real {@code androidx.compose.material.TextKt.Text--4IGK_g} (colours and text
 * units as packed longs, the overflow as its int); {@code c} = {@code Text-IbK3jfQ}, its AnnotatedString form.
 */
public final class TextKt {
    /**
     * This is a static lookup whose handle type is exactly b's parameter list, ending with the
     * composer and three ints.
     */
    private static final MethodHandle TEXT = HiddenMembers.find(androidx.compose.material.TextKt.class, "Text--4IGK_g",
            void.class, String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
            int.class, int.class, Function1.class, androidx.compose.ui.text.TextStyle.class, Composer.class, int.class,
            int.class, int.class);

    /**
     * This matches the String form, except that the first parameter is an AnnotatedString and a
     * Map of inline content sits before onTextLayout.
     */
    private static final MethodHandle ANNOTATED_TEXT = HiddenMembers.find(androidx.compose.material.TextKt.class,
            "Text-IbK3jfQ", void.class, AnnotatedString.class, Modifier.class, long.class, long.class, FontStyle.class,
            FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class,
            boolean.class, int.class, int.class, Map.class, Function1.class, androidx.compose.ui.text.TextStyle.class,
            Composer.class, int.class, int.class, int.class);

    private TextKt() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, androidx.compose.ui.text.TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        try {
            // invokeExact requires these static types to equal the handle type; changing any
            // parameter type of b without changing TEXT throws WrongMethodTypeException at this
            // call.
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                    composer, changed, changed1, defaults);
        } catch (Throwable t) {
            // Library exceptions propagate unchanged.
            throw HiddenMembers.rethrow(t);
        }
    }

    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, Function1 onTextLayout, androidx.compose.ui.text.TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        try {
            // inlineContent goes between minLines and onTextLayout, matching ANNOTATED_TEXT; the
            // colour and unit longs are neither checked nor converted on the way.
            ANNOTATED_TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
                    onTextLayout, style, composer, changed, changed1, defaults);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
