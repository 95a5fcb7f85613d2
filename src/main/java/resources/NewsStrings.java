package resources;

import xyz.bellalor.baer.R;

/**
 * The news carousel's texts: the title of a section without one, and the live label.
 */
public abstract class NewsStrings {
    public static final int defaultSectionTitle = R.string.news_section_default_title;
    public static final int liveLabel = R.string.news_live_label;
}
