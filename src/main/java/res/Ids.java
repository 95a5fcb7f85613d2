package res;

import xyz.bellalor.baer.R;

/** View ids of the video screen (the player view's own content frame keeps its library id). */
public abstract class Ids {
    public static final int playerView = R.id.player_view;
    public static final int videoTitle = R.id.video_title;
    public static final int progressLayout = R.id.progress_layout;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int controlsLayout = R.id.controls_layout;
    public static final int aspectRatioLayout = R.id.exo_content_frame;
    public static final int timeBar = R.id.time_bar;
    public static final int liveIndicator = R.id.live_indicator;
}
