package graphics;

import xyz.bellalor.baer.R;

/** String resources of the section adapters. */
public final class StringResources {
    public static final int sectionTitle = R.string.social_section_title;

    private StringResources() {
    }
}
