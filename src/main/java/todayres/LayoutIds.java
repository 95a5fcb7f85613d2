package todayres;

import xyz.bellalor.baer.R;

/** Layouts of the today feature module. */
public abstract class LayoutIds {
    public static final int layoutEvvaNorMiniPlayerImage = R.layout.layout_listen_live_mini_player_image;
}
