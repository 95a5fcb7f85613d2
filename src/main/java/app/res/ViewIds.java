/*
 * Holder of five fixed int resource constants, including the itemText and bottomSheet ids, inlined
 * wherever they are referenced.
 */
package app.res;

public abstract class ViewIds {

    public static final int first = 2131296256;

    public static final int second = 2131296258;

    public static final int third = 2131296260;

    public static final int itemText = 2131428608;

    public static final int bottomSheet = 2131428609;
}
