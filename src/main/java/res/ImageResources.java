package res;

import xyz.bellalor.baer.R;

/** Image resources of the shared card composables. */
public abstract class ImageResources {
    public static final int placeholder = R.drawable.card_placeholder;
}
