package app.res;

public abstract class AttrIds {

    /**
     * Static final int constants are inlined into callers at compile time, so changing one
     * requires recompiling its users.
     */
    public static final int first = 2130772000;

    public static final int second = 2130772001;
}
