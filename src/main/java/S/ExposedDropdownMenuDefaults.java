/*
 * Calls the library's text-field colour factory for exposed dropdown menus through a method handle
 * that is resolved once, when the class initialises, and passes each packed colour and the
 * composer masks straight through. The handle is looked up by its exact compiled name and type, so
 * if that member's signature changes in the library, the first use of this class fails with an
 * initialisation error.
 */
package S;

import Y.HiddenMembers;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;
import java.util.Collections;

/**
 * Bridge for the decompiled Java: material's ExposedDropdownMenuDefaults.textFieldColors, hidden from Java by
 * its Color parameters, handed on to the real {@link androidx.compose.material.ExposedDropdownMenuDefaults}.
 * {@code b} = {@code textFieldColors-DlUQjxs} (22 packed colours, the three change masks and the default mask).
 */
public final class ExposedDropdownMenuDefaults {
    /**
     * The instance comes first because the lookup is virtual; the 22 longs are followed by the
     * composer and four ints, in the same order as b's parameters.
     */
    private static final MethodHandle COLORS = HiddenMembers.findVirtual(
            androidx.compose.material.ExposedDropdownMenuDefaults.class, "textFieldColors-DlUQjxs",
            MethodType.methodType(TextFieldColors.class, Collections.nCopies(22, long.class))
                    .appendParameterTypes(Composer.class, int.class, int.class, int.class, int.class));

    private ExposedDropdownMenuDefaults() {
    }

    public static TextFieldColors b(androidx.compose.material.ExposedDropdownMenuDefaults instance, long
            textColor, long disabledTextColor, long backgroundColor, long cursorColor, long errorCursorColor, long
            focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, long
            errorIndicatorColor, long leadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor,
            long trailingIconColor, long focusedTrailingIconColor, long disabledTrailingIconColor, long
            errorTrailingIconColor, long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor, long
            errorLabelColor, long placeholderColor, long disabledPlaceholderColor,
            Composer composer, int changed, int changed1, int changed2, int defaults) {
        try {
            // invokeExact needs the cast and every argument type to match the handle type exactly;
            // since all the colours are longs, swapping two of them would still compile and would
            // silently exchange those colours.
            return (TextFieldColors) COLORS.invokeExact(instance, textColor, disabledTextColor,
                    backgroundColor, cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor,
                    disabledIndicatorColor, errorIndicatorColor, leadingIconColor, disabledLeadingIconColor,
                    errorLeadingIconColor, trailingIconColor, focusedTrailingIconColor, disabledTrailingIconColor,
                    errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor,
                    errorLabelColor, placeholderColor, disabledPlaceholderColor, composer, changed, changed1,
                    changed2,
                    defaults);
        } catch (Throwable t) {
            // Whatever the library threw propagates unchanged; the throw keyword only tells the
            // compiler that this path ends.
            throw HiddenMembers.rethrow(t);
        }
    }
}
