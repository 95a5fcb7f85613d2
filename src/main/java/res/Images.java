package res;

import xyz.bellalor.baer.R;

/** Images that image views show while theirs load, or when it fails. */
public abstract class Images {
    public static final int placeholder = R.drawable.image_placeholder;
}
