/*
 * Two integer playback state codes shared as static constants.
 */
package playback.constants;

public abstract class PlaybackConstants {
    public static final int STATE_NONE = 0;
    public static final int STATE_ACTIVE = 3;
}
