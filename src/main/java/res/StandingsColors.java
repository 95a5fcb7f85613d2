package res;

import xyz.bellalor.baer.R;

/**
 * The colours of the ladder screen.
 */
public abstract class StandingsColors {
    public static final int divider = R.color.divider;
}
