package resources;

import xyz.bellalor.baer.R;

/** Layouts of the podcast lists. */
public abstract class PodcastLayouts {
    /** An episode row (app.playback2.PodcastItemType). */
    public static final int episodeItem = R.layout.podcast_episode_item;
}
