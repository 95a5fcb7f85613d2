/*
 * Four fixed color resource ids, kept as compile-time constants so that callers share one
 * definition of each.
 */
package resources;

public abstract class ColorResources {
    public static final int colorPrimary = 2131099792;
    public static final int colorSecondary = 2131099824;
    public static final int colorSurface = 2131099873;
    public static final int colorBackground = 2131100026;

}
