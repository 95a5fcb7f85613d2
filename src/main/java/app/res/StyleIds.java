/*
 * Holder of a single fixed int resource constant, inlined wherever it is referenced.
 */
package app.res;

public abstract class StyleIds {

    public static final int first = 2132148246;
}
