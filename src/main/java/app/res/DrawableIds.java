/*
 * Holder of three fixed int resource constants, inlined wherever they are referenced.
 */
package app.res;

public abstract class DrawableIds {

    public static final int first = 2131231560;

    public static final int second = 2131231562;

    public static final int third = 2131231564;
}
