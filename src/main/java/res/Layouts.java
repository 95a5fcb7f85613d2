package res;

import xyz.bellalor.baer.R;

/** Layouts of the video screen. */
public abstract class Layouts {
    public static final int activityVideo = R.layout.activity_video;
}
