package download;

import xyz.bellalor.baer.R;

/** What an episode row shows while its image loads. */
public abstract class DownloadDrawables {
    public static final int placeholder = R.drawable.image_placeholder;
}
