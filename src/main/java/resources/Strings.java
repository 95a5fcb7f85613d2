package resources;

import xyz.bellalor.baer.R;

/**
 * The active audio sheet's texts: its general title.
 */
public abstract class Strings {
    public static final int detail_audio_title_general = R.string.detail_audio_title_general;
}
