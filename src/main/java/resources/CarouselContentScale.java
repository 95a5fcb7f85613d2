package resources;

import xyz.bellalor.baer.R;

/**
 * What a video card shows while its image loads.
 */
public abstract class CarouselContentScale {
    public static final int placeholder = R.drawable.card_placeholder;
}
