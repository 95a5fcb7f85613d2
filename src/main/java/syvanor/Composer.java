package syvanor;

/**
 * Type of the always-null argument that a generated proto builder constructor takes to tell it
 * apart from the public one.
 */
public final class Composer {
    private Composer() {
    }
}
