package H

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Bridge for the decompiled Java: Compose's padding modifiers, whose Dp parameters make Kotlin hide them
 * from Java, handed on to the real androidx.compose.foundation.layout.PaddingKt. Sizes are in dp.
 */
object PaddingKt {
    /** padding(horizontal, vertical); a set bit of [mask] (1 horizontal, 2 vertical) gives 0. */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, unused: Any?): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    /** padding(start, top, end, bottom); a set bit of [mask] (1 start, 2 top, 4 end, 8 bottom) gives 0. */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, unused: Any?): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** PaddingValues(all). */
    @JvmStatic
    fun a(all: Float): PaddingValues = PaddingValues(all.dp)

    /** padding(all). */
    @JvmStatic
    fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** PaddingValues(horizontal, vertical); a set bit of [mask] (1 horizontal, 2 vertical) gives 0. */
    @JvmStatic
    fun c(horizontal: Float, vertical: Float, mask: Int, unused: Any?): PaddingValues =
        PaddingValues(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic
    fun d(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
}
