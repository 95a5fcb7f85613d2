/*
 * Collects the view ids of a downloadable episode row, so the row's holder looks views up through
 * these constants. Each field is an alias for one R.id value, so renaming an id in the layout
 * means changing it here too.
 */
package download;

import xyz.bellalor.baer.R;

/** Views of a downloadable episode row (layout podcast_episode_item, app.playback2.DownloadableEpisodeViewHolder). */
public abstract class DownloadIds {
    public static final int card = R.id.episodeCard;
    public static final int image = R.id.episodeImage;
    public static final int title = R.id.episodeTitle;
    public static final int timeAgo = R.id.episodeTimeAgo;
    public static final int duration = R.id.episodeDuration;
    public static final int activeAudioText = R.id.episodeActiveAudioText;
    public static final int downloadButton = R.id.episodeDownloadButton;
    public static final int cancelLayout = R.id.episodeCancelLayout;
    public static final int progressIndicator = R.id.episodeProgressIndicator;
    public static final int playButton = R.id.episodePlayButton;
}
