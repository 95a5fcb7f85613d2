package resources;

import xyz.bellalor.baer.R;

/**
 * Resources the video feeds hand to their ad cards: defaultResource is the colour behind an ad's
 * placeholder (BaseAdModel.adPlaceholderBackgroundColorRes).
 */
public abstract class VideoResources {
    public static final int defaultResource = R.color.ad_placeholder_background;
}
