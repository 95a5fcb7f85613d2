/*
 * Primary list view type tied to the show_profile_header layout and shared through one static
 * instance.
 */
package app.playback2;

import app.R;

import app.list.ViewType;

public final class PodcastViewType extends ViewType.PrimaryViewType {
    public static final PodcastViewType instance = new PodcastViewType();

    public PodcastViewType() {
        super(R.layout.show_profile_header);
    }
}
