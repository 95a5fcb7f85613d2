package resources;

import xyz.bellalor.baer.R;

/**
 * The title a video section shows when its header has none.
 */
public abstract class CarouselStrings {
    public static final int defaultSectionTitle = R.string.videos_list_title;
}
