package app.resources;

/**
 * Callers inline these static final ints at compile time, so changing one needs callers rebuilt.
 */
public abstract class ColorIds {
    public static final int text = 2131100928;
    public static final int divider = 2131100929;
    public static final int court = 2131100930;
    public static final int primaryText = 2131100931;
}
