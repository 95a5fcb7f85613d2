/*
 * Validates a value for a Material text input and shows or clears the layout's error.
 * Companion.create resolves a string resource into the error message and wraps a caller's
 * predicate in CustomValidator, whose isValid invokes that predicate. showResult then applies the
 * outcome to the TextInputLayout the validator was built with.
 */
package app.form;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

import jb.Function1;

import kb.DefaultConstructorMarker;
import kb.Intrinsics;

public abstract class TextInputValidator implements Validator {
    public static final Companion Companion = new Companion(null);
    public final CharSequence errorMessage;
    public final TextInputLayout inputLayout;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        public final TextInputValidator create(Context context, TextInputLayout textInputLayout, int stringRes, Function1 _validate) {
            Intrinsics.g(context, "context");
            Intrinsics.g(textInputLayout, "textInputLayout");
            Intrinsics.g(_validate, "_validate");
            // The message is resolved from the resource once, when the validator is created.
            final String string = context.getString(stringRes);
            return new CustomValidator(textInputLayout, string, _validate);
        }

        public static final class CustomValidator extends TextInputValidator {
            public final Function1 validate;

            public CustomValidator(TextInputLayout layout, String errorMessage, Function1 _validate) {
                super(layout, errorMessage);
                this.validate = _validate;
                Intrinsics.checkNotNull(errorMessage);
            }

            @Override
            public boolean isValid(Object obj) {
                // The predicate must return a Boolean. A null result fails on unboxing, and any
                // other type fails the cast.
                return ((Boolean) this.validate.invoke(obj)).booleanValue();
            }
        }
    }

    public TextInputValidator(TextInputLayout inputLayout, CharSequence errorMessage) {
        Intrinsics.g(inputLayout, "textInputLayout");
        Intrinsics.g(errorMessage, "errorMessage");
        this.inputLayout = inputLayout;
        this.errorMessage = errorMessage;
    }

    @Override
    public void showResult(boolean isValid) {
        // A valid result turns the error display off. The message is set only on failure, so each
        // failed check shows errorMessage again.
        this.inputLayout.setErrorEnabled(!isValid);
        if (!isValid) {
            this.inputLayout.setError(errorMessage);
        }
    }
}
