package resources;

import xyz.bellalor.baer.R;

/**
 * The title a video section shows when its header has none, and the video search bar's hint.
 */
public abstract class CarouselStrings {
    public static final int defaultSectionTitle = R.string.videos_list_title;
    public static final int searchHint = R.string.video_search_hint;
    public static final int DEFAULT_TITLE = R.string.videos_list_title;
}
