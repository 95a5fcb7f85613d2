/*
 * A contract for checking a value and then displaying the outcome.
 */
package app.form;

public interface Validator {
    boolean isValid(Object obj);

    void showResult(boolean z);
}
