package config;

import media.R;

/** The background audio player's seek steps (ms), the same as the video player's. */
public abstract class PlayerIntegers {
    public static final int seekBackIncrement = R.integer.seek_back_increment;
    public static final int seekForwardIncrement = R.integer.seek_forward_increment;
}
