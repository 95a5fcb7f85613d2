package graphics;

import xyz.bellalor.baer.R;

/** Colour resources of the section adapters. */
public final class ColorResources {
    public static final int sectionTitle = R.color.social_section_title;
    public static final int promoText = R.color.promo_text;

    private ColorResources() {
    }
}
