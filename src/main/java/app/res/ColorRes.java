package app.res;

import xyz.bellalor.baer.R;

/** Colour resources of the activities' system bars (BaseActivity's edge-to-edge styles). */
public abstract class ColorRes {
    public static final int statusBar = R.color.status_bar;
    public static final int navigationBar = R.color.navigation_bar;
    public static final int background = R.color.colorBackground;
}
