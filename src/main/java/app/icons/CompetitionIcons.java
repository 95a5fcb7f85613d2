package app.icons;

import xyz.bellalor.baer.R;

/**
 * The competition details toolbar's icons: vector drawables, as vectorResource needs, with the favourite and
 * follow toggles in their on and off states.
 */
public final class CompetitionIcons {
    public static final int back = R.drawable.competition_back;
    public static final int favoriteOn = R.drawable.competition_favorite_on;
    public static final int favoriteOff = R.drawable.competition_favorite_off;
    public static final int followOn = R.drawable.competition_follow_on;
    public static final int followOff = R.drawable.competition_follow_off;

    private CompetitionIcons() {
    }
}
