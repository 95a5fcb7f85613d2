/*
 * Exposes the MiniPlayerImage styleable array and the index of barCount within it.
 */
package res;

import xyz.bellalor.baer.R;

/** The mini player image's attributes. */
public abstract class Styleable {
    public static final int[] MiniPlayerImage = R.styleable.MiniPlayerImage;
    public static final int MiniPlayerImage_barCount = R.styleable.MiniPlayerImage_barCount;
}
