/*
 * Holds the competition details screen's colour resource ids; the private constructor keeps the
 * class from being instantiated.
 */
package resources;

import xyz.bellalor.baer.R;

/** Colour resources of the competition details screen. */
public final class Colors {
    public static final int detailsText = R.color.competition_details_text;
    public static final int sectionTitle = R.color.competition_section_title;
    public static final int bodyBackground = R.color.competition_body_background;
    public static final int badgeBackground = R.color.competition_badge_background;

    private Colors() {
    }
}
