/*
 * Holder of two fixed int resource constants, inlined wherever they are referenced.
 */
package app.res;

public abstract class LayoutIds {

    public static final int first = 2130903045;

    public static final int second = 2130903046;
}
