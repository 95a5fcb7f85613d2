package D

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Bridge for the decompiled Java: Compose's background(color, shape), hidden from Java by its Color
 * parameter, handed on to the real androidx.compose.foundation.BackgroundKt (the colour as its packed long).
 */
object BackgroundKt {
    /** background(color, shape). */
    @JvmStatic
    fun c(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(color, shape); a set bit 2 of [mask] gives RectangleShape. */
    @JvmStatic
    fun d(modifier: Modifier, color: Long, shape: Shape?, mask: Int, unused: Any?): Modifier =
        modifier.background(Color(color.toULong()), if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** background(brush, shape, alpha); set bits of [mask] (2 shape, 4 alpha) give RectangleShape and 1. */
    @JvmStatic
    fun b(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int, unused: Any?): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape, if (mask and 4 != 0) 1f else alpha)
}
