package D

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Bridge for the decompiled Java: Compose's BorderStroke(width, color), hidden from Java by its Dp and
 * Color parameters, handed on to the real androidx.compose.foundation.BorderStrokeKt.
 */
object BorderStrokeKt {
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
