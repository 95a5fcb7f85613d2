/*
 * Animation resource ids for navigation enter and exit, read from the library's R class.
 */
package app.res;

public abstract class AttrIds {

    public static final int first = xyz.bellalor.baer.R.anim.navigation_enter;

    public static final int second = xyz.bellalor.baer.R.anim.navigation_exit;
}
