/*
 * One fixed drawable resource id, kept as a compile-time constant.
 */
package resources;

public abstract class DrawableResources {
    public static final int drawableIcon = 2131231350;

}
