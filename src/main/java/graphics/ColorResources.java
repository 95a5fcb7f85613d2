package graphics;

import xyz.bellalor.baer.R;

/** Colour resources of the section adapters. */
public final class ColorResources {
    public static final int sectionTitle = R.color.social_section_title;

    private ColorResources() {
    }
}
