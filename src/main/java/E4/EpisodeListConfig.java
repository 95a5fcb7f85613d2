package E4;

/** Defaults of a podcast episode list (app.playback2.PlayerViewModel). */
public abstract class EpisodeListConfig {
    /** The position a list starts from before its first playEpisode call. */
    public static final int DEFAULT_POSITION = 0;
}
