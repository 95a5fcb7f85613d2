package resources;

import xyz.bellalor.baer.R;

/** Colours of the podcast lists. */
public abstract class PodcastColors {
    /** The expand and collapse links of a show description. */
    public static final int link = R.color.podcast_link;
}
