package app.res;

import app.R;

/**
 * The string resources of the debug environment sheet and the diagnostics export.
 */
public abstract class StringRes {

    public static final int environment = R.string.debug_environment_title;

    public static final int league = R.string.debug_league_title;
}
