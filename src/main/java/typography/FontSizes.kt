package typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/**
 * Font sizes for the section adapters, which the decompiled Java passes as packed TextUnit longs.
 */
object FontSizes {
    /** The largest user font scale that section titles follow; beyond it they stay at this scale. */
    private const val MAX_FONT_SCALE = 1.3f

    /** [fontSize] as the user's font scale would show it, up to [MAX_FONT_SCALE]. */
    @Composable
    @JvmStatic
    fun scaled(fontSize: Long): Long {
        val fontScale = LocalDensity.current.fontScale
        return times(fontSize, minOf(fontScale, MAX_FONT_SCALE) / fontScale)
    }

    /**
     * A packed TextUnit (unit type in bits 32-39, float value in the low 32 bits) times [factor];
     * an unspecified one (type 0) stays as it is.
     */
    @JvmStatic
    fun times(fontSize: Long, factor: Float): Long {
        val type = fontSize and (0xFFL shl 32)
        if (type == 0L) return fontSize
        val value = Float.fromBits(fontSize.toInt()) * factor
        return type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** Font sizes of the rank badges, which must fit their fixed notch. */
object TextSizes {
    /** [fontSize] (a packed TextUnit) at the same size whatever the user's font scale. */
    @Composable
    @JvmStatic
    fun resolve(fontSize: Long): Long = FontSizes.times(fontSize, 1f / LocalDensity.current.fontScale)
}
