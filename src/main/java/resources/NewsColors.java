package resources;

import xyz.bellalor.baer.R;

/**
 * The colours of the news carousel's cards and section header.
 */
public abstract class NewsColors {
    public static final int cardBackground = R.color.news_card_background;
    public static final int headerTitle = R.color.news_section_title;
    public static final int headlineText = R.color.news_card_headline;
    public static final int metaText = R.color.video_date;
}
