/*
 * Reaches four members of the material text-field defaults object through method handles resolved
 * when the class initialises: the colour factory, the indicator-line modifier in its
 * default-argument form, the decoration box and the minimum height. Each public method hands its
 * arguments to one handle with invokeExact and passes any thrown error on unchanged, so argument
 * types and order must mirror the library signature exactly.
 */
package S;

import Y.HiddenMembers;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;
import java.util.Collections;
import kotlin.jvm.functions.Function2;

/**
 * Bridge for the decompiled Java: material's TextFieldDefaults members that Kotlin hides from Java by their
 * Color and Dp parameters, handed on to the real {@link androidx.compose.material.TextFieldDefaults}.
 * {@code f} = {@code textFieldColors-dx8h9Zs} (21 packed colours), {@code e} = {@code indicatorLine-gv0btCI$default},
 * {@code a} = the TextFieldDecorationBox form without a shape (hidden from Java as deprecated).
 */
public final class TextFieldDefaults {
    /**
     * This takes 21 colour longs, one fewer than the dropdown variant in
     * S.ExposedDropdownMenuDefaults, which also takes a focused trailing-icon colour; the composer
     * and four ints follow the colours.
     */
    private static final MethodHandle COLORS = HiddenMembers.findVirtual(
            androidx.compose.material.TextFieldDefaults.class, "textFieldColors-dx8h9Zs",
            MethodType.methodType(TextFieldColors.class, Collections.nCopies(21, long.class))
                    .appendParameterTypes(Composer.class, int.class, int.class, int.class, int.class));
    /**
     * This is found as a static because Kotlin's default-argument form takes the object instance
     * as an ordinary first parameter, then the Modifier receiver, and ends with the int mask of
     * defaulted arguments and a trailing Object.
     */
    private static final MethodHandle INDICATOR_LINE = HiddenMembers.find(
            androidx.compose.material.TextFieldDefaults.class, "indicatorLine-gv0btCI$default", Modifier.class,
            androidx.compose.material.TextFieldDefaults.class, Modifier.class, boolean.class, boolean.class,
            InteractionSource.class, TextFieldColors.class, float.class, float.class, int.class, Object.class);
    /**
     * The member name has no suffix; its type lists thirteen inputs before the composer and its
     * three ints.
     */
    private static final MethodHandle DECORATION_BOX = HiddenMembers.findVirtual(
            androidx.compose.material.TextFieldDefaults.class, "TextFieldDecorationBox",
            MethodType.methodType(void.class, String.class, Function2.class, boolean.class, boolean.class,
                    VisualTransformation.class, InteractionSource.class, boolean.class, Function2.class,
                    Function2.class, Function2.class, Function2.class, TextFieldColors.class, PaddingValues.class,
                    Composer.class, int.class, int.class, int.class));
    /**
     * Dp is a float at runtime, so the getter returns a bare float and its only input is the
     * object instance.
     */
    private static final MethodHandle MIN_HEIGHT = HiddenMembers.findVirtual(
            androidx.compose.material.TextFieldDefaults.class, "getMinHeight-D9Ej5fM",
            MethodType.methodType(float.class));

    /**
     * Never instantiated; only the static bridges are used.
     */
    private TextFieldDefaults() {
    }

    /** The field's default minimum height in dp ({@code getMinHeight-D9Ej5fM}). */
    public static float getMinHeight() {
        try {
            // INSTANCE is the Kotlin object singleton, and it serves as the receiver.
            return (float) MIN_HEIGHT.invokeExact(androidx.compose.material.TextFieldDefaults.INSTANCE);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    public static TextFieldColors f(androidx.compose.material.TextFieldDefaults instance, long textColor,
            long disabledTextColor, long backgroundColor, long cursorColor, long errorCursorColor,
            long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor,
            long errorIndicatorColor, long leadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor,
            long trailingIconColor, long disabledTrailingIconColor, long errorTrailingIconColor,
            long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor,
            long placeholderColor, long disabledPlaceholderColor, Composer composer, int changed, int changed1,
            int changed2, int defaults) {
        try {
            // Arguments go in the library's declared order; a colour in the wrong position still
            // type-checks, because every colour is a long.
            return (TextFieldColors) COLORS.invokeExact(instance, textColor, disabledTextColor, backgroundColor,
                    cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor,
                    disabledIndicatorColor, errorIndicatorColor, leadingIconColor, disabledLeadingIconColor,
                    errorLeadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor,
                    focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor,
                    disabledPlaceholderColor, composer, changed, changed1, changed2, defaults);
        } catch (Throwable t) {
            // Errors from the library reach the caller as thrown, with no wrapping; the throw
            // keyword only lets the compiler accept the missing return.
            throw HiddenMembers.rethrow(t);
        }
    }

    public static void a(androidx.compose.material.TextFieldDefaults instance, String value, Function2 innerTextField,
            boolean enabled, boolean singleLine, VisualTransformation visualTransformation,
            InteractionSource interactionSource, boolean isError, Function2 label, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, TextFieldColors colors, PaddingValues contentPadding,
            Composer composer, int changed, int changed1, int defaults) {
        try {
            // colors and contentPadding are passed exactly as given; nothing is substituted for
            // null here.
            DECORATION_BOX.invokeExact(instance, value, innerTextField, enabled, singleLine, visualTransformation,
                    interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, colors, contentPadding,
                    composer, changed, changed1, defaults);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }

    /**
     * mask selects which parameters Kotlin's default-argument form fills with the library
     * defaults; the values passed for those positions are then ignored.
     */
    public static Modifier e(androidx.compose.material.TextFieldDefaults defaults, Modifier modifier, boolean enabled,
            boolean isError, InteractionSource interactionSource, TextFieldColors colors, float focusedIndicatorWidth,
            float unfocusedIndicatorWidth, int mask, Object unused) {
        try {
            return (Modifier) INDICATOR_LINE.invokeExact(defaults, modifier, enabled, isError, interactionSource, colors,
                    focusedIndicatorWidth, unfocusedIndicatorWidth, mask, unused);
        } catch (Throwable t) {
            throw HiddenMembers.rethrow(t);
        }
    }
}
