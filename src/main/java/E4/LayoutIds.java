package E4;

import xyz.bellalor.baer.R;

/** Layouts of the podcast onboarding. */
public abstract class LayoutIds {
    public static final int layoutId = R.layout.item_podcast_onboarding;
}
