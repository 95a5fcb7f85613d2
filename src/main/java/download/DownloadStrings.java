package download;

import xyz.bellalor.baer.R;

/** Texts of a downloadable episode row: live audio, and a download's state. */
public abstract class DownloadStrings {
    public static final int liveLabel = R.string.live;
    public static final int downloadComplete = R.string.active_audio_downloaded;
    public static final int downloadInProgress = R.string.podcast_download_in_progress;
}
