package res;

import xyz.bellalor.baer.R;

/** Colours of the mini player's animated bars. */
public abstract class Colors {
    public static final int miniPlayerBar = R.color.mini_player_bar;
}
