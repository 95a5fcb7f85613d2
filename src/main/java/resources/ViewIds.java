/*
 * Names one fixed integer value, bottom_sheet, as a static constant.
 */
package resources;

public abstract class ViewIds {
    public static final int bottom_sheet = 2131428609;
}
