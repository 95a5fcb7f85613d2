/*
 * Single shared view type that ties episode rows to the episode item layout; EpisodeItemModel
 * returns INSTANCE.
 */
package app.playback2;

import app.list.ViewType;

import resources.PodcastLayouts;

public final class PodcastItemType extends ViewType.SecondaryViewType {
    public static final PodcastItemType INSTANCE = new PodcastItemType();

    public PodcastItemType() {
        super(PodcastLayouts.episodeItem);
    }
}
