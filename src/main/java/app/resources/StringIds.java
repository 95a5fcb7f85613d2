package app.resources;

/**
 * Callers inline these static final ints at compile time, so changing one needs callers rebuilt.
 */
public abstract class StringIds {
    public static final int standingsTitle = 2132083712;
    public static final int channelsLabel = 2132083713;
}
