/*
 * Holds three public static int constants shared as fixed resource identifiers.
 */
package app.resources;

public abstract class ResourceIds {
    public static final int iconResId = 2131231094;
    public static final int labelResId = 2131231339;

    public static final int playerPlaceholder = 2131231744;
}
