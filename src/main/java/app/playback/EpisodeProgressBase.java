/*
 * Provides an abstract playback tracker built without a state broadcaster, plus one shared
 * calculator that turns an episode's stored progress into a nullable progress value.
 */
package app.playback;

import podcast.show.ShowEpisodeWithState;

import podcast.show.Subscription;

public abstract class EpisodeProgressBase extends PlaybackEpisodeTracker {

    public final static int MAX_ITEMS = 8;

    public static final ProgressCalculator calculator = new ProgressCalculator();

    protected EpisodeProgressBase() {
        // Passes null as the broadcaster, so subclasses take no broadcaster argument.
        super(null);
    }

    public static final class ProgressCalculator {
        public ProgressCalculator() {}

        // A fully listened episode reports no progress, unless its episode keeps the progress for the subscription.
        public final Float progressOf(ShowEpisodeWithState episodeWithState, Subscription subscription) {
            float progress = episodeWithState.getProgress();
            if (episodeWithState.getEpisode().isProgressKept(subscription)) {
                return progress;
            }
            // Exact float comparison: 100.0f returns null, but 99.99f is still returned as
            // progress.
            boolean isFullyCompletedListen = progress == 100.0f;
            if (isFullyCompletedListen) {
                return null;
            }
            float f = progress;
            return Float.valueOf(f);
        }
    }
}
