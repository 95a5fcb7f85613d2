/*
 * Static int constants that alias the app's colour resource ids for the shared Compose pieces.
 * Each is a resource id, not a colour value, so it must be resolved first; the featured row does
 * this with colorResource(AppColors.textPrimary).
 */
package theme;

import xyz.bellalor.baer.R;

/** Colour resources of the shared Compose pieces: progress bars, audio progress, borders, symbols and text. */
public final class AppColors {
    public static final int activeBorder = R.color.app_active_border;
    public static final int divider = R.color.app_divider;
    public static final int progress = R.color.app_progress;
    public static final int progressBar = R.color.app_progress_bar;
    public static final int progressTrack = R.color.app_progress_track;
    public static final int secondaryProgressBar = R.color.app_secondary_progress_bar;
    public static final int symbolDefault = R.color.app_symbol_default;
    public static final int textPrimary = R.color.app_text_primary;
    public static final int timeText = R.color.app_time_text;

    /**
     * With a private constructor no instance can be made, and only the static ids are used.
     */
    private AppColors() {
    }
}
