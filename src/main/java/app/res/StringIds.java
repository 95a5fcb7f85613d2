/*
 * Holder of three fixed int resource constants, inlined wherever they are referenced.
 */
package app.res;

public abstract class StringIds {

    public static final int first = 2131623973;

    public static final int second = 2131624061;

    public static final int third = 2131624191;
}
