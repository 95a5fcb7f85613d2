package resources;

import xyz.bellalor.baer.R;

/**
 * What a news card shows while its image loads.
 */
public abstract class NewsDrawables {
    public static final int placeholder = R.drawable.card_placeholder;
}
