package res;

import xyz.bellalor.baer.R;

/** Drawables of the video screen. */
public abstract class Drawables {
    public static final int notificationIcon = R.drawable.ic_stat_name;
}
