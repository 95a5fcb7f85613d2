/*
 * Gives one fixed integer value a name as a static constant.
 */
package res;

public abstract class AdResources {
    public static final int preview = 2132083714;
}
