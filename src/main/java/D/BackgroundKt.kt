package D

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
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
}
