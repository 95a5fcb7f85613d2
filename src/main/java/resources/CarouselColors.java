/*
 * Maps the carousel's colour roles to colour resources; several roles share one resource, so
 * changing a resource changes every role that names it.
 */
package resources;

import xyz.bellalor.baer.R;

/**
 * The colours of the video carousels (cards, their selected state, section titles, featured slides).
 */
public abstract class CarouselColors {
    public static final int cardBackground = R.color.card_background;
    public static final int selectedCardBackground = R.color.carousel_selected_card_background;
    /**
     * selectedText, featuredText and badgeContent all use the card content colour.
     */
    public static final int selectedText = R.color.card_content;
    public static final int videoTitle = R.color.video_title;
    public static final int videoDate = R.color.video_date;
    /**
     * headerTitle, sectionTitle and TITLE all point at one colour; giving one its own needs a new
     * resource.
     */
    public static final int headerTitle = R.color.news_section_title;
    public static final int sectionTitle = R.color.news_section_title;
    public static final int featuredText = R.color.card_content;
    public static final int VideoGradientBlack = R.color.scrim_end;
    public static final int badgeBackground = R.color.live_badge_background;
    public static final int badgeContent = R.color.card_content;
    public static final int indicatorActive = R.color.discover_card_default;
    public static final int indicatorInactive = R.color.header_divider;
    public static final int background = R.color.search_background;
    public static final int TITLE = R.color.news_section_title;
}
