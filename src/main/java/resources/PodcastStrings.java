package resources;

import xyz.bellalor.baer.R;

/** Texts of the podcast lists. */
public abstract class PodcastStrings {
    /** Appended to a collapsed show description; its first two characters stay outside the link. */
    public static final int expandSuffix = R.string.podcast_expand_suffix;
}
