/*
 * Static int constants that alias colour resource ids for the team and player cards. Each holds an
 * R.color id, so drawing code must resolve it against resources first. Renaming or removing a
 * resource breaks the matching constant at build time.
 */
package theme;

import xyz.bellalor.baer.R;

/** Colour resources of the team and player cards. */
public final class ThemeTokens {
    public static final int cardBackground = R.color.tokens_card_background;
    /**
     * The start, middle and end gradient stops are three separate resources, so each stop is
     * changed in its own colour file.
     */
    public static final int cardGradientStart = R.color.tokens_card_gradient_start;
    public static final int cardGradientMiddle = R.color.tokens_card_gradient_middle;
    public static final int cardGradientEnd = R.color.tokens_card_gradient_end;
    public static final int cardText = R.color.tokens_card_text;
    public static final int divider = R.color.tokens_divider;
    public static final int firstItemBackground = R.color.tokens_first_item_background;
    public static final int gridBackground = R.color.tokens_grid_background;
    public static final int imageLighting = R.color.tokens_image_lighting;
    public static final int itemBackground = R.color.tokens_item_background;
    public static final int placeholderBackground = R.color.tokens_placeholder_background;
    public static final int placeholderTint = R.color.tokens_placeholder_tint;
    public static final int rankBadgeBackground = R.color.tokens_rank_badge_background;
    public static final int rankBadgeText = R.color.tokens_rank_badge_text;
    public static final int secondaryColor = R.color.tokens_secondary_color;

    /**
     * With a private constructor no instance can be made, and only the static ids are used.
     */
    private ThemeTokens() {
    }
}
