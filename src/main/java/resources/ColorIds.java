/*
 * Names five fixed integer values as compile-time constants, which Java copies into the code that
 * reads them.
 */
package resources;

public abstract class ColorIds {
    public static final int divider = 2131100929;
    public static final int playerNameText = 2131100932;
    public static final int placeholderLighting = 2131100933;
    public static final int playerSubtitleText = 2131100934;
    public static final int teamColorFallback = 2131100935;
}
