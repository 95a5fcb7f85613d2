package D

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Bridge for the decompiled Java: Compose's border(width, color, shape) modifier, hidden from Java by its Dp
 * and Color parameters, handed on to the real androidx.compose.foundation.BorderKt.
 */
object BorderKt {
    @JvmStatic
    fun f(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
